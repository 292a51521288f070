/*
 * Wraps the layout item_create_college, holding its root ConstraintLayout plus one image and one
 * text view. Inflating hands the root to bind, which requires both children to be present before
 * building the instance. Otherwise it throws with the missing view's resource name.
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

public final class ItemCreateCollegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCreateCollege;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so only bind creates instances, with both children already checked non-null.
   */
  private ItemCreateCollegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCreateCollege, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.imgCreateCollege = imgCreateCollege;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters during inflation. Attaching is done separately and
   * needs a non-null parent when the flag is true.
   */
  @NonNull
  public static ItemCreateCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateCollegeBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // imgCreateCollege is checked before textView7. If both are missing, only imgCreateCollege is
    // reported.
    missingId: {
      id = R.id.imgCreateCollege;
      ImageView imgCreateCollege = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateCollege == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new ItemCreateCollegeBinding((ConstraintLayout) rootView, imgCreateCollege, textView7);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
