/*
 * Gives typed, non-null access to the views of the item_rec_post_list_video layout: a comment
 * button, a like animation, an avatar, tag labels, an image view and six text views. inflate
 * builds the tree and hands the root to bind, which resolves eleven children by id in a fixed
 * order. All eleven must exist and the root must be a ConstraintLayout, or bind throws before any
 * instance is made.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * Fields are final and set once by the private constructor, so an instance always refers to the
 * same views as the root returned by getRoot.
 */
public final class ItemRecPostListVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton iconCommentRECVideo;

    @NonNull
    public final LottieAnimationView iconLikeRECVideo;

    @NonNull
    public final ShapeableImageView imgCollegeAvatarRECVideo;

    @NonNull
    public final LabelsView itemRecPostVideoTag;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final TextView txtCollegeTitleRECVideo;

    @NonNull
    public final TextView txtCommentsCountRECVideo;

    @NonNull
    public final TextView txtLikeCountRECVideo;

    @NonNull
    public final TextView txtPostContentRECVideo;

    @NonNull
    public final TextView txtPostTittleRECVideo;

    @NonNull
    public final TextView txtTime;

    private ItemRecPostListVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton iconCommentRECVideo,
            @NonNull LottieAnimationView iconLikeRECVideo, @NonNull ShapeableImageView imgCollegeAvatarRECVideo,
            @NonNull LabelsView itemRecPostVideoTag, @NonNull ImageView ivVideo,
            @NonNull TextView txtCollegeTitleRECVideo, @NonNull TextView txtCommentsCountRECVideo,
            @NonNull TextView txtLikeCountRECVideo, @NonNull TextView txtPostContentRECVideo,
            @NonNull TextView txtPostTittleRECVideo, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.iconCommentRECVideo = iconCommentRECVideo;
        this.iconLikeRECVideo = iconLikeRECVideo;
        this.imgCollegeAvatarRECVideo = imgCollegeAvatarRECVideo;
        this.itemRecPostVideoTag = itemRecPostVideoTag;
        this.ivVideo = ivVideo;
        this.txtCollegeTitleRECVideo = txtCollegeTitleRECVideo;
        this.txtCommentsCountRECVideo = txtCommentsCountRECVideo;
        this.txtLikeCountRECVideo = txtLikeCountRECVideo;
        this.txtPostContentRECVideo = txtPostContentRECVideo;
        this.txtPostTittleRECVideo = txtPostTittleRECVideo;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root stands alone and the caller
        // decides where to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecPostListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the inflated root instead of parent. Parent,
        // when given, is still used to create the root's layout params.
        View root = inflater.inflate(R.layout.item_rec_post_list_video, parent, false);
        // Attaching follows inflation, so parent must be non-null whenever attachToParent is true,
        // and the root is added before bind checks its children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecPostListVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The label lets each failed lookup skip the return and fall to the error path below, with
        // id left at the id that was not found.
        missingId: {
            id = R.id.iconCommentRECVideo;
            ImageButton iconCommentRECVideo = ViewBindings.findChildViewById(rootView, id);
            if (iconCommentRECVideo == null) {
                break missingId;
            }

            id = R.id.iconLikeRECVideo;
            LottieAnimationView iconLikeRECVideo = ViewBindings.findChildViewById(rootView, id);
            if (iconLikeRECVideo == null) {
                break missingId;
            }

            id = R.id.imgCollegeAvatarRECVideo;
            ShapeableImageView imgCollegeAvatarRECVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgCollegeAvatarRECVideo == null) {
                break missingId;
            }

            id = R.id.item_rec_post_video_tag;
            LabelsView itemRecPostVideoTag = ViewBindings.findChildViewById(rootView, id);
            if (itemRecPostVideoTag == null) {
                break missingId;
            }

            // The id constant is iv_video though the field is ivVideo. The same holds for txt_time
            // and item_rec_post_video_tag, so searching the layout by field name will not find
            // these ids.
            id = R.id.iv_video;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.txtCollegeTitleRECVideo;
            TextView txtCollegeTitleRECVideo = ViewBindings.findChildViewById(rootView, id);
            if (txtCollegeTitleRECVideo == null) {
                break missingId;
            }

            id = R.id.txtCommentsCountRECVideo;
            TextView txtCommentsCountRECVideo = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentsCountRECVideo == null) {
                break missingId;
            }

            id = R.id.txtLikeCountRECVideo;
            TextView txtLikeCountRECVideo = ViewBindings.findChildViewById(rootView, id);
            if (txtLikeCountRECVideo == null) {
                break missingId;
            }

            id = R.id.txtPostContentRECVideo;
            TextView txtPostContentRECVideo = ViewBindings.findChildViewById(rootView, id);
            if (txtPostContentRECVideo == null) {
                break missingId;
            }

            id = R.id.txtPostTittleRECVideo;
            TextView txtPostTittleRECVideo = ViewBindings.findChildViewById(rootView, id);
            if (txtPostTittleRECVideo == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null. The cast of rootView to
            // ConstraintLayout is the last check and throws ClassCastException for any other root
            // class.
            return new ItemRecPostListVideoBinding((ConstraintLayout) rootView, iconCommentRECVideo,
                    iconLikeRECVideo, imgCollegeAvatarRECVideo, itemRecPostVideoTag, ivVideo, txtCollegeTitleRECVideo,
                    txtCommentsCountRECVideo, txtLikeCountRECVideo, txtPostContentRECVideo, txtPostTittleRECVideo,
                    txtTime);
        }
        // id names the first lookup that returned null. For example, if every view up to
        // txtPostTittleRECVideo is found but txt_time is absent, the message ends in id/txt_time
        // and the ten views already found are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
