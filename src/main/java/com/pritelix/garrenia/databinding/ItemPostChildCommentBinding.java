/*
 * Holds typed references to the views of the item_post_child_comment layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind, the
 * single place where instances are made. bind finds eighteen required children by id, in a fixed
 * order, and either hands them all to the private constructor or throws a NullPointerException
 * naming the first one it could not find. Because every field is final and set once, a binding
 * stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPostChildCommentBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this name starts with a capital letter and matches its resource id
   * exactly. Its type is a ConstraintLayout Group, whose visibility and elevation are applied to
   * the views it references.
   */
  @NonNull
  public final Group ToUserName;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final ImageView btnCommentChildComment;

  /**
   * Typed as a ConstraintLayout, not a button, so code that needs button-specific methods cannot
   * use this field directly.
   */
  @NonNull
  public final ConstraintLayout btnLike;

  @NonNull
  public final ConstraintLayout childCommentContent;

  /**
   * A LottieAnimationView here, whereas the field of the same name in ItemPostCommentBinding is a
   * plain ImageView; code shared between the two item types cannot treat them alike.
   */
  @NonNull
  public final LottieAnimationView iconLike;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ShapeableImageView imgChildCommentOwnerAvatar;

  /**
   * A ShapeableImageView here, while ItemPostCommentBinding types its imgComment as a plain
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView imgComment;

  @NonNull
  public final ImageView imgToIcon;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentTime;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtPostOwner;

  @NonNull
  public final TextView txtToUserName;

  @NonNull
  public final TextView txtUserNickName;

  /**
   * Filled from the resource id yuan_lao_ya, so the field name and the id differ in spelling.
   */
  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Called only from bind after all eighteen lookups succeed, so each field holds a found view.
   */
  private ItemPostChildCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Group ToUserName,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull ImageView btnCommentChildComment,
      @NonNull ConstraintLayout btnLike, @NonNull ConstraintLayout childCommentContent,
      @NonNull LottieAnimationView iconLike, @NonNull ImageView imageClass,
      @NonNull ShapeableImageView imgChildCommentOwnerAvatar, @NonNull ShapeableImageView imgComment,
      @NonNull ImageView imgToIcon, @NonNull TextView txtComment, @NonNull TextView txtCommentTime,
      @NonNull TextView txtDelete, @NonNull TextView txtLikeCount, @NonNull TextView txtPostOwner,
      @NonNull TextView txtToUserName, @NonNull TextView txtUserNickName,
      @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.ToUserName = ToUserName;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCommentChildComment = btnCommentChildComment;
    this.btnLike = btnLike;
    this.childCommentContent = childCommentContent;
    this.iconLike = iconLike;
    this.imageClass = imageClass;
    this.imgChildCommentOwnerAvatar = imgChildCommentOwnerAvatar;
    this.imgComment = imgComment;
    this.imgToIcon = imgToIcon;
    this.txtComment = txtComment;
    this.txtCommentTime = txtCommentTime;
    this.txtDelete = txtDelete;
    this.txtLikeCount = txtLikeCount;
    this.txtPostOwner = txtPostOwner;
    this.txtToUserName = txtToUserName;
    this.txtUserNickName = txtUserNickName;
    this.yuanLaoYa = yuanLaoYa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false; the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemPostChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostChildCommentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup is what lets a break report the right name; reordering these
      // blocks changes which id is reported when more than one view is absent.
      id = R.id.ToUserName;
      Group ToUserName = ViewBindings.findChildViewById(rootView, id);
      if (ToUserName == null) {
        break missingId;
      }

      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnCommentChildComment;
      ImageView btnCommentChildComment = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentChildComment == null) {
        break missingId;
      }

      id = R.id.btnLike;
      // The lookup result is cast on assignment, so a view with this id but of another type throws
      // ClassCastException here instead of taking the missing-view path.
      ConstraintLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.childCommentContent;
      ConstraintLayout childCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (childCommentContent == null) {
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

      id = R.id.imgChildCommentOwnerAvatar;
      ShapeableImageView imgChildCommentOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgChildCommentOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ShapeableImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.imgToIcon;
      ImageView imgToIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgToIcon == null) {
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

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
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

      id = R.id.txtToUserName;
      TextView txtToUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtToUserName == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all children
      // were found.
      return new ItemPostChildCommentBinding((ConstraintLayout) rootView, ToUserName, avatarFrameLottie,
          btnCommentChildComment, btnLike, childCommentContent, iconLike, imageClass,
          imgChildCommentOwnerAvatar, imgComment, imgToIcon, txtComment, txtCommentTime, txtDelete,
          txtLikeCount, txtPostOwner, txtToUserName, txtUserNickName, yuanLaoYa);
    }
    // Example: if only yuan_lao_ya is absent, the seventeen earlier lookups pass, id is left at
    // R.id.yuan_lao_ya, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
