/*
 * Gives typed access to seven views of a layout whose root is a ConstraintLayout. inflate produces
 * the view tree and forwards it to bind, and bind can also be used directly on a tree that is
 * already inflated. bind resolves the seven ids one after another below the root and only then
 * builds the object, so every public field is non-null. The first id that is not found is turned
 * into its resource name and reported through a NullPointerException.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRecPostListCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton iconCommentRECComment;

  @NonNull
  public final LottieAnimationView iconLikeRECComment;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarRECComment;

  @NonNull
  public final TextView txtCollegeTitleRECComment;

  @NonNull
  public final TextView txtCommentsCountRECComment;

  @NonNull
  public final TextView txtLikeCountRECComment;

  @NonNull
  public final TextView txtRECCommentContent;

  private ItemRecPostListCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton iconCommentRECComment,
      @NonNull LottieAnimationView iconLikeRECComment,
      @NonNull ShapeableImageView imgCollegeAvatarRECComment,
      @NonNull TextView txtCollegeTitleRECComment, @NonNull TextView txtCommentsCountRECComment,
      @NonNull TextView txtLikeCountRECComment, @NonNull TextView txtRECCommentContent) {
    this.rootView = rootView;
    this.iconCommentRECComment = iconCommentRECComment;
    this.iconLikeRECComment = iconLikeRECComment;
    this.imgCollegeAvatarRECComment = imgCollegeAvatarRECComment;
    this.txtCollegeTitleRECComment = txtCollegeTitleRECComment;
    this.txtCommentsCountRECComment = txtCommentsCountRECComment;
    this.txtLikeCountRECComment = txtLikeCountRECComment;
    this.txtRECCommentContent = txtRECCommentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is a standalone tree with
   * no layout parameters from a container.
   */
  @NonNull
  public static ItemRecPostListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecPostListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added afterwards
    // through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_rec_post_list_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecPostListCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each search means that after a break it still holds the id that came
    // back null; with both iconLikeRECComment and txtRECCommentContent missing, the message names
    // iconLikeRECComment.
    missingId: {
      id = R.id.iconCommentRECComment;
      ImageButton iconCommentRECComment = ViewBindings.findChildViewById(rootView, id);
      if (iconCommentRECComment == null) {
        break missingId;
      }

      id = R.id.iconLikeRECComment;
      LottieAnimationView iconLikeRECComment = ViewBindings.findChildViewById(rootView, id);
      if (iconLikeRECComment == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatarRECComment;
      ShapeableImageView imgCollegeAvatarRECComment = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarRECComment == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitleRECComment;
      TextView txtCollegeTitleRECComment = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitleRECComment == null) {
        break missingId;
      }

      id = R.id.txtCommentsCountRECComment;
      TextView txtCommentsCountRECComment = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsCountRECComment == null) {
        break missingId;
      }

      id = R.id.txtLikeCountRECComment;
      TextView txtLikeCountRECComment = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCountRECComment == null) {
        break missingId;
      }

      id = R.id.txtRECCommentContent;
      TextView txtRECCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (txtRECCommentContent == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all seven children were found.
      return new ItemRecPostListCommentBinding((ConstraintLayout) rootView, iconCommentRECComment,
          iconLikeRECComment, imgCollegeAvatarRECComment, txtCollegeTitleRECComment,
          txtCommentsCountRECComment, txtLikeCountRECComment, txtRECCommentContent);
    }
    // getResourceName gives a string of the form package:id/entry, so a missing
    // txtLikeCountRECComment produces a message ending in id/txtLikeCountRECComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
