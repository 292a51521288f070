/*
 * Binds the comment-header layout by finding its divider, title text and extra view under the
 * root, and by reusing the root as headerLayout. The inflate overloads inflate the layout and hand
 * the root to bind. bind either returns a fully filled instance or throws a NullPointerException
 * that names the first child it could not find.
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

public final class IncludeCommentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView txtCommentHeader;

  @NonNull
  public final View view;

  private IncludeCommentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividingLine, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView txtCommentHeader, @NonNull View view) {
    this.rootView = rootView;
    this.dividingLine = dividingLine;
    this.headerLayout = headerLayout;
    this.txtCommentHeader = txtCommentHeader;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params; it is attached
    // manually when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order and each one sets id first, so the first absent child ends
      // the block and later ones are never searched; if dividingLine and view are both missing,
      // only dividingLine is reported.
      id = R.id.dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      // headerLayout is the root cast, not a search result, so it is the same object getRoot()
      // returns; a root of another type throws ClassCastException here instead of the missing-view
      // exception.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.txtCommentHeader;
      TextView txtCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentHeader == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new IncludeCommentHeaderBinding((ConstraintLayout) rootView, dividingLine, headerLayout,
          txtCommentHeader, view);
    }
    // Resolves the numeric id held in id to its resource name so the exception states which view
    // is absent; it is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
