/*
 * Keeps typed references to the views of the item_post_main_comment layout, so each view is found
 * once rather than on every use. Either inflate overload builds the tree and hands its top view to
 * bind, or bind can be called on a tree built elsewhere. bind looks up fifteen child ids in a
 * fixed order and throws at the first one it cannot find. If all are found, it passes the root,
 * cast to ConstraintLayout, and every found view to the private constructor, whose final fields
 * are set once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPostMainCommentBinding implements ViewBinding {
  /**
   * Top of the tree: every public view field below was found among its descendants by bind, and
   * this one is reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final ConstraintLayout btnLike;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final LottieAnimationView iconLike;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ShapeableImageView imgComment;

  @NonNull
  public final ShapeableImageView imgCommentOwnerAvatar;

  @NonNull
  public final ConstraintLayout myCollegeLayout;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentTime;

  @NonNull
  public final TextView txtFloorNum;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtPostOwner;

  @NonNull
  public final TextView txtUserNickName;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Private, so bind is the only way in, and bind passes a view here only after checking it is not
   * null; the NonNull marks on the fields rest on that check.
   */
  private ItemPostMainCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull ConstraintLayout btnLike,
      @NonNull ImageView iconComment, @NonNull LottieAnimationView iconLike,
      @NonNull ImageView imageClass, @NonNull ShapeableImageView imgComment,
      @NonNull ShapeableImageView imgCommentOwnerAvatar,
      @NonNull ConstraintLayout myCollegeLayout, @NonNull TextView txtComment,
      @NonNull TextView txtCommentTime, @NonNull TextView txtFloorNum,
      @NonNull TextView txtLikeCount, @NonNull TextView txtPostOwner,
      @NonNull TextView txtUserNickName, @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnLike = btnLike;
    this.iconComment = iconComment;
    this.iconLike = iconLike;
    this.imageClass = imageClass;
    this.imgComment = imgComment;
    this.imgCommentOwnerAvatar = imgCommentOwnerAvatar;
    this.myCollegeLayout = myCollegeLayout;
    this.txtComment = txtComment;
    this.txtCommentTime = txtCommentTime;
    this.txtFloorNum = txtFloorNum;
    this.txtLikeCount = txtLikeCount;
    this.txtPostOwner = txtPostOwner;
    this.txtUserNickName = txtUserNickName;
    this.yuanLaoYa = yuanLaoYa;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params generated
   * from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static ItemPostMainCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMainCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and the attach is done by hand below so that bind receives the inflated root,
    // not the parent.
    View root = inflater.inflate(R.layout.item_post_main_comment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a ConstraintLayout and whose descendants carry all fifteen
   * ids with matching view types. The lookups run in the order below, so when several ids are
   * missing only the first is reported.
   */
  @NonNull
  public static ItemPostMainCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.avatarFrameLottie;
      // findChildViewById searches only below rootView, so the root itself never satisfies one of
      // these lookups.
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnLike;
      ConstraintLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.iconComment;
      ImageView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.iconLike;
      LottieAnimationView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ShapeableImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgCommentOwnerAvatar;
      ShapeableImageView imgCommentOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.myCollegeLayout;
      ConstraintLayout myCollegeLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollegeLayout == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtCommentTime;
      TextView txtCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentTime == null) {
        break missingId;
      }

      id = R.id.txtFloorNum;
      TextView txtFloorNum = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorNum == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtPostOwner;
      TextView txtPostOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtPostOwner == null) {
        break missingId;
      }

      id = R.id.txtUserNickName;
      TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickName == null) {
        break missingId;
      }

      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a ConstraintLayout but has every
      // child fails here with a ClassCastException instead of the missing-view error.
      return new ItemPostMainCommentBinding((ConstraintLayout) rootView, avatarFrameLottie, btnLike,
          iconComment, iconLike, imageClass, imgComment, imgCommentOwnerAvatar, myCollegeLayout,
          txtComment, txtCommentTime, txtFloorNum, txtLikeCount, txtPostOwner, txtUserNickName,
          yuanLaoYa);
    }
    // Reached only through a break, with id holding the last id tried. For example, if txtComment
    // is absent, id is R.id.txtComment and getResourceName gives its full name in the form
    // package:id/txtComment, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
