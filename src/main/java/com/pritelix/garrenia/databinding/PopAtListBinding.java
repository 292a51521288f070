/*
 * Wraps the pop_at_list layout and exposes only its ConstraintLayout root. bind finds no child
 * views, so it needs only a non-null root of that type.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritelix.garrenia.R;

public final class PopAtListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopAtListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAtListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done separately, keeping root as the
    // inflated root.
    View root = inflater.inflate(R.layout.pop_at_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAtListBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a ConstraintLayout.
    return new PopAtListBinding((ConstraintLayout) rootView);
  }
}
