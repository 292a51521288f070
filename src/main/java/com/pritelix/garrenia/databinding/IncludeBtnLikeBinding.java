/*
 * Wraps the like-button layout and exposes its views as typed fields, so callers do not look them
 * up by id. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child view, builds the instance, and throws a NullPointerException that names the first
 * id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;

public final class IncludeBtnLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLike;

  @NonNull
  public final LottieAnimationView iconLike;

  @NonNull
  public final TextView txtLikeCount;

  private IncludeBtnLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLike, @NonNull LottieAnimationView iconLike,
      @NonNull TextView txtLikeCount) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.iconLike = iconLike;
    this.txtLikeCount = txtLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBtnLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBtnLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so the parent only supplies layout
    // params; the view is added by hand afterwards only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.include_btn_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBtnLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // btnLike is the root itself, not a looked-up child, so btnLike and getRoot() return the
      // same object; the cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout btnLike = (ConstraintLayout) rootView;

      id = R.id.iconLike;
      LottieAnimationView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      return new IncludeBtnLikeBinding((ConstraintLayout) rootView, btnLike, iconLike,
          txtLikeCount);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view; a layout lacking only txtLikeCount reports the full resource name of txtLikeCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
