/*
 * Binds one user-list row: a class image, a selection image, two shapeable avatars and a text
 * view, all under a ConstraintLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind searches for each of the five children in turn. It returns a binding only
 * when every child exists, and otherwise throws a NullPointerException naming the first one
 * absent.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAtUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imageSelected;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarAt;

  @NonNull
  public final ShapeableImageView imgUserAvatarAt;

  @NonNull
  public final TextView textView;

  private ItemAtUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClass, @NonNull ImageView imageSelected,
      @NonNull ShapeableImageView imgCollegeAvatarAt,
      @NonNull ShapeableImageView imgUserAvatarAt, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageClass = imageClass;
    this.imageSelected = imageSelected;
    this.imgCollegeAvatarAt = imgCollegeAvatarAt;
    this.imgUserAvatarAt = imgUserAvatarAt;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAtUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens separately
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_at_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAtUserListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each search assigns id first, so a break leaves id pointing at the first missing child; if
      // imageSelected is found but imgCollegeAvatarAt is not, imgCollegeAvatarAt is reported and
      // the last two are not searched.
      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.imageSelected;
      ImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatarAt;
      ShapeableImageView imgCollegeAvatarAt = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarAt == null) {
        break missingId;
      }

      id = R.id.imgUserAvatarAt;
      ShapeableImageView imgUserAvatarAt = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatarAt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No field here shares the root, so only getRoot() exposes it; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAtUserListBinding((ConstraintLayout) rootView, imageClass, imageSelected,
          imgCollegeAvatarAt, imgUserAvatarAt, textView);
    }
    // Resolves the id left by the failed lookup into its resource name so the NullPointerException
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
