/*
 * Inflates or wraps the item_choose_class layout and holds an ImageView and a TextView, which sit
 * under a RelativeLayout root. Both inflate overloads end in bind. bind finds iv_select and then
 * txtclassname and throws a NullPointerException naming the first one missing.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ItemChooseClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView txtclassname;

  private ItemChooseClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView txtclassname) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.txtclassname = txtclassname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView attaches on request and throws a
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_choose_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing iv_select ends the search at once, so txtclassname is never tried and the error
    // names iv_select.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.txtclassname;
      TextView txtclassname = ViewBindings.findChildViewById(rootView, id);
      if (txtclassname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemChooseClassBinding((RelativeLayout) rootView, ivSelect, txtclassname);
    }
    // Example: with iv_select found and txtclassname absent, id is R.id.txtclassname and the
    // message ends with <package>:id/txtclassname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
