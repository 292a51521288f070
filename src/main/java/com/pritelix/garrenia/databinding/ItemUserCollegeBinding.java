/*
 * Binds the item_user_college layout, whose root is a ConstraintLayout, to two avatar images and a
 * title text. inflate builds the tree from R.layout.item_user_college and passes its root to bind.
 * bind checks the three children in declaration order and returns an instance only when all exist,
 * otherwise throwing with the name of the first missing id.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemUserCollegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ShapeableImageView imgUserCollegeUserAvatar;

  @NonNull
  public final TextView txtCollegeTitle;

  private ItemUserCollegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ShapeableImageView imgUserCollegeUserAvatar,
      @NonNull TextView txtCollegeTitle) {
    this.rootView = rootView;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgUserCollegeUserAvatar = imgUserCollegeUserAvatar;
    this.txtCollegeTitle = txtCollegeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately
    // below, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_user_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the error message. If imgCollegeAvatar and txtCollegeTitle are both
   * absent, only imgCollegeAvatar is named, because the block is left at that first failure.
   */
  @NonNull
  public static ItemUserCollegeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
        break missingId;
      }

      id = R.id.imgUserCollegeUserAvatar;
      ShapeableImageView imgUserCollegeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserCollegeUserAvatar == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitle;
      TextView txtCollegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new ItemUserCollegeBinding((ConstraintLayout) rootView, imgCollegeAvatar,
          imgUserCollegeUserAvatar, txtCollegeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
