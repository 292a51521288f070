/*
 * Maps the item_user_post_list_link layout to typed fields. inflate builds the view tree from that
 * layout and hands it to bind. bind looks up every required child by id, wraps the two included
 * sub-layouts in their own binding classes, and passes everything to the private constructor.
 * Callers either call inflate, or call bind on a view they already inflated from the same layout.
 * The object holds only final references set once, and any required id absent from the tree makes
 * bind throw before an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * A view binding that is used to reference the defined views in the item_user_post_list_link layout xml file.
 */
public final class ItemUserPostListLinkBinding implements ViewBinding {
  /**
   * The layout's top view, taken from bind's argument by a cast to CardView, so a layout whose
   * root is another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final MaterialButton btnCollegeUPLink;

  /**
   * A nested binding rather than a raw view. bind finds the included layout's root under this id
   * and passes it to IncludeBtnCommentBinding.bind, so the views inside the include are reached
   * through this object.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentUPLink;

  @NonNull
  public final ImageButton btnEditUPLink;

  /**
   * Built the same way as btnCommentUPLink, but from the include found under btnLikeUPLink and
   * wrapped by IncludeBtnLikeBinding.
   */
  @NonNull
  public final IncludeBtnLikeBinding btnLikeUPLink;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarUPLink;

  @NonNull
  public final ImageView imgHide;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ConstraintLayout imgLinkContainer;

  @NonNull
  public final ShapeableImageView imgLinkCover;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ShapeableImageView imgUserAvatarUPLink;

  @NonNull
  public final LabelsView itemUserPostLinkTag;

  @NonNull
  public final TextView txtLinkDescUP;

  @NonNull
  public final TextView txtPostContentUPLink;

  @NonNull
  public final TextView txtTimeUPLink;

  @NonNull
  public final TextView txtUserNickNameUPLink;

  /**
   * Private so that bind is the only way to create an instance; it stores each reference unchanged
   * and does no lookups or checks of its own.
   */
  private ItemUserPostListLinkBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull MaterialButton btnCollegeUPLink,
      @NonNull IncludeBtnCommentBinding btnCommentUPLink, @NonNull ImageButton btnEditUPLink,
      @NonNull IncludeBtnLikeBinding btnLikeUPLink, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView imageClass, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ShapeableImageView imgCollegeAvatarUPLink, @NonNull ImageView imgHide,
      @NonNull ImageView imgLink, @NonNull ConstraintLayout imgLinkContainer,
      @NonNull ShapeableImageView imgLinkCover, @NonNull ImageView imgPlay,
      @NonNull ShapeableImageView imgUserAvatarUPLink, @NonNull LabelsView itemUserPostLinkTag,
      @NonNull TextView txtLinkDescUP, @NonNull TextView txtPostContentUPLink,
      @NonNull TextView txtTimeUPLink, @NonNull TextView txtUserNickNameUPLink) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCollegeUPLink = btnCollegeUPLink;
    this.btnCommentUPLink = btnCommentUPLink;
    this.btnEditUPLink = btnEditUPLink;
    this.btnLikeUPLink = btnLikeUPLink;
    this.constraintLayout4 = constraintLayout4;
    this.imageClass = imageClass;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imgCollegeAvatarUPLink = imgCollegeAvatarUPLink;
    this.imgHide = imgHide;
    this.imgLink = imgLink;
    this.imgLinkContainer = imgLinkContainer;
    this.imgLinkCover = imgLinkCover;
    this.imgPlay = imgPlay;
    this.imgUserAvatarUPLink = imgUserAvatarUPLink;
    this.itemUserPostLinkTag = itemUserPostLinkTag;
    this.txtLinkDescUP = txtLinkDescUP;
    this.txtPostContentUPLink = txtPostContentUPLink;
    this.txtTimeUPLink = txtTimeUPLink;
    this.txtUserNickNameUPLink = txtUserNickNameUPLink;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static ItemUserPostListLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater so the root receives layout params made for that
   * parent. attachToRoot stays false, so inflate returns the card itself rather than the parent.
   */
  @NonNull
  public static ItemUserPostListLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_post_list_link, parent, false);
    // Attaching is done here by hand instead; a caller passing true must also pass a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id still throws even though the view has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from item_user_post_list_link, such as an item view created
   * elsewhere. Lookups run in a fixed order, and the first one that returns null ends the labeled
   * block.
   */
  @NonNull
  public static ItemUserPostListLinkBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, used for the error message.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id names exactly the
    // view that was not found. Views after it are never searched.
    missingId: {
      id = R.id.avatarFrameLottie;
      // The generic result is cast to the local variable's type, so a view that has this id but
      // another class fails with ClassCastException rather than returning null.
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnCollegeUPLink;
      MaterialButton btnCollegeUPLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCollegeUPLink == null) {
        break missingId;
      }

      id = R.id.btnCommentUPLink;
      View btnCommentUPLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentUPLink == null) {
        break missingId;
      }
      // Only reached once the included root is known to be non-null; the nested bind then resolves
      // the views inside the include.
      IncludeBtnCommentBinding binding_btnCommentUPLink = IncludeBtnCommentBinding.bind(btnCommentUPLink);

      id = R.id.btnEditUPLink;
      ImageButton btnEditUPLink = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUPLink == null) {
        break missingId;
      }

      id = R.id.btnLikeUPLink;
      View btnLikeUPLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeUPLink == null) {
        break missingId;
      }
      IncludeBtnLikeBinding binding_btnLikeUPLink = IncludeBtnLikeBinding.bind(btnLikeUPLink);

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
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

      id = R.id.imgCollegeAvatarUPLink;
      ShapeableImageView imgCollegeAvatarUPLink = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarUPLink == null) {
        break missingId;
      }

      id = R.id.imgHide;
      ImageView imgHide = ViewBindings.findChildViewById(rootView, id);
      if (imgHide == null) {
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

      id = R.id.imgUserAvatarUPLink;
      ShapeableImageView imgUserAvatarUPLink = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatarUPLink == null) {
        break missingId;
      }

      // The resource id is item_user_post_link_tag while the field is itemUserPostLinkTag; only
      // the id has to match the layout.
      id = R.id.item_user_post_link_tag;
      LabelsView itemUserPostLinkTag = ViewBindings.findChildViewById(rootView, id);
      if (itemUserPostLinkTag == null) {
        break missingId;
      }

      id = R.id.txtLinkDescUP;
      TextView txtLinkDescUP = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkDescUP == null) {
        break missingId;
      }

      id = R.id.txtPostContentUPLink;
      TextView txtPostContentUPLink = ViewBindings.findChildViewById(rootView, id);
      if (txtPostContentUPLink == null) {
        break missingId;
      }

      id = R.id.txtTimeUPLink;
      TextView txtTimeUPLink = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeUPLink == null) {
        break missingId;
      }

      id = R.id.txtUserNickNameUPLink;
      TextView txtUserNickNameUPLink = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickNameUPLink == null) {
        break missingId;
      }

      // All required views exist at this point, so the constructor receives no nulls; the root
      // cast is the last step that can fail.
      return new ItemUserPostListLinkBinding((CardView) rootView, avatarFrameLottie,
          btnCollegeUPLink, binding_btnCommentUPLink, btnEditUPLink, binding_btnLikeUPLink,
          constraintLayout4, imageClass, imageView13, imageView14, imgCollegeAvatarUPLink, imgHide,
          imgLink, imgLinkContainer, imgLinkCover, imgPlay, imgUserAvatarUPLink, itemUserPostLinkTag,
          txtLinkDescUP, txtPostContentUPLink, txtTimeUPLink, txtUserNickNameUPLink);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message. For example, if imgHide is absent, every lookup
    // before it succeeds, id still equals R.id.imgHide, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException makes a layout that lacks a required view fail at bind time rather
    // than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
