/*
 * Gives typed, non-null access to the root of the item_rich layout and 33 of its descendants: text
 * views, image views, nested ConstraintLayouts, labels, an image grid, a like animation, a comment
 * button and five Group helpers. inflate builds the tree and passes the root to bind. bind looks
 * up each child by id in alphabetical field order and builds the holder only when every lookup
 * succeeds. The root is also exposed as the item field, so getRoot and item return the same
 * object.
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
import com.pritelix.garrenia.ui.view.MultiImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * Every field is final and non-null, so code using an instance can touch any of these views
 * without checks. The price is that bind rejects any tree lacking even one of the 33 ids.
 */
public final class ItemRichBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so any view class under this id passes the lookup; only View
     * members are reachable without a further cast.
     */
    @NonNull
    public final View bgCover;

    @NonNull
    public final View bgView;

    @NonNull
    public final ImageView bottomSecret;

    @NonNull
    public final ShapeableImageView collegeAvatar;

    @NonNull
    public final TextView collegeTitleTv;

    @NonNull
    public final ImageButton commentBtn;

    @NonNull
    public final TextView commentCountTv;

    /**
     * A ConstraintLayout Group applies its own visibility and elevation to the views it references
     * in the layout. Setting visibility here therefore overrides per-view visibility for those
     * members, and the same holds for the other Group fields.
     */
    @NonNull
    public final Group commentGroup;

    @NonNull
    public final Group contentGroup;

    /**
     * A nested ConstraintLayout below the root. Unlike item it is looked up, so it must carry its
     * own id in the layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final Group coverGroup;

    @NonNull
    public final ImageView imageView13;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final ImageView imgLink;

    @NonNull
    public final ConstraintLayout imgLinkContainer;

    @NonNull
    public final ShapeableImageView imgLinkCover;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgSecret;

    /**
     * Not a separate child: bind assigns the root itself here, so item and getRoot() are the same
     * object, and changes made through either affect one view.
     */
    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final LabelsView labels;

    @NonNull
    public final TextView likeCountTv;

    @NonNull
    public final Group likeGroup;

    @NonNull
    public final LottieAnimationView likeLottie;

    @NonNull
    public final ConstraintLayout linkLayout;

    @NonNull
    public final MultiImageView postsImg;

    @NonNull
    public final ImageView rightSecret;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView topSecret;

    @NonNull
    public final TextView txtLinkDesc;

    @NonNull
    public final Group videoGroup;

    @NonNull
    public final ImageView videoImg;

    @NonNull
    public final ImageView videoPlayImg;

    @NonNull
    public final TextView videoTimeTv;

    /**
     * Private and reached only from bind after all 33 lookups are non-null. Several parameters
     * share a type, so a swapped pair in the call would still compile but bind the wrong views.
     */
    private ItemRichBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCover, @NonNull View bgView,
            @NonNull ImageView bottomSecret, @NonNull ShapeableImageView collegeAvatar,
            @NonNull TextView collegeTitleTv, @NonNull ImageButton commentBtn, @NonNull TextView commentCountTv,
            @NonNull Group commentGroup, @NonNull Group contentGroup, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView contentTv, @NonNull Group coverGroup, @NonNull ImageView imageView13,
            @NonNull ImageView imageView14, @NonNull ImageView imgLink, @NonNull ConstraintLayout imgLinkContainer,
            @NonNull ShapeableImageView imgLinkCover, @NonNull ImageView imgPlay, @NonNull ImageView imgSecret,
            @NonNull ConstraintLayout item, @NonNull LabelsView labels, @NonNull TextView likeCountTv,
            @NonNull Group likeGroup, @NonNull LottieAnimationView likeLottie, @NonNull ConstraintLayout linkLayout,
            @NonNull MultiImageView postsImg, @NonNull ImageView rightSecret, @NonNull TextView titleTv,
            @NonNull ImageView topSecret, @NonNull TextView txtLinkDesc, @NonNull Group videoGroup,
            @NonNull ImageView videoImg, @NonNull ImageView videoPlayImg, @NonNull TextView videoTimeTv) {
        this.rootView = rootView;
        this.bgCover = bgCover;
        this.bgView = bgView;
        this.bottomSecret = bottomSecret;
        this.collegeAvatar = collegeAvatar;
        this.collegeTitleTv = collegeTitleTv;
        this.commentBtn = commentBtn;
        this.commentCountTv = commentCountTv;
        this.commentGroup = commentGroup;
        this.contentGroup = contentGroup;
        this.contentLayout = contentLayout;
        this.contentTv = contentTv;
        this.coverGroup = coverGroup;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imgLink = imgLink;
        this.imgLinkContainer = imgLinkContainer;
        this.imgLinkCover = imgLinkCover;
        this.imgPlay = imgPlay;
        this.imgSecret = imgSecret;
        this.item = item;
        this.labels = labels;
        this.likeCountTv = likeCountTv;
        this.likeGroup = likeGroup;
        this.likeLottie = likeLottie;
        this.linkLayout = linkLayout;
        this.postsImg = postsImg;
        this.rightSecret = rightSecret;
        this.titleTv = titleTv;
        this.topSecret = topSecret;
        this.txtLinkDesc = txtLinkDesc;
        this.videoGroup = videoGroup;
        this.videoImg = videoImg;
        this.videoPlayImg = videoPlayImg;
        this.videoTimeTv = videoTimeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRichBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes get no container layout params; use the
        // three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is kept false so the inflater returns the item root itself, which bind needs.
        // When attachToParent is true, parent must be non-null, and it receives the root through
        // addView before bind validates it.
        View root = inflater.inflate(R.layout.item_rich, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRichBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block with id left at the failing id; the return at its
        // end is reached only when all 33 lookups succeed.
        missingId: {
            id = R.id.bgCover;
            // findChildViewById searches below rootView and yields null when no view has the id.
            // Because the target type is View, this lookup cannot fail a cast.
            View bgCover = ViewBindings.findChildViewById(rootView, id);
            if (bgCover == null) {
                break missingId;
            }

            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.bottomSecret;
            ImageView bottomSecret = ViewBindings.findChildViewById(rootView, id);
            if (bottomSecret == null) {
                break missingId;
            }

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
            // If the view under this id is not a Group, the assignment throws ClassCastException
            // rather than reaching the null check below.
            Group commentGroup = ViewBindings.findChildViewById(rootView, id);
            if (commentGroup == null) {
                break missingId;
            }

            id = R.id.contentGroup;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.contentTv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.coverGroup;
            Group coverGroup = ViewBindings.findChildViewById(rootView, id);
            if (coverGroup == null) {
                break missingId;
            }

            id = R.id.imageView13;
            ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
            if (imageView13 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imgLink;
            ImageView imgLink = ViewBindings.findChildViewById(rootView, id);
            if (imgLink == null) {
                break missingId;
            }

            id = R.id.imgLinkContainer;
            ConstraintLayout imgLinkContainer = ViewBindings.findChildViewById(rootView, id);
            if (imgLinkContainer == null) {
                break missingId;
            }

            id = R.id.imgLinkCover;
            ShapeableImageView imgLinkCover = ViewBindings.findChildViewById(rootView, id);
            if (imgLinkCover == null) {
                break missingId;
            }

            id = R.id.imgPlay;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.imgSecret;
            ImageView imgSecret = ViewBindings.findChildViewById(rootView, id);
            if (imgSecret == null) {
                break missingId;
            }

            // The root is not looked up because findChildViewById only searches below it; it is
            // cast directly instead. A root that is not a ConstraintLayout throws
            // ClassCastException here, after the first 19 lookups have passed and before labels is
            // checked.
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

            id = R.id.linkLayout;
            ConstraintLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
            if (linkLayout == null) {
                break missingId;
            }

            id = R.id.postsImg;
            MultiImageView postsImg = ViewBindings.findChildViewById(rootView, id);
            if (postsImg == null) {
                break missingId;
            }

            id = R.id.rightSecret;
            ImageView rightSecret = ViewBindings.findChildViewById(rootView, id);
            if (rightSecret == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.topSecret;
            ImageView topSecret = ViewBindings.findChildViewById(rootView, id);
            if (topSecret == null) {
                break missingId;
            }

            id = R.id.txtLinkDesc;
            TextView txtLinkDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtLinkDesc == null) {
                break missingId;
            }

            id = R.id.videoGroup;
            Group videoGroup = ViewBindings.findChildViewById(rootView, id);
            if (videoGroup == null) {
                break missingId;
            }

            id = R.id.videoImg;
            ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
            if (videoImg == null) {
                break missingId;
            }

            id = R.id.videoPlayImg;
            ImageView videoPlayImg = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayImg == null) {
                break missingId;
            }

            id = R.id.videoTimeTv;
            TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (videoTimeTv == null) {
                break missingId;
            }

            // rootView is cast again for the first argument and is the same object as item, so the
            // rootView and item fields point at one view. The argument list is alphabetical and
            // must match the constructor's parameter order.
            return new ItemRichBinding((ConstraintLayout) rootView, bgCover, bgView, bottomSecret, collegeAvatar,
                    collegeTitleTv, commentBtn, commentCountTv, commentGroup, contentGroup, contentLayout, contentTv,
                    coverGroup, imageView13, imageView14, imgLink, imgLinkContainer, imgLinkCover, imgPlay, imgSecret,
                    item, labels, likeCountTv, likeGroup, likeLottie, linkLayout, postsImg, rightSecret, titleTv,
                    topSecret, txtLinkDesc, videoGroup, videoImg, videoPlayImg, videoTimeTv);
        }
        // Only the first absent id is named. For example, if the layout has everything up to
        // videoImg but lacks videoPlayImg, id holds the videoPlayImg id, videoTimeTv is never
        // checked, and the message ends in id/videoPlayImg.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException instead if the id has no name in the
        // root's resources, so that exception can replace this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
