/*
 * Binds the item_video layout, whose root is a ConstraintLayout, to fourteen public view fields
 * plus the private root. Both inflate overloads end in bind, which looks up thirteen children by
 * id and reuses the root itself as the item field. The private constructor only stores these
 * references, so each binding is a fixed holder whose fields stay valid as long as the inflated
 * view tree does. The first id that cannot be found stops bind with a NullPointerException that
 * names it.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

public final class ItemVideoBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as the public item field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView collegeAvatar;

    @NonNull
    public final TextView collegeTitleTv;

    @NonNull
    public final ImageButton commentBtn;

    @NonNull
    public final TextView commentCountTv;

    /**
     * This is a ConstraintLayout Group. Changing its visibility changes the visibility of every
     * view it references in the layout, so several views can be shown or hidden through this one
     * field.
     */
    @NonNull
    public final Group commentGroup;

    @NonNull
    public final TextView contentTv;

    /**
     * This field is never looked up as a child. bind fills it by casting the root, so it always
     * refers to the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final LabelsView labels;

    @NonNull
    public final TextView likeCountTv;

    /**
     * This is also a Group, so setting its visibility applies to all views it references, as with
     * commentGroup.
     */
    @NonNull
    public final Group likeGroup;

    @NonNull
    public final LottieAnimationView likeLottie;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView videoImg;

    @NonNull
    public final TextView videoTimeTv;

    /**
     * The constructor is private, so every instance is built by bind from views found under one
     * root.
     */
    private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView collegeAvatar,
                             @NonNull TextView collegeTitleTv, @NonNull ImageButton commentBtn,
                             @NonNull TextView commentCountTv, @NonNull Group commentGroup,
                             @NonNull TextView contentTv, @NonNull ConstraintLayout item, @NonNull LabelsView labels,
                             @NonNull TextView likeCountTv, @NonNull Group likeGroup,
                             @NonNull LottieAnimationView likeLottie, @NonNull TextView titleTv,
                             @NonNull ImageView videoImg, @NonNull TextView videoTimeTv) {
        this.rootView = rootView;
        this.collegeAvatar = collegeAvatar;
        this.collegeTitleTv = collegeTitleTv;
        this.commentBtn = commentBtn;
        this.commentCountTv = commentCountTv;
        this.commentGroup = commentGroup;
        this.contentTv = contentTv;
        this.item = item;
        this.labels = labels;
        this.likeCountTv = likeCountTv;
        this.likeGroup = likeGroup;
        this.likeLottie = likeLottie;
        this.titleTv = titleTv;
        this.videoImg = videoImg;
        this.videoTimeTv = videoTimeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and does not attach the view.
     */
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, because the view is
     * added with parent.addView.
     */
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // attach is always false here, so inflate returns the layout root and not the parent. bind
        // needs that root. The parent is still used to build the root's layout parameters.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated item_video view, including a recycled one.
     */
    @NonNull
    public static ItemVideoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each lookup, the next id is stored in id. A failed lookup then breaks out of this
        // block with id still naming the view that was not found.
        missingId: {
            id = R.id.collegeAvatar;
            ShapeableImageView collegeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (collegeAvatar == null) {
                break missingId;
            }

            id = R.id.collegeTitleTv;
            TextView collegeTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (collegeTitleTv == null) {
                break missingId;
            }

            id = R.id.commentBtn;
            ImageButton commentBtn = ViewBindings.findChildViewById(rootView, id);
            if (commentBtn == null) {
                break missingId;
            }

            id = R.id.commentCountTv;
            TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
            if (commentCountTv == null) {
                break missingId;
            }

            id = R.id.commentGroup;
            Group commentGroup = ViewBindings.findChildViewById(rootView, id);
            if (commentGroup == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            // The root itself serves as item, so it is taken by cast and not searched for among
            // its children. This cast runs before the lookups that follow, so a root of another
            // type throws a ClassCastException before any later id is checked.
            ConstraintLayout item = (ConstraintLayout) rootView;

            id = R.id.labels;
            LabelsView labels = ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
                break missingId;
            }

            id = R.id.likeCountTv;
            TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
            if (likeCountTv == null) {
                break missingId;
            }

            id = R.id.likeGroup;
            Group likeGroup = ViewBindings.findChildViewById(rootView, id);
            if (likeGroup == null) {
                break missingId;
            }

            id = R.id.likeLottie;
            LottieAnimationView likeLottie = ViewBindings.findChildViewById(rootView, id);
            if (likeLottie == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.videoImg;
            ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
            if (videoImg == null) {
                break missingId;
            }

            id = R.id.videoTimeTv;
            TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTimeTv == null) {
                break missingId;
            }

            // rootView and item are passed as the same object. The first argument repeats the cast
            // already done for item.
            return new ItemVideoBinding((ConstraintLayout) rootView, collegeAvatar, collegeTitleTv, commentBtn,
                    commentCountTv, commentGroup, contentTv, item, labels, likeCountTv, likeGroup, likeLottie,
                    titleTv, videoImg, videoTimeTv);
        }
        // This line is reached only after a break. For example, if likeLottie is missing, id holds
        // R.id.likeLottie, and the message ends with its full "package:id/likeLottie" resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
