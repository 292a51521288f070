/*
 * Wraps the item_sale_notice layout so callers reach its child views through typed fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id and stops at the first one that is absent,
 * throwing an exception that names that id. Otherwise it returns an immutable holder. The root
 * ConstraintLayout is exposed twice, through getRoot() and through linearContent, while the child
 * whose id is linear_content is the separate LinearLayout field linearContent1.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ItemSaleNoticeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot(); bind stores the same object in
     * linearContent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView imageDuck;

    /**
     * Holds the root view, cast in bind rather than found by id; the child actually named
     * linear_content is kept in linearContent1.
     */
    @NonNull
    public final ConstraintLayout linearContent;

    @NonNull
    public final LinearLayout linearContent1;

    @NonNull
    public final TextView textDuckNo;

    @NonNull
    public final TextView textDuckProbabily;

    @NonNull
    public final TextView textNickname;

    @NonNull
    public final TextView textState;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field of a
     * constructed instance is null.
     */
    private ItemSaleNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageDuck,
            @NonNull ConstraintLayout linearContent, @NonNull LinearLayout linearContent1,
            @NonNull TextView textDuckNo, @NonNull TextView textDuckProbabily,
            @NonNull TextView textNickname, @NonNull TextView textState) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.imageDuck = imageDuck;
        this.linearContent = linearContent;
        this.linearContent1 = linearContent1;
        this.textDuckNo = textDuckNo;
        this.textDuckProbabily = textDuckProbabily;
        this.textNickname = textNickname;
        this.textState = textState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams
        // for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaleNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here so that parent only supplies layout parameters;
        // attaching happens below and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_sale_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSaleNoticeBinding bind(@NonNull View view) {
        int id;
        // Each step stores its id before the lookup, so a break out of this labeled block leaves
        // id holding the first id that was not found, and later lookups are skipped.
        missingId: {
            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.image_duck;
            ImageView imageDuck = ViewBindings.findChildViewById(view, id);
            if (imageDuck == null) {
                break missingId;
            }

            // The root is cast rather than searched for; a layout whose root is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout linearContent = (ConstraintLayout) view;

            id = R.id.linear_content;
            LinearLayout linearContent1 = ViewBindings.findChildViewById(view, id);
            if (linearContent1 == null) {
                break missingId;
            }

            id = R.id.text_duck_no;
            TextView textDuckNo = ViewBindings.findChildViewById(view, id);
            if (textDuckNo == null) {
                break missingId;
            }

            id = R.id.text_duck_probabily;
            TextView textDuckProbabily = ViewBindings.findChildViewById(view, id);
            if (textDuckProbabily == null) {
                break missingId;
            }

            id = R.id.text_nickname;
            TextView textNickname = ViewBindings.findChildViewById(view, id);
            if (textNickname == null) {
                break missingId;
            }

            id = R.id.text_state;
            TextView textState = ViewBindings.findChildViewById(view, id);
            if (textState == null) {
                break missingId;
            }

            return new ItemSaleNoticeBinding((ConstraintLayout) view, constraintLayout2, imageDuck,
                    linearContent, linearContent1, textDuckNo, textDuckProbabily, textNickname,
                    textState);
        }
        // Turns the missing id into its full resource name, for example
        // com.pritelix.garrenia:id/text_state, so the message names the view instead of a raw
        // integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
