/*
 * Gives typed access to the views of the item_search_user layout: one avatar image, one class
 * image, one name text and four Lottie animation views. The inflate overloads create the tree and
 * hand its root to bind. bind resolves each child id in a fixed order, checks for null after every
 * lookup, and either throws at the first gap or builds the holder in one step. No state is shared
 * between instances, and each call to bind produces a fresh holder over the given tree.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemSearchUserBinding implements ViewBinding {
    /**
     * The ConstraintLayout that getRoot() returns; bind also stores it in linearContent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of four LottieAnimationView fields, together with niceBtnNormal, oneNiceBtn and
     * twoNiceBtn; all of them must exist in the layout or bind fails.
     */
    @NonNull
    public final LottieAnimationView avatarFrameLottie;

    @NonNull
    public final ImageView imageClass;

    /**
     * A Material ShapeableImageView rather than a plain ImageView, so callers can apply shape
     * appearance such as rounded corners to it.
     */
    @NonNull
    public final ShapeableImageView imagePerson;

    /**
     * Not found by id: bind assigns the root view itself here, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout linearContent;

    @NonNull
    public final LottieAnimationView niceBtnNormal;

    @NonNull
    public final LottieAnimationView oneNiceBtn;

    @NonNull
    public final TextView textName;

    @NonNull
    public final LottieAnimationView twoNiceBtn;

    /**
     * Reached only from bind once all seven id lookups have returned views, which keeps every
     * public field non-null.
     */
    private ItemSearchUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView avatarFrameLottie, @NonNull ImageView imageClass,
            @NonNull ShapeableImageView imagePerson, @NonNull ConstraintLayout linearContent,
            @NonNull LottieAnimationView niceBtnNormal, @NonNull LottieAnimationView oneNiceBtn,
            @NonNull TextView textName, @NonNull LottieAnimationView twoNiceBtn) {
        this.rootView = rootView;
        this.avatarFrameLottie = avatarFrameLottie;
        this.imageClass = imageClass;
        this.imagePerson = imagePerson;
        this.linearContent = linearContent;
        this.niceBtnNormal = niceBtnNormal;
        this.oneNiceBtn = oneNiceBtn;
        this.textName = textName;
        this.twoNiceBtn = twoNiceBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller is expected to add
        // the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false for attachment and then adds the view manually, so the binding
        // always wraps the item root rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.item_search_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchUserBinding bind(@NonNull View view) {
        int id;
        // id is overwritten before each lookup, so when a break leaves this block it names the
        // view that was missing; for example, an absent niceBtnNormal leaves id at
        // R.id.niceBtnNormal and the last three lookups never run.
        missingId: {
            id = R.id.avatarFrameLottie;
            LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(view, id);
            if (avatarFrameLottie == null) {
                break missingId;
            }

            id = R.id.image_class;
            ImageView imageClass = ViewBindings.findChildViewById(view, id);
            if (imageClass == null) {
                break missingId;
            }

            id = R.id.image_person;
            ShapeableImageView imagePerson = ViewBindings.findChildViewById(view, id);
            if (imagePerson == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; another root type throws
            // ClassCastException before the remaining lookups run.
            ConstraintLayout linearContent = (ConstraintLayout) view;

            id = R.id.niceBtnNormal;
            LottieAnimationView niceBtnNormal = ViewBindings.findChildViewById(view, id);
            if (niceBtnNormal == null) {
                break missingId;
            }

            id = R.id.oneNiceBtn;
            LottieAnimationView oneNiceBtn = ViewBindings.findChildViewById(view, id);
            if (oneNiceBtn == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.twoNiceBtn;
            LottieAnimationView twoNiceBtn = ViewBindings.findChildViewById(view, id);
            if (twoNiceBtn == null) {
                break missingId;
            }

            return new ItemSearchUserBinding((ConstraintLayout) view, avatarFrameLottie, imageClass,
                    imagePerson, linearContent, niceBtnNormal, oneNiceBtn, textName, twoNiceBtn);
        }
        // Reached only through a break; getResourceName expands the id into a package:type/name
        // string used in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
