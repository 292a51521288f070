/*
 * Wraps include_btn_comment, a ConstraintLayout holding the comment icon and the comment count
 * text. Both inflate overloads end in bind, which looks up each child by id and fails with the
 * resource name of the first one not found. The binding keeps only the root and those two views.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

/**
 * View binding for R.layout.include_btn_comment (written from the code that uses it; generated form).
 */
public final class IncludeBtnCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final TextView txtCommentsCount;

  private IncludeBtnCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconComment, @NonNull TextView txtCommentsCount) {
    this.rootView = rootView;
    this.iconComment = iconComment;
    this.txtCommentsCount = txtCommentsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBtnCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBtnCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout itself, not the parent. Attaching is
    // then done by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_btn_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBtnCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconComment;
      ImageView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.txtCommentsCount;
      TextView txtCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsCount == null) {
        break missingId;
      }

      // The cast requires the given root to be the ConstraintLayout of this layout.
      return new IncludeBtnCommentBinding((ConstraintLayout) rootView, iconComment, txtCommentsCount);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
