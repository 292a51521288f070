/*
 * Wraps the item_college_class_list layout, exposing its root ConstraintLayout plus one ImageView
 * and one TextView as public fields. Both inflate methods end in bind, which checks the two
 * children in order and builds the instance only if both are found.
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

public final class ItemCollegeClassListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final TextView txtClassName;

  private ItemCollegeClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClock, @NonNull TextView txtClassName) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.txtClassName = txtClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_college_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeClassListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Two lookups in order, imgClock then txtClassName; if imgClock is missing, txtClassName is
    // never looked up and the message names imgClock.
    missingId: {
      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.txtClassName;
      TextView txtClassName = ViewBindings.findChildViewById(rootView, id);
      if (txtClassName == null) {
        break missingId;
      }

      // Reached only when both views were found, so neither constructor argument is null.
      return new ItemCollegeClassListBinding((ConstraintLayout) rootView, imgClock, txtClassName);
    }
    // getResourceName turns the failing int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
