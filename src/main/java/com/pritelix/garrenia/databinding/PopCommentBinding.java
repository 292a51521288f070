/*
 * Wraps the pop_comment layout, whose LinearLayout root is also exposed as replyLayout. bind first
 * casts the root, then looks up two TextViews and a divider View below it in order. A missing one
 * ends bind with a NullPointerException naming it, so a returned instance has every field set.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class PopCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns it from the root and does no lookup for it.
   */
  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final View viewSplit;

  /**
   * Only bind calls this, and only after all three lookups have succeeded.
   */
  private PopCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout replyLayout,
      @NonNull TextView textAction, @NonNull TextView textDelete, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.replyLayout = replyLayout;
    this.textAction = textAction;
    this.textDelete = textDelete;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done on the next step, so
    // root stays the LinearLayout root.
    View root = inflater.inflate(R.layout.pop_comment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Done first and without a lookup, because findChildViewById never matches the root itself;
      // a root that is not a LinearLayout therefore throws ClassCastException before any child is
      // searched for.
      LinearLayout replyLayout = (LinearLayout) rootView;

      // id is set before each search, so if textAction is found but textDelete is not, the
      // exception names textDelete and viewSplit is never looked up.
      id = R.id.textAction;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      // viewSplit is typed as plain View, so any view carrying this id passes.
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as replyLayout.
      return new PopCommentBinding((LinearLayout) rootView, replyLayout, textAction, textDelete,
          viewSplit);
    }
    // Reached only after a break, with id holding the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
