/*
 * Holds direct references to the views of the activity_notice_detail layout, whose root is a
 * CoordinatorLayout. It creates them either by inflating that layout or from an existing view
 * tree. inflate always inflates without attaching, adds the root to the parent itself when asked,
 * and then hands the root to bind. bind looks up each required child by id in a fixed order and
 * builds the binding only when every one is found. The first missing id stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A plain ViewBinding with no dirty state and no rebind step: the fields are set once by bind and
 * never change.
 */
public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ShapeableImageView imgPostOwnerAvatar;

  @NonNull
  public final ShapeableImageView imgUserMaJiaAvatar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout noticeDetailContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtCollegeTitle;

  @NonNull
  public final TextView txtCreateDate;

  @NonNull
  public final TextView txtDeanName;

  @NonNull
  public final TextView txtNoticeTitle;

  @NonNull
  public final View view;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  private ActivityNoticeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull ImageButton btnBack,
      @NonNull AppCompatButton btnJoin, @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ShapeableImageView imgPostOwnerAvatar,
      @NonNull ShapeableImageView imgUserMaJiaAvatar, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout noticeDetailContainer, @NonNull ConstraintLayout toolbar,
      @NonNull TextView txtCollegeTitle, @NonNull TextView txtCreateDate,
      @NonNull TextView txtDeanName, @NonNull TextView txtNoticeTitle, @NonNull View view,
      @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnBack = btnBack;
    this.btnJoin = btnJoin;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgPostOwnerAvatar = imgPostOwnerAvatar;
    this.imgUserMaJiaAvatar = imgUserMaJiaAvatar;
    this.nestedScrollView = nestedScrollView;
    this.noticeDetailContainer = noticeDetailContainer;
    this.toolbar = toolbar;
    this.txtCollegeTitle = txtCollegeTitle;
    this.txtCreateDate = txtCreateDate;
    this.txtDeanName = txtDeanName;
    this.txtNoticeTitle = txtNoticeTitle;
    this.view = view;
    this.yuanLaoYa = yuanLaoYa;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the caller's flag is applied by addView below;
    // a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup first sets id and breaks out on null; the block ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.avatarFrameLottie;
      // findChildViewById searches inside rootView's children and returns null when no view there
      // has the id.
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
        break missingId;
      }

      id = R.id.imgPostOwnerAvatar;
      ShapeableImageView imgPostOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgPostOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.imgUserMaJiaAvatar;
      ShapeableImageView imgUserMaJiaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserMaJiaAvatar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noticeDetailContainer;
      FrameLayout noticeDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitle;
      TextView txtCollegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitle == null) {
        break missingId;
      }

      id = R.id.txtCreateDate;
      TextView txtCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDate == null) {
        break missingId;
      }

      id = R.id.txtDeanName;
      TextView txtDeanName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeanName == null) {
        break missingId;
      }

      id = R.id.txtNoticeTitle;
      TextView txtNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup is typed as plain View, so any view type with this id is accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even when all ids were
      // found.
      return new ActivityNoticeDetailBinding((CoordinatorLayout) rootView, avatarFrameLottie,
          btnBack, btnJoin, imgCollegeAvatar, imgPostOwnerAvatar, imgUserMaJiaAvatar,
          nestedScrollView, noticeDetailContainer, toolbar, txtCollegeTitle, txtCreateDate,
          txtDeanName, txtNoticeTitle, view, yuanLaoYa);
    }
    // For example, if avatarFrameLottie and btnBack are found but btnJoin is not, id still holds
    // R.id.btnJoin, and the message names it in the form package:id/btnJoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
