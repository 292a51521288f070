/*
 * Wraps the fragment_post_detail_video layout and exposes nothing but its ConstraintLayout root.
 * inflate builds the tree and optionally attaches it, and bind checks for null and wraps the view.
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

public final class FragmentPostDetailVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPostDetailVideoBinding(@NonNull final ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailVideoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailVideoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the inflater from attaching the view, while the parent still determines the
    // layout params. A true flag requires a non-null parent below.
    final View root = inflater.inflate(R.layout.fragment_post_detail_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailVideoBinding bind(@NonNull final View rootView) {
    // A null view is rejected with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ConstraintLayout throws ClassCastException here.
    return new FragmentPostDetailVideoBinding((ConstraintLayout) rootView);
  }
}
