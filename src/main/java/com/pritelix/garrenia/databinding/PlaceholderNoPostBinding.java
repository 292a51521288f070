/*
 * Wraps placeholder_no_post, holding its ConstraintLayout root plus one ImageView and one
 * TextView. bind finds both children below the root, in that order, before calling the private
 * constructor. A missing child stops bind with a NullPointerException carrying that child's
 * resource name.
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

public final class PlaceholderNoPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoPosts;

  @NonNull
  public final TextView txtNoPosts;

  /**
   * bind is the only caller, so both view arguments have already been found.
   */
  private PlaceholderNoPostBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNoPosts,
      @NonNull TextView txtNoPosts) {
    this.rootView = rootView;
    this.imgNoPosts = imgNoPosts;
    this.txtNoPosts = txtNoPosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderNoPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderNoPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is done by hand on the next step, so root
    // stays the placeholder's own root.
    View root = inflater.inflate(R.layout.placeholder_no_post, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderNoPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is assigned before each search, a break carries out the id of the view that was
    // not found: imgNoPosts absent means txtNoPosts is never searched for and the message names
    // imgNoPosts.
    missingId: {
      id = R.id.imgNoPosts;
      ImageView imgNoPosts = ViewBindings.findChildViewById(rootView, id);
      if (imgNoPosts == null) {
        break missingId;
      }

      id = R.id.txtNoPosts;
      TextView txtNoPosts = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPosts == null) {
        break missingId;
      }

      // A non-ConstraintLayout root fails with ClassCastException.
      return new PlaceholderNoPostBinding((ConstraintLayout) rootView, imgNoPosts, txtNoPosts);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
