/*
 * Holds typed references to the child views of one inflated post card whose root is a CardView, so
 * callers do not repeat id lookups. Both inflate overloads inflate the card's layout and then call
 * bind, and callers can also pass an already inflated root straight to bind. bind finds each
 * required child by id in a fixed order and wraps the two included button layouts in their own
 * bindings. It then either returns an instance with every field set or throws, naming the first id
 * it could not find. After construction the instance only exposes those references.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Every public field is final and set once by the private constructor, so each one keeps pointing
 * at the view found when bind ran.
 */
public final class ItemCollectPostListLinkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final MaterialButton btnCollegeUPLink;

  /**
   * Holds a nested binding over the included comment-button layout rather than a plain View, so
   * its inner views are reached through that binding's own fields.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentUPLink;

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
  public final LabelsView itemCollectPostLinkTag;

  @NonNull
  public final TextView txtLinkDescUP;

  @NonNull
  public final TextView txtPostContentUPLink;

  @NonNull
  public final TextView txtTimeUPLink;

  @NonNull
  public final TextView txtUserNickNameUPLink;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself checks nothing.
   */
  private ItemCollectPostListLinkBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull MaterialButton btnCollegeUPLink,
      @NonNull IncludeBtnCommentBinding btnCommentUPLink,
      @NonNull IncludeBtnLikeBinding btnLikeUPLink,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageClass,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ShapeableImageView imgCollegeAvatarUPLink, @NonNull ImageView imgLink,
      @NonNull ConstraintLayout imgLinkContainer, @NonNull ShapeableImageView imgLinkCover,
      @NonNull ImageView imgPlay, @NonNull ShapeableImageView imgUserAvatarUPLink,
      @NonNull LabelsView itemCollectPostLinkTag, @NonNull TextView txtLinkDescUP,
      @NonNull TextView txtPostContentUPLink, @NonNull TextView txtTimeUPLink,
      @NonNull TextView txtUserNickNameUPLink) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCollegeUPLink = btnCollegeUPLink;
    this.btnCommentUPLink = btnCommentUPLink;
    this.btnLikeUPLink = btnLikeUPLink;
    this.constraintLayout4 = constraintLayout4;
    this.imageClass = imageClass;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imgCollegeAvatarUPLink = imgCollegeAvatarUPLink;
    this.imgLink = imgLink;
    this.imgLinkContainer = imgLinkContainer;
    this.imgLinkCover = imgLinkCover;
    this.imgPlay = imgPlay;
    this.imgUserAvatarUPLink = imgUserAvatarUPLink;
    this.itemCollectPostLinkTag = itemCollectPostLinkTag;
    this.txtLinkDescUP = txtLinkDescUP;
    this.txtPostContentUPLink = txtPostContentUPLink;
    this.txtTimeUPLink = txtTimeUPLink;
    this.txtUserNickNameUPLink = txtUserNickNameUPLink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received, cast from View once all lookups succeeded.
    return rootView;
  }

  @NonNull
  public static ItemCollectPostListLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPostListLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attaching
    // is left false and done separately below, so bind receives the layout's own root view in both
    // cases.
    View root = inflater.inflate(R.layout.item_collect_post_list_link, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException;
      // a null parent is accepted only with attachToParent false.
      parent.addView(root);
    }
    // If bind throws here after the root was added above, the view stays attached to the parent
    // with no binding returned.
    return bind(root);
  }

  @NonNull
  public static ItemCollectPostListLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported; if
    // both imgLink and imgPlay are missing, the message names imgLink.
    missingId: {
      id = R.id.avatarFrameLottie;
      // findChildViewById is generic, so a view found under this id but of another type fails with
      // ClassCastException on assignment rather than reaching the missing-id message.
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
      // The nested bind runs as soon as its container is found, so any failure inside it surfaces
      // here, before the remaining lookups run.
      IncludeBtnCommentBinding binding_btnCommentUPLink = IncludeBtnCommentBinding.bind(btnCommentUPLink);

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

      // The layout id is snake_case while the field is camelCase. Search for this spelling when
      // tracing the view in layouts or in the error message.
      id = R.id.item_collect_post_link_tag;
      LabelsView itemCollectPostLinkTag = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectPostLinkTag == null) {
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

      // The cast requires the layout's root element to be a CardView; any other root type makes
      // bind throw ClassCastException even after every child was found.
      return new ItemCollectPostListLinkBinding((CardView) rootView, avatarFrameLottie,
          btnCollegeUPLink, binding_btnCommentUPLink, binding_btnLikeUPLink, constraintLayout4,
          imageClass, imageView13, imageView14, imgCollegeAvatarUPLink, imgLink, imgLinkContainer,
          imgLinkCover, imgPlay, imgUserAvatarUPLink, itemCollectPostLinkTag, txtLinkDescUP,
          txtPostContentUPLink, txtTimeUPLink, txtUserNickNameUPLink);
    }
    // Reached only through a break, so id still holds the last value assigned, which is the id
    // whose lookup returned null; getResourceName turns it into the package-qualified entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if txtTimeUPLink is absent, the message ends with its qualified name in the
    // form package:id/txtTimeUPLink.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
