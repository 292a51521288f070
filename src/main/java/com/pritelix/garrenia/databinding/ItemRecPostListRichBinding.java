/*
 * Gives typed, non-null access to the views of the item_rec_post_list_rich layout: a comment
 * button, a like animation, an avatar, tag labels, an image grid and five text views. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up each child by id in a fixed order and builds the holder only when all
 * ten are found. Otherwise it throws, naming the first id that was absent.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.pritelix.garrenia.ui.view.MultiImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

public final class ItemRecPostListRichBinding implements ViewBinding {
    /**
     * Reached only through getRoot. It is typed as ConstraintLayout because bind casts the root to
     * that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton iconComment;

    @NonNull
    public final LottieAnimationView iconLikeRECRich;

    @NonNull
    public final ShapeableImageView imgCollegeAvatar;

    @NonNull
    public final LabelsView itemRecPostRichTag;

    @NonNull
    public final MultiImageView multiImgViewRECPost;

    @NonNull
    public final TextView txtCollegeTitle;

    @NonNull
    public final TextView txtCommentsCount;

    @NonNull
    public final TextView txtLikeCount;

    @NonNull
    public final TextView txtPostContent;

    @NonNull
    public final TextView txtPostTittle;

    /**
     * Private, so bind is its only caller and every argument has already passed its null check.
     */
    private ItemRecPostListRichBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton iconComment,
            @NonNull LottieAnimationView iconLikeRECRich, @NonNull ShapeableImageView imgCollegeAvatar,
            @NonNull LabelsView itemRecPostRichTag, @NonNull MultiImageView multiImgViewRECPost,
            @NonNull TextView txtCollegeTitle, @NonNull TextView txtCommentsCount, @NonNull TextView txtLikeCount,
            @NonNull TextView txtPostContent, @NonNull TextView txtPostTittle) {
        this.rootView = rootView;
        this.iconComment = iconComment;
        this.iconLikeRECRich = iconLikeRECRich;
        this.imgCollegeAvatar = imgCollegeAvatar;
        this.itemRecPostRichTag = itemRecPostRichTag;
        this.multiImgViewRECPost = multiImgViewRECPost;
        this.txtCollegeTitle = txtCollegeTitle;
        this.txtCommentsCount = txtCommentsCount;
        this.txtLikeCount = txtLikeCount;
        this.txtPostContent = txtPostContent;
        this.txtPostTittle = txtPostTittle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecPostListRichBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes get no layout params from a container;
        // use the three-argument form when those attributes matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecPostListRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here so the inflater returns the item root rather than the
        // parent, which bind needs. Parent still supplies layout params, and attaching is done by
        // hand on the next line.
        View root = inflater.inflate(R.layout.item_rec_post_list_rich, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecPostListRichBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the error path with id still set to the id
        // that failed; falling through to the return means all ten views were found.
        missingId: {
            id = R.id.iconComment;
            // findChildViewById searches the views below rootView and returns null if none has the
            // id. A view of another class under that id fails the implicit cast with
            // ClassCastException rather than reaching the null check.
            ImageButton iconComment = ViewBindings.findChildViewById(rootView, id);
            if (iconComment == null) {
                break missingId;
            }

            id = R.id.iconLikeRECRich;
            LottieAnimationView iconLikeRECRich = ViewBindings.findChildViewById(rootView, id);
            if (iconLikeRECRich == null) {
                break missingId;
            }

            id = R.id.imgCollegeAvatar;
            ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgCollegeAvatar == null) {
                break missingId;
            }

            id = R.id.item_rec_post_rich_tag;
            LabelsView itemRecPostRichTag = ViewBindings.findChildViewById(rootView, id);
            if (itemRecPostRichTag == null) {
                break missingId;
            }

            id = R.id.multiImgViewRECPost;
            MultiImageView multiImgViewRECPost = ViewBindings.findChildViewById(rootView, id);
            if (multiImgViewRECPost == null) {
                break missingId;
            }

            id = R.id.txtCollegeTitle;
            TextView txtCollegeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCollegeTitle == null) {
                break missingId;
            }

            id = R.id.txtCommentsCount;
            TextView txtCommentsCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentsCount == null) {
                break missingId;
            }

            id = R.id.txtLikeCount;
            TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (txtLikeCount == null) {
                break missingId;
            }

            id = R.id.txtPostContent;
            TextView txtPostContent = ViewBindings.findChildViewById(rootView, id);
            if (txtPostContent == null) {
                break missingId;
            }

            id = R.id.txtPostTittle;
            TextView txtPostTittle = ViewBindings.findChildViewById(rootView, id);
            if (txtPostTittle == null) {
                break missingId;
            }

            return new ItemRecPostListRichBinding((ConstraintLayout) rootView, iconComment, iconLikeRECRich,
                    imgCollegeAvatar, itemRecPostRichTag, multiImgViewRECPost, txtCollegeTitle, txtCommentsCount,
                    txtLikeCount, txtPostContent, txtPostTittle);
        }
        // Only the first missing view is reported, since lookups stop at the first null. For
        // example, if iconComment is found but iconLikeRECRich is not, id holds the
        // iconLikeRECRich id and the name comes back in package:type/entry form ending in
        // id/iconLikeRECRich.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
