/*
 * Wraps the view_emoji_foot layout and keeps only its root ConstraintLayout. inflate builds the
 * view, adds it to the parent only on request, and passes it to bind. bind checks the root for
 * null and casts it.
 */
package com.bit.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bit.publish.R;

public final class ViewEmojiFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewEmojiFootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching happens in the next step, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_emoji_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiFootBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming rootView rather than storing a null root; a
    // root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmojiFootBinding((ConstraintLayout) rootView);
  }
}
