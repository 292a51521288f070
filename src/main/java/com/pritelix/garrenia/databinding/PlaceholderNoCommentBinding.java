/*
 * Wraps the placeholder_no_comment layout and exposes only its ConstraintLayout root. bind looks
 * up no children, so any view whose root is a ConstraintLayout is accepted.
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

public final class PlaceholderNoCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PlaceholderNoCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderNoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderNoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that root
    // remains the placeholder's own root.
    View root = inflater.inflate(R.layout.placeholder_no_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderNoCommentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on a null root, this explicit check is what rejects null, and
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new PlaceholderNoCommentBinding((ConstraintLayout) rootView);
  }
}
