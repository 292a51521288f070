/*
 * Wraps the row layout item_college_reply so callers reach its root ConstraintLayout and six child
 * views through final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind. bind finds each child by id in a fixed order, then either
 * constructs the binding or throws naming the first absent id. Once built, an instance only holds
 * references and does no further work.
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

public final class ItemCollegeReplyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ShapeableImageView imgCollegeListUserAvatar;

  @NonNull
  public final ImageView imgGroupIcon;

  @NonNull
  public final TextView txtCollegeTitle;

  @NonNull
  public final TextView txtLatestPostTitle;

  @NonNull
  public final TextView txtUserCount;

  /**
   * Private, so instances come only from bind, after all six views have been found.
   */
  private ItemCollegeReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ShapeableImageView imgCollegeListUserAvatar, @NonNull ImageView imgGroupIcon,
      @NonNull TextView txtCollegeTitle, @NonNull TextView txtLatestPostTitle,
      @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgCollegeListUserAvatar = imgCollegeListUserAvatar;
    this.imgGroupIcon = imgGroupIcon;
    this.txtCollegeTitle = txtCollegeTitle;
    this.txtLatestPostTitle = txtLatestPostTitle;
    this.txtUserCount = txtUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. When
   * attachToParent is true the root is added afterwards, which needs a non-null parent or addView
   * fails on null.
   */
  @NonNull
  public static ItemCollegeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_college_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeReplyBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Lookups run in field order. If both imgGroupIcon and txtUserCount are missing, the error
    // names only imgGroupIcon, and txtUserCount is never searched for.
    missingId: {
      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
        break missingId;
      }

      id = R.id.imgCollegeListUserAvatar;
      ShapeableImageView imgCollegeListUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeListUserAvatar == null) {
        break missingId;
      }

      id = R.id.imgGroupIcon;
      ImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitle;
      TextView txtCollegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitle == null) {
        break missingId;
      }

      id = R.id.txtLatestPostTitle;
      TextView txtLatestPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLatestPostTitle == null) {
        break missingId;
      }

      id = R.id.txtUserCount;
      TextView txtUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all six lookups have passed.
      return new ItemCollegeReplyBinding((ConstraintLayout) rootView, imgCollegeAvatar,
          imgCollegeListUserAvatar, imgGroupIcon, txtCollegeTitle, txtLatestPostTitle,
          txtUserCount);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
