/*
 * Holds typed references to the views of the item_post_comment layout, whose root is a
 * ConstraintLayout. Inflation through either inflate overload and binding of an existing view both
 * go through bind, which resolves sixteen required children by id. bind then builds the instance,
 * or throws a NullPointerException naming the first absent child. It shares the ids btnExpand,
 * dividingLine and txtChildCommentsCount with ItemPostCommentFooterBinding, so both bindings look
 * up views under the same resource ids.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPostCommentBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  /**
   * A ConstraintLayout container; the binding keeps a reference to it but nothing here touches its
   * children.
   */
  @NonNull
  public final ConstraintLayout commentFooter;

  /**
   * Typed only as View, so any view type under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final ImageView iconComment;

  /**
   * A plain ImageView here, while ItemPostChildCommentBinding types its iconLike as a
   * LottieAnimationView.
   */
  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ShapeableImageView imgCommentOwnerAvatar;

  @NonNull
  public final ConstraintLayout myCollegeLayout;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView rcvChildCommentsList;

  @NonNull
  public final TextView txtChildCommentsCount;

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

  /**
   * Reached only from bind once every lookup has returned a view, so each field is set.
   */
  private ItemPostCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExpand,
      @NonNull ConstraintLayout commentFooter, @NonNull View dividingLine,
      @NonNull ImageView iconComment, @NonNull ImageView iconLike, @NonNull ImageView imgComment,
      @NonNull ShapeableImageView imgCommentOwnerAvatar, @NonNull ConstraintLayout myCollegeLayout,
      @NonNull RecyclerView rcvChildCommentsList, @NonNull TextView txtChildCommentsCount,
      @NonNull TextView txtComment, @NonNull TextView txtCommentTime, @NonNull TextView txtFloorNum,
      @NonNull TextView txtLikeCount, @NonNull TextView txtPostOwner,
      @NonNull TextView txtUserNickName) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.commentFooter = commentFooter;
    this.dividingLine = dividingLine;
    this.iconComment = iconComment;
    this.iconLike = iconLike;
    this.imgComment = imgComment;
    this.imgCommentOwnerAvatar = imgCommentOwnerAvatar;
    this.myCollegeLayout = myCollegeLayout;
    this.rcvChildCommentsList = rcvChildCommentsList;
    this.txtChildCommentsCount = txtChildCommentsCount;
    this.txtComment = txtComment;
    this.txtCommentTime = txtCommentTime;
    this.txtFloorNum = txtFloorNum;
    this.txtLikeCount = txtLikeCount;
    this.txtPostOwner = txtPostOwner;
    this.txtUserNickName = txtUserNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, leaving the caller to attach the root.
   */
  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters, then adds the root
    // itself when asked; attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostCommentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, with id set first each time, so the error names the
      // earliest absent view in this sequence.
      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.commentFooter;
      ConstraintLayout commentFooter = ViewBindings.findChildViewById(rootView, id);
      if (commentFooter == null) {
        break missingId;
      }

      id = R.id.dividingLine;
      // No cast can fail on this lookup because the target type is View; for the other lookups, a
      // view of the wrong type throws ClassCastException.
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.iconComment;
      ImageView iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.iconLike;
      ImageView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.imgComment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rcvChildCommentsList;
      // A view with this id that is not a RecyclerView throws ClassCastException here rather than
      // taking the missing-view path.
      RecyclerView rcvChildCommentsList = ViewBindings.findChildViewById(rootView, id);
      if (rcvChildCommentsList == null) {
        break missingId;
      }

      id = R.id.txtChildCommentsCount;
      TextView txtChildCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtChildCommentsCount == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all sixteen
      // children were found.
      return new ItemPostCommentBinding((ConstraintLayout) rootView, btnExpand, commentFooter,
          dividingLine, iconComment, iconLike, imgComment, imgCommentOwnerAvatar, myCollegeLayout,
          rcvChildCommentsList, txtChildCommentsCount, txtComment, txtCommentTime, txtFloorNum,
          txtLikeCount, txtPostOwner, txtUserNickName);
    }
    // Example: if rcvChildCommentsList is absent, the eight earlier lookups pass, id stays at
    // R.id.rcvChildCommentsList, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
