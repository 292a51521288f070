/*
 * Wraps the item_simple_text layout, whose LinearLayout root holds a single TextView with id
 * txtname. inflate creates the tree and passes it to bind, which either finds txtname and returns
 * the holder or throws an exception naming the missing id.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ItemSimpleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtname;

    /**
     * Called only from bind after txtname has been found, so both fields are non-null.
     */
    private ItemSimpleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView txtname) {
        this.rootView = rootView;
        this.txtname = txtname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below rather than by the inflater; passing true for
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_simple_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSimpleTextBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup the labeled block has only two exits: the return on success or the
        // fall-through to the exception.
        missingId: {
            id = R.id.txtname;
            TextView txtname = ViewBindings.findChildViewById(rootView, id);
            if (txtname == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, matching getRoot()'s return
            // type.
            return new ItemSimpleTextBinding((LinearLayout) rootView, txtname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
