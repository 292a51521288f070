/*
 * Binds the three views of the item_post_comment_footer layout, a ConstraintLayout root, under the
 * same ids that ItemPostCommentBinding also looks up. Both inflate overloads pass the inflated
 * root to bind. bind builds the instance only when all three are found and otherwise throws a
 * NullPointerException naming the missing one.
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

public final class ItemPostCommentFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  /**
   * Typed only as View, so this lookup accepts any view type under the id.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final TextView txtChildCommentsCount;

  /**
   * Called only by bind after all three lookups succeed.
   */
  private ItemPostCommentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExpand, @NonNull View dividingLine,
      @NonNull TextView txtChildCommentsCount) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.dividingLine = dividingLine;
    this.txtChildCommentsCount = txtChildCommentsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_comment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentFooterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked in this order with id set first, so when several are absent the message names
      // btnExpand before dividingLine before txtChildCommentsCount.
      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.txtChildCommentsCount;
      TextView txtChildCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChildCommentsCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ItemPostCommentFooterBinding((ConstraintLayout) rootView, btnExpand, dividingLine,
          txtChildCommentsCount);
    }
    // Example: with only txtChildCommentsCount absent, id holds R.id.txtChildCommentsCount and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
