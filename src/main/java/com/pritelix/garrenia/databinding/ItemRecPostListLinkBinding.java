/*
 * Holds typed references to sixteen views of a ConstraintLayout-rooted layout, including two
 * nested ConstraintLayouts and a LabelsView, so callers can fill them without searching the tree.
 * Both inflate methods build the tree and hand it to bind, which can also be called on a tree
 * inflated elsewhere. bind looks up all sixteen ids below the root in a fixed order and builds the
 * object only when every one is found, which makes each public field non-null. Otherwise it throws
 * a NullPointerException carrying the resource name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

public final class ItemRecPostListLinkBinding implements ViewBinding {
  /**
   * Not looked up: it is the view passed to bind, cast to ConstraintLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found below the root, so it is a separate object from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageButton iconCommentRECLink;

  @NonNull
  public final LottieAnimationView iconLikeRECLink;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarRECLink;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ConstraintLayout imgLinkContainer;

  @NonNull
  public final ShapeableImageView imgLinkCover;

  @NonNull
  public final ImageView imgPlay;

  /**
   * LabelsView comes from another package of the program; like the other fields, it must be
   * present under the root or bind throws.
   */
  @NonNull
  public final LabelsView itemRecPostLinkTag;

  @NonNull
  public final TextView txtCollegeTitleRECLink;

  @NonNull
  public final TextView txtCommentsCountRECLink;

  @NonNull
  public final TextView txtLikeCountRECLink;

  @NonNull
  public final TextView txtLinkDesc;

  @NonNull
  public final TextView txtPostTextRECLink;

  private ItemRecPostListLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageButton iconCommentRECLink,
      @NonNull LottieAnimationView iconLikeRECLink, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ShapeableImageView imgCollegeAvatarRECLink,
      @NonNull ImageView imgLink, @NonNull ConstraintLayout imgLinkContainer,
      @NonNull ShapeableImageView imgLinkCover, @NonNull ImageView imgPlay,
      @NonNull LabelsView itemRecPostLinkTag, @NonNull TextView txtCollegeTitleRECLink,
      @NonNull TextView txtCommentsCountRECLink, @NonNull TextView txtLikeCountRECLink,
      @NonNull TextView txtLinkDesc, @NonNull TextView txtPostTextRECLink) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.iconCommentRECLink = iconCommentRECLink;
    this.iconLikeRECLink = iconLikeRECLink;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imgCollegeAvatarRECLink = imgCollegeAvatarRECLink;
    this.imgLink = imgLink;
    this.imgLinkContainer = imgLinkContainer;
    this.imgLinkCover = imgLinkCover;
    this.imgPlay = imgPlay;
    this.itemRecPostLinkTag = itemRecPostLinkTag;
    this.txtCollegeTitleRECLink = txtCollegeTitleRECLink;
    this.txtCommentsCountRECLink = txtCommentsCountRECLink;
    this.txtLikeCountRECLink = txtLikeCountRECLink;
    this.txtLinkDesc = txtLinkDesc;
    this.txtPostTextRECLink = txtPostTextRECLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with null and false, so the returned root is detached.
   */
  @NonNull
  public static ItemRecPostListLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecPostListLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; the addView below does the
    // attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_rec_post_list_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecPostListLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the sixteen searches, so a break leaves the failing id in
    // it; for a layout missing imgPlay and txtLinkDesc, imgPlay is reported because it is searched
    // earlier.
    missingId: {
      id = R.id.constraintLayout4;
      // findChildViewById returns its result typed by the variable that receives it, so an element
      // with this id that is not a ConstraintLayout makes this assignment throw ClassCastException
      // instead of giving null.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.iconCommentRECLink;
      ImageButton iconCommentRECLink = ViewBindings.findChildViewById(rootView, id);
      if (iconCommentRECLink == null) {
        break missingId;
      }

      id = R.id.iconLikeRECLink;
      LottieAnimationView iconLikeRECLink = ViewBindings.findChildViewById(rootView, id);
      if (iconLikeRECLink == null) {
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

      id = R.id.imgCollegeAvatarRECLink;
      ShapeableImageView imgCollegeAvatarRECLink = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarRECLink == null) {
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

      id = R.id.item_rec_post_link_tag;
      LabelsView itemRecPostLinkTag = ViewBindings.findChildViewById(rootView, id);
      if (itemRecPostLinkTag == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitleRECLink;
      TextView txtCollegeTitleRECLink = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitleRECLink == null) {
        break missingId;
      }

      id = R.id.txtCommentsCountRECLink;
      TextView txtCommentsCountRECLink = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsCountRECLink == null) {
        break missingId;
      }

      id = R.id.txtLikeCountRECLink;
      TextView txtLikeCountRECLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCountRECLink == null) {
        break missingId;
      }

      id = R.id.txtLinkDesc;
      TextView txtLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkDesc == null) {
        break missingId;
      }

      id = R.id.txtPostTextRECLink;
      TextView txtPostTextRECLink = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTextRECLink == null) {
        break missingId;
      }

      // The root cast comes after all sixteen lookups, so a tree with every child present but a
      // root that is not a ConstraintLayout still fails, with ClassCastException rather than the
      // NullPointerException below.
      return new ItemRecPostListLinkBinding((ConstraintLayout) rootView, constraintLayout4,
          iconCommentRECLink, iconLikeRECLink, imageView13, imageView14, imgCollegeAvatarRECLink,
          imgLink, imgLinkContainer, imgLinkCover, imgPlay, itemRecPostLinkTag,
          txtCollegeTitleRECLink, txtCommentsCountRECLink, txtLikeCountRECLink, txtLinkDesc,
          txtPostTextRECLink);
    }
    // Runs only after a break; the id left by the failed step becomes a name such as
    // package:id/imgPlay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
