/*
 * Binds the item_ya_on_sale layout, whose root is a CardView, to eight public view fields. Both
 * inflate overloads end in bind, which looks up all eight fields as children of the root. None is
 * taken from the root itself. The private constructor only stores them, so the fields stay fixed
 * for the life of the binding. A missing id stops bind with a NullPointerException that names it.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.ruffian.library.widget.RTextView;

public final class ItemYaOnSaleBinding implements ViewBinding {
    /**
     * Returned by getRoot. No public field refers to it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final RTextView offMarketTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final RTextView probabilityTv;

    @NonNull
    public final RTextView yaLevelTv;

    @NonNull
    public final TextView yaNoTv;

    @NonNull
    public final TextView yb;

    /**
     * The constructor is private, so instances come only from bind.
     */
    private ItemYaOnSaleBinding(@NonNull CardView rootView, @NonNull ImageView img, @NonNull TextView nameTv,
                                @NonNull RTextView offMarketTv, @NonNull TextView priceTv,
                                @NonNull RTextView probabilityTv, @NonNull RTextView yaLevelTv,
                                @NonNull TextView yaNoTv, @NonNull TextView yb) {
        this.rootView = rootView;
        this.img = img;
        this.nameTv = nameTv;
        this.offMarketTv = offMarketTv;
        this.priceTv = priceTv;
        this.probabilityTv = probabilityTv;
        this.yaLevelTv = yaLevelTv;
        this.yaNoTv = yaNoTv;
        this.yb = yb;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching the view.
     */
    @NonNull
    public static ItemYaOnSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the view is added to it with
     * addView.
     */
    @NonNull
    public static ItemYaOnSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attach is false, so the layout root is returned and handed to bind. Attaching, if
        // requested, is done by hand below.
        View root = inflater.inflate(R.layout.item_ya_on_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds any inflated item_ya_on_sale view, including a reused one.
     */
    @NonNull
    public static ItemYaOnSaleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The next id is stored before each lookup, so a break leaves id naming the first view
        // that is missing.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.offMarketTv;
            RTextView offMarketTv = ViewBindings.findChildViewById(rootView, id);
            if (offMarketTv == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.probabilityTv;
            RTextView probabilityTv = ViewBindings.findChildViewById(rootView, id);
            if (probabilityTv == null) {
                break missingId;
            }

            id = R.id.yaLevelTv;
            RTextView yaLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (yaLevelTv == null) {
                break missingId;
            }

            id = R.id.yaNoTv;
            TextView yaNoTv = ViewBindings.findChildViewById(rootView, id);
            if (yaNoTv == null) {
                break missingId;
            }

            // yb is required like the other seven fields, so its absence also aborts the bind.
            id = R.id.yb;
            TextView yb = ViewBindings.findChildViewById(rootView, id);
            if (yb == null) {
                break missingId;
            }

            // The cast assumes a CardView root. It runs after all eight lookups succeed, and
            // throws a ClassCastException for any other root type.
            return new ItemYaOnSaleBinding((CardView) rootView, img, nameTv, offMarketTv, priceTv, probabilityTv,
                    yaLevelTv, yaNoTv, yb);
        }
        // This line is reached only after a break. For example, if priceTv is missing, the message
        // ends with "package:id/priceTv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
