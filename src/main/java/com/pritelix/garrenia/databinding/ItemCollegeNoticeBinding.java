/*
 * Wraps the item_college_notice layout, exposing its root ConstraintLayout and six child views, a
 * Lottie animation view, a ShapeableImageView and four TextViews, as public final fields. Both
 * inflate methods end in bind, which looks the six children up in order and throws naming the
 * first one missing. An instance exists only after all six were found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCollegeNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  /**
   * Typed TextView here, while item_college_list binds btnJoin as an AppCompatButton, so code
   * shared between the two can rely only on TextView methods.
   */
  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final TextView txtCollegeTitle;

  @NonNull
  public final TextView txtLatestPostTitle;

  @NonNull
  public final TextView txtUserCount;

  private ItemCollegeNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull TextView btnJoin,
      @NonNull ShapeableImageView imgCollegeAvatar, @NonNull TextView txtCollegeTitle,
      @NonNull TextView txtLatestPostTitle, @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnJoin = btnJoin;
    this.imgCollegeAvatar = imgCollegeAvatar;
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
  public static ItemCollegeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_ attributes are not converted into LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the view itself; attachToParent true then
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_college_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeNoticeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block exited by the first null lookup, with id naming the view that was not found;
    // the lookups after it are skipped.
    missingId: {
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      // The variable's type fixes the cast applied to the found view, so a view with this id that
      // is not a TextView fails here with ClassCastException.
      TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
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

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemCollegeNoticeBinding((ConstraintLayout) rootView, avatarFrameLottie, btnJoin,
          imgCollegeAvatar, txtCollegeTitle, txtLatestPostTitle, txtUserCount);
    }
    // Example: if btnJoin is missing, id is R.id.btnJoin and the message ends with a name of the
    // form package:id/btnJoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
