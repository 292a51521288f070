/*
 * Gives typed access to the views of the item_link layout, whose root is a ConstraintLayout.
 * inflate creates the tree unattached and passes it to bind, which resolves nineteen fields in
 * order: eighteen by id among the root's descendants and one, item, by casting the root itself.
 * Any lookup that returns null ends the search and raises a NullPointerException naming that id,
 * so only a complete set reaches the constructor. Each call to bind returns a new instance tied to
 * the tree it was given.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.garrenia.yaya.ui.view.LabelsView;

public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView collegeAvatar;

  @NonNull
  public final TextView collegeTitleTv;

  @NonNull
  public final ImageButton commentBtn;

  @NonNull
  public final TextView commentCountTv;

  /**
   * A ConstraintLayout Group controls the visibility of the views it references, so changing this
   * group's visibility also shows or hides those views.
   */
  @NonNull
  public final Group commentGroup;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ConstraintLayout imgLinkContainer;

  @NonNull
  public final ShapeableImageView imgLinkCover;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Refers to the same object as rootView, so a change made through either reference affects the
   * other.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final Group likeGroup;

  @NonNull
  public final LottieAnimationView likeLottie;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final TextView txtLinkDesc;

  private ItemLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView collegeAvatar, @NonNull TextView collegeTitleTv,
      @NonNull ImageButton commentBtn, @NonNull TextView commentCountTv,
      @NonNull Group commentGroup, @NonNull TextView contentTv, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imgLink,
      @NonNull ConstraintLayout imgLinkContainer, @NonNull ShapeableImageView imgLinkCover,
      @NonNull ImageView imgPlay, @NonNull ConstraintLayout item, @NonNull LabelsView labels,
      @NonNull TextView likeCountTv, @NonNull Group likeGroup,
      @NonNull LottieAnimationView likeLottie, @NonNull ConstraintLayout linkLayout,
      @NonNull TextView txtLinkDesc) {
    this.rootView = rootView;
    this.collegeAvatar = collegeAvatar;
    this.collegeTitleTv = collegeTitleTv;
    this.commentBtn = commentBtn;
    this.commentCountTv = commentCountTv;
    this.commentGroup = commentGroup;
    this.contentTv = contentTv;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imgLink = imgLink;
    this.imgLinkContainer = imgLinkContainer;
    this.imgLinkCover = imgLinkCover;
    this.imgPlay = imgPlay;
    this.item = item;
    this.labels = labels;
    this.likeCountTv = likeCountTv;
    this.likeGroup = likeGroup;
    this.likeLottie = likeLottie;
    this.linkLayout = linkLayout;
    this.txtLinkDesc = txtLinkDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the item_link root itself rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and each sets id before searching, so the first failing lookup
    // decides the message; for example, if imgPlay and labels are both absent, the eleven lookups
    // before imgPlay succeed and the error names imgPlay.
    missingId: {
      id = R.id.collegeAvatar;
      ShapeableImageView collegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (collegeAvatar == null) {
        break missingId;
      }

      id = R.id.collegeTitleTv;
      TextView collegeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (collegeTitleTv == null) {
        break missingId;
      }

      id = R.id.commentBtn;
      ImageButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.commentCountTv;
      TextView commentCountTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCountTv == null) {
        break missingId;
      }

      id = R.id.commentGroup;
      // A Group is itself a view in the tree, so it is found by id like the other children and
      // must be present as a descendant.
      Group commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imgLink;
      ImageView imgLink = ViewBindings.findChildViewById(rootView, id);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.imgLinkContainer;
      ConstraintLayout imgLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkContainer == null) {
        break missingId;
      }

      id = R.id.imgLinkCover;
      ShapeableImageView imgLinkCover = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkCover == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // item is the root itself, taken by cast because findChildViewById only searches below
      // rootView; a root of another class throws ClassCastException.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.likeCountTv;
      TextView likeCountTv = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTv == null) {
        break missingId;
      }

      id = R.id.likeGroup;
      Group likeGroup = ViewBindings.findChildViewById(rootView, id);
      if (likeGroup == null) {
        break missingId;
      }

      id = R.id.likeLottie;
      LottieAnimationView likeLottie = ViewBindings.findChildViewById(rootView, id);
      if (likeLottie == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      ConstraintLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.txtLinkDesc;
      TextView txtLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkDesc == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and item end up as the same
      // object.
      return new ItemLinkBinding((ConstraintLayout) rootView, collegeAvatar, collegeTitleTv,
          commentBtn, commentCountTv, commentGroup, contentTv, imageView13, imageView14, imgLink,
          imgLinkContainer, imgLinkCover, imgPlay, item, labels, likeCountTv, likeGroup, likeLottie,
          linkLayout, txtLinkDesc);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
