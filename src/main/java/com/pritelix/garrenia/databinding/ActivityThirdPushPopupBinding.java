/*
 * Binds the activity_third_push_popup layout, which needs no child views: bind only checks that
 * the root is non-null and wraps it as a ConstraintLayout, and inflate builds the tree first,
 * attaching it to parent only when asked.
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

public final class ActivityThirdPushPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityThirdPushPopupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPushPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_push_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPushPopupBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root fails here with the
    // parameter's name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityThirdPushPopupBinding((ConstraintLayout) rootView);
  }
}
