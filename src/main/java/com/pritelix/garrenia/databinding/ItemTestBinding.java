/*
 * Wraps the item_test layout: a ConstraintLayout root with two ImageViews, a ShapeableImageView, a
 * ProgressBar and two TextViews. The inflate overloads create the tree and pass its root to bind.
 * bind looks up the six children by id in declaration order, stops at the first one missing and
 * reports it by resource name. The resulting holder is immutable and only refers to views that
 * already exist in the tree.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTestBinding implements ViewBinding {
    /**
     * Root returned by getRoot(); unlike some other item bindings, it is not also exposed under a
     * second field name.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bivPic;

    @NonNull
    public final ImageView chatItemFail;

    /**
     * A Material ShapeableImageView, so callers can give it a shaped outline that a plain
     * ImageView does not support.
     */
    @NonNull
    public final ShapeableImageView chatItemHeader;

    /**
     * ProgressBar found by id chat_item_progress; like every other field it must be present in the
     * layout, even if it is normally hidden.
     */
    @NonNull
    public final ProgressBar chatItemProgress;

    @NonNull
    public final TextView imageNameTv;

    @NonNull
    public final TextView itemTvTime;

    /**
     * Only bind calls this, after all six lookups have succeeded, so every field is non-null for
     * the lifetime of the binding.
     */
    private ItemTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bivPic,
            @NonNull ImageView chatItemFail, @NonNull ShapeableImageView chatItemHeader,
            @NonNull ProgressBar chatItemProgress, @NonNull TextView imageNameTv,
            @NonNull TextView itemTvTime) {
        this.rootView = rootView;
        this.bivPic = bivPic;
        this.chatItemFail = chatItemFail;
        this.chatItemHeader = chatItemHeader;
        this.chatItemProgress = chatItemProgress;
        this.imageNameTv = imageNameTv;
        this.itemTvTime = itemTvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always left to the code below, so inflate returns the item root rather
        // than the parent, and bind receives the view it expects.
        View root = inflater.inflate(R.layout.item_test, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView, so
        // callers passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestBinding bind(@NonNull View view) {
        int id;
        // id is reassigned before each lookup, so a break leaves it at the first id not found; for
        // example, a layout missing image_name_tv exits with id equal to R.id.image_name_tv, and
        // item_tv_time is never looked up.
        missingId: {
            id = R.id.bivPic;
            ImageView bivPic = ViewBindings.findChildViewById(view, id);
            if (bivPic == null) {
                break missingId;
            }

            id = R.id.chat_item_fail;
            ImageView chatItemFail = ViewBindings.findChildViewById(view, id);
            if (chatItemFail == null) {
                break missingId;
            }

            id = R.id.chat_item_header;
            ShapeableImageView chatItemHeader = ViewBindings.findChildViewById(view, id);
            if (chatItemHeader == null) {
                break missingId;
            }

            id = R.id.chat_item_progress;
            ProgressBar chatItemProgress = ViewBindings.findChildViewById(view, id);
            if (chatItemProgress == null) {
                break missingId;
            }

            id = R.id.image_name_tv;
            TextView imageNameTv = ViewBindings.findChildViewById(view, id);
            if (imageNameTv == null) {
                break missingId;
            }

            id = R.id.item_tv_time;
            TextView itemTvTime = ViewBindings.findChildViewById(view, id);
            if (itemTvTime == null) {
                break missingId;
            }

            // The root is cast here rather than at the start, so a root of the wrong type is
            // reported only after all six children have been found.
            return new ItemTestBinding((ConstraintLayout) view, bivPic, chatItemFail, chatItemHeader,
                    chatItemProgress, imageNameTv, itemTvTime);
        }
        // getResourceName turns the integer id into a readable name such as
        // com.pritelix.garrenia:id/bivPic for the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
