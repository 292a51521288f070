/*
 * Holds typed references to the views of the item_user_shop layout, so a caller can fill one row
 * without repeating view lookups. Callers get an instance from one of the two inflate methods,
 * which both end in bind, or by passing an already inflated root straight to bind. bind finds ten
 * child views by id and hands them to the private constructor, which only stores them, so every
 * public field is set once and never changes. If the root is not a ConstraintLayout or any of the
 * ten ids is absent, bind fails at once rather than when a field is first used.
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

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemUserShopBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is private and reached through getRoot, which is the one
     * method the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RTextView attributeTv;

    @NonNull
    public final View bgView;

    @NonNull
    public final View bgViewTwo;

    @NonNull
    public final RTextView buyTv;

    @NonNull
    public final RTextView levelTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final ShapeableImageView userAvatarImg;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final ImageView yaImg;

    @NonNull
    public final TextView yaNameTv;

    /**
     * The constructor is private, so instances come only from bind, where every argument was found
     * under the same root view.
     */
    private ItemUserShopBinding(@NonNull ConstraintLayout rootView, @NonNull RTextView attributeTv,
                                @NonNull View bgView, @NonNull View bgViewTwo, @NonNull RTextView buyTv,
                                @NonNull RTextView levelTv, @NonNull TextView priceTv,
                                @NonNull ShapeableImageView userAvatarImg, @NonNull TextView userNameTv,
                                @NonNull ImageView yaImg, @NonNull TextView yaNameTv) {
        this.rootView = rootView;
        this.attributeTv = attributeTv;
        this.bgView = bgView;
        this.bgViewTwo = bgViewTwo;
        this.buyTv = buyTv;
        this.levelTv = levelTv;
        this.priceTv = priceTv;
        this.userAvatarImg = userAvatarImg;
        this.userNameTv = userNameTv;
        this.yaImg = yaImg;
        this.yaNameTv = yaNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
     * against any container.
     */
    @NonNull
    public static ItemUserShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the inflated view is added
     * with parent.addView.
     */
    @NonNull
    public static ItemUserShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // parent is passed so the root's layout parameters are created for that container, but
        // attach is always false. Attaching is done by hand below, so bind gets the inflated root
        // itself. LayoutInflater would return the parent instead if it attached the view.
        View root = inflater.inflate(R.layout.item_user_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated copy of item_user_shop, for example a recycled row view. The
     * result holds only view references and no other state.
     */
    @NonNull
    public static ItemUserShopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so when a lookup returns null the break leaves id
        // holding the id of the view that is missing. Lookups run in a fixed order, so only the
        // first missing view is reported.
        missingId: {
            id = R.id.attributeTv;
            RTextView attributeTv = ViewBindings.findChildViewById(rootView, id);
            if (attributeTv == null) {
                break missingId;
            }

            id = R.id.bgView;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.bgViewTwo;
            View bgViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (bgViewTwo == null) {
                break missingId;
            }

            id = R.id.buyTv;
            RTextView buyTv = ViewBindings.findChildViewById(rootView, id);
            if (buyTv == null) {
                break missingId;
            }

            id = R.id.levelTv;
            RTextView levelTv = ViewBindings.findChildViewById(rootView, id);
            if (levelTv == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.userAvatarImg;
            ShapeableImageView userAvatarImg = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarImg == null) {
                break missingId;
            }

            id = R.id.userNameTv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.yaImg;
            ImageView yaImg = ViewBindings.findChildViewById(rootView, id);
            if (yaImg == null) {
                break missingId;
            }

            id = R.id.yaNameTv;
            TextView yaNameTv = ViewBindings.findChildViewById(rootView, id);
            if (yaNameTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. It runs only after all ten
            // lookups succeed, and any other root type ends in a ClassCastException here.
            return new ItemUserShopBinding((ConstraintLayout) rootView, attributeTv, bgView, bgViewTwo, buyTv,
                    levelTv, priceTv, userAvatarImg, userNameTv, yaImg, yaNameTv);
        }
        // This line is reached only through a break. For example, if userNameTv is absent, id
        // still holds R.id.userNameTv, and getResourceName gives the "package:id/userNameTv" form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
