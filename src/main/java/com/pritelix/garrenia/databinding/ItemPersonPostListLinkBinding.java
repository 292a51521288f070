/*
 * Holds typed references to every view of a post list card whose root is a CardView, built from
 * the item_person_post_list_link layout. inflate creates the view tree and hands it to bind. bind
 * walks 19 ids in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException carrying its resource name. Two of the entries are included layouts: their
 * roots are found by id and then wrapped by IncludeBtnCommentBinding and IncludeBtnLikeBinding,
 * whose own fields reach the views inside. Nothing is looked up again after bind.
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
 * The instance holds nothing beyond these final references, so a different view tree needs a new
 * call to bind.
 */
public final class ItemPersonPostListLinkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final MaterialButton btnCollegeUPLink;

  /**
   * This is not a view but the binding of an included layout, so its views are reached through
   * this object's own fields.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentUPLink;

  @NonNull
  public final ImageButton btnEditUPLink;

  /**
   * Like btnCommentUPLink, this is a nested binding, here for the included layout with id
   * btnLikeUPLink.
   */
  @NonNull
  public final IncludeBtnLikeBinding btnLikeUPLink;

  @NonNull
  public final ConstraintLayout constraintLayout4;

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
  public final LabelsView itemPersonPostLinkTag;

  @NonNull
  public final TextView txtLinkDescUP;

  @NonNull
  public final TextView txtPostContentUPLink;

  @NonNull
  public final TextView txtTimeUPLink;

  @NonNull
  public final TextView txtUserNickNameUPLink;

  /**
   * Private, so only bind builds instances, and only after every argument has been checked for
   * null.
   */
  private ItemPersonPostListLinkBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull MaterialButton btnCollegeUPLink,
      @NonNull IncludeBtnCommentBinding btnCommentUPLink, @NonNull ImageButton btnEditUPLink,
      @NonNull IncludeBtnLikeBinding btnLikeUPLink, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ShapeableImageView imgCollegeAvatarUPLink, @NonNull ImageView imgLink,
      @NonNull ConstraintLayout imgLinkContainer, @NonNull ShapeableImageView imgLinkCover,
      @NonNull ImageView imgPlay, @NonNull ShapeableImageView imgUserAvatarUPLink,
      @NonNull LabelsView itemPersonPostLinkTag, @NonNull TextView txtLinkDescUP,
      @NonNull TextView txtPostContentUPLink, @NonNull TextView txtTimeUPLink,
      @NonNull TextView txtUserNickNameUPLink) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCollegeUPLink = btnCollegeUPLink;
    this.btnCommentUPLink = btnCommentUPLink;
    this.btnEditUPLink = btnEditUPLink;
    this.btnLikeUPLink = btnLikeUPLink;
    this.constraintLayout4 = constraintLayout4;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imgCollegeAvatarUPLink = imgCollegeAvatarUPLink;
    this.imgLink = imgLink;
    this.imgLinkContainer = imgLinkContainer;
    this.imgLinkCover = imgLinkCover;
    this.imgPlay = imgPlay;
    this.imgUserAvatarUPLink = imgUserAvatarUPLink;
    this.itemPersonPostLinkTag = itemPersonPostLinkTag;
    this.txtLinkDescUP = txtLinkDescUP;
    this.txtPostContentUPLink = txtPostContentUPLink;
    this.txtTimeUPLink = txtTimeUPLink;
    this.txtUserNickNameUPLink = txtUserNickNameUPLink;
  }

  /**
   * Returns the CardView passed to bind; none of the public fields refers to it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonPostListLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonPostListLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent is only used to build the root's
    // layout params. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_post_list_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonPostListLinkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.avatarFrameLottie;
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
      // Looked up as a plain View because only the included layout's root carries this id. Its
      // children are bound by the nested bind on the next line.
      View btnCommentUPLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentUPLink == null) {
        break missingId;
      }
      // The nested binding is made at once, before the later ids are checked. If one of those ids
      // is missing, it is dropped along with everything else when the method throws.
      IncludeBtnCommentBinding binding_btnCommentUPLink = IncludeBtnCommentBinding.bind(btnCommentUPLink);

      id = R.id.btnEditUPLink;
      ImageButton btnEditUPLink = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUPLink == null) {
        break missingId;
      }

      id = R.id.btnLikeUPLink;
      // Same pattern as the comment include: found as a View, checked for null, then wrapped by
      // IncludeBtnLikeBinding.
      View btnLikeUPLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeUPLink == null) {
        break missingId;
      }
      IncludeBtnLikeBinding binding_btnLikeUPLink = IncludeBtnLikeBinding.bind(btnLikeUPLink);

      id = R.id.constraintLayout4;
      // Unlike the root used by the other item bindings, this ConstraintLayout is a child and must
      // be searched for, so a missing one is reported by name.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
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

      // The field name itemPersonPostLinkTag differs from the id item_person_post_link_tag, and
      // error messages use the id form.
      id = R.id.item_person_post_link_tag;
      LabelsView itemPersonPostLinkTag = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonPostLinkTag == null) {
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

      // Reached only when all 19 lookups succeed. The cast to CardView throws ClassCastException
      // if the layout root is some other type.
      return new ItemPersonPostListLinkBinding((CardView) rootView, avatarFrameLottie,
          btnCollegeUPLink, binding_btnCommentUPLink, btnEditUPLink, binding_btnLikeUPLink,
          constraintLayout4, imageView13, imageView14, imgCollegeAvatarUPLink, imgLink,
          imgLinkContainer, imgLinkCover, imgPlay, imgUserAvatarUPLink, itemPersonPostLinkTag,
          txtLinkDescUP, txtPostContentUPLink, txtTimeUPLink, txtUserNickNameUPLink);
    }
    // The order of the checks decides which id is reported. If both imgPlay and txtTimeUPLink are
    // missing, only imgPlay is named, because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
