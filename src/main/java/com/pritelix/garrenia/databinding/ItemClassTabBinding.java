/*
 * Inflates or wraps the item_class_tab layout, whose ConstraintLayout root is exposed both as
 * getRoot and as item, along with one TextView. Both inflate overloads end in bind. bind finds
 * tabNameTv under the root and throws a NullPointerException naming it if it is absent.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ItemClassTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tabNameTv;

  private ItemClassTabBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull TextView tabNameTv) {
    this.rootView = rootView;
    this.item = item;
    this.tabNameTv = tabNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView attaches on request and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_class_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassTabBinding bind(@NonNull View rootView) {
    // This cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
    // before tabNameTv is ever searched for.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id = R.id.tabNameTv;
    TextView tabNameTv = ViewBindings.findChildViewById(rootView, id);
    // The only required child; its absence produces a message ending with <package>:id/tabNameTv.
    if (tabNameTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast again here, so rootView and item hold the same instance.
    return new ItemClassTabBinding((ConstraintLayout) rootView, item, tabNameTv);
  }
}
