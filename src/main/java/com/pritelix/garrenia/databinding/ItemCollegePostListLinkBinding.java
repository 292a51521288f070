/*
 * Binds the views of the item_college_post_list_link layout to typed final fields, so callers can
 * reach each child without their own lookups. An instance comes either from inflate, which builds
 * the layout and hands its root to bind, or from bind called directly on a root that is already
 * inflated. bind checks every required id in a fixed order and stops at the first one it cannot
 * find. It reports that id by resource name in a NullPointerException. Most children are stored as
 * the view found, but btnCommentCDLink is an included layout and is wrapped in its own
 * IncludeBtnCommentBinding.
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
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * An instance exists only after bind has found every required id, so no field is null once
 * construction succeeds. The fields are public and final and are never reassigned.
 */
public final class ItemCollegePostListLinkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  /**
   * Holds the binding of the included layout found under btnCommentCDLink rather than a view; the
   * children inside that include are reached through its own fields.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentCDLink;

  @NonNull
  public final ConstraintLayout btnLikeCDLink;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final LottieAnimationView iconLikeCDLink;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imgLinkCD;

  @NonNull
  public final ConstraintLayout imgLinkContainerCD;

  @NonNull
  public final ShapeableImageView imgLinkCoverCD;

  @NonNull
  public final ImageView imgPlayCD;

  @NonNull
  public final ShapeableImageView imgPostOwnerAvatarCDLink;

  @NonNull
  public final LabelsView itemCollegePostLinkTag;

  @NonNull
  public final TextView txtLikeCountCDLink;

  @NonNull
  public final TextView txtLinkDesc;

  @NonNull
  public final TextView txtPostContentCDLink;

  @NonNull
  public final TextView txtUpdateTimeCDLink;

  @NonNull
  public final TextView txtUserNickNameCDLink;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Private so that instances come only from bind, which has already found each argument in the
   * view tree. It only stores the references and does no checks of its own.
   */
  private ItemCollegePostListLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie,
      @NonNull IncludeBtnCommentBinding btnCommentCDLink,
      @NonNull ConstraintLayout btnLikeCDLink, @NonNull ConstraintLayout constraintLayout4,
      @NonNull LottieAnimationView iconLikeCDLink, @NonNull ImageView imageClass,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull ImageView imgLinkCD,
      @NonNull ConstraintLayout imgLinkContainerCD,
      @NonNull ShapeableImageView imgLinkCoverCD, @NonNull ImageView imgPlayCD,
      @NonNull ShapeableImageView imgPostOwnerAvatarCDLink,
      @NonNull LabelsView itemCollegePostLinkTag, @NonNull TextView txtLikeCountCDLink,
      @NonNull TextView txtLinkDesc, @NonNull TextView txtPostContentCDLink,
      @NonNull TextView txtUpdateTimeCDLink, @NonNull TextView txtUserNickNameCDLink,
      @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCommentCDLink = btnCommentCDLink;
    this.btnLikeCDLink = btnLikeCDLink;
    this.constraintLayout4 = constraintLayout4;
    this.iconLikeCDLink = iconLikeCDLink;
    this.imageClass = imageClass;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imgLinkCD = imgLinkCD;
    this.imgLinkContainerCD = imgLinkContainerCD;
    this.imgLinkCoverCD = imgLinkCoverCD;
    this.imgPlayCD = imgPlayCD;
    this.imgPostOwnerAvatarCDLink = imgPostOwnerAvatarCDLink;
    this.itemCollegePostLinkTag = itemCollegePostLinkTag;
    this.txtLikeCountCDLink = txtLikeCountCDLink;
    this.txtLinkDesc = txtLinkDesc;
    this.txtPostContentCDLink = txtPostContentCDLink;
    this.txtUpdateTimeCDLink = txtUpdateTimeCDLink;
    this.txtUserNickNameCDLink = txtUserNickNameCDLink;
    this.yuanLaoYa = yuanLaoYa;
  }

  /**
   * Returns the same object that bind cast and stored, so placing this view in a container places
   * the whole item layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the root's layout_ attributes
   * are not turned into layout params, so whoever adds the view later must supply them.
   */
  @NonNull
  public static ItemCollegePostListLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegePostListLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true. The parent only supplies layout params,
    // and inflating with attach set would return the parent instead of the item root that bind
    // needs. Attaching is done explicitly on the next lines, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_college_post_list_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegePostListLinkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. It is read after the block only on the failure
    // path.
    int id;
    // A successful pass leaves through the return at the end of the block. Any break skips that
    // return and falls through to the exception below.
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id naming the first view that
      // was not found. A view found with a different class fails with a ClassCastException at the
      // typed assignment instead.
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnCommentCDLink;
      // Looked up as a plain View because it is the root of an include; the typed lookups for its
      // children happen inside IncludeBtnCommentBinding.bind.
      View btnCommentCDLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentCDLink == null) {
        break missingId;
      }
      // The nested bind runs before any later id in this layout is tested, so whatever it checks
      // happens first.
      IncludeBtnCommentBinding binding_btnCommentCDLink = IncludeBtnCommentBinding.bind(btnCommentCDLink);

      id = R.id.btnLikeCDLink;
      ConstraintLayout btnLikeCDLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeCDLink == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.iconLikeCDLink;
      LottieAnimationView iconLikeCDLink = ViewBindings.findChildViewById(rootView, id);
      if (iconLikeCDLink == null) {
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

      id = R.id.imgLinkCD;
      ImageView imgLinkCD = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkCD == null) {
        break missingId;
      }

      id = R.id.imgLinkContainerCD;
      ConstraintLayout imgLinkContainerCD = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkContainerCD == null) {
        break missingId;
      }

      id = R.id.imgLinkCoverCD;
      ShapeableImageView imgLinkCoverCD = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkCoverCD == null) {
        break missingId;
      }

      id = R.id.imgPlayCD;
      ImageView imgPlayCD = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayCD == null) {
        break missingId;
      }

      id = R.id.imgPostOwnerAvatarCDLink;
      ShapeableImageView imgPostOwnerAvatarCDLink = ViewBindings.findChildViewById(rootView, id);
      if (imgPostOwnerAvatarCDLink == null) {
        break missingId;
      }

      id = R.id.item_college_post_link_tag;
      LabelsView itemCollegePostLinkTag = ViewBindings.findChildViewById(rootView, id);
      if (itemCollegePostLinkTag == null) {
        break missingId;
      }

      id = R.id.txtLikeCountCDLink;
      TextView txtLikeCountCDLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCountCDLink == null) {
        break missingId;
      }

      id = R.id.txtLinkDesc;
      TextView txtLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkDesc == null) {
        break missingId;
      }

      id = R.id.txtPostContentCDLink;
      TextView txtPostContentCDLink = ViewBindings.findChildViewById(rootView, id);
      if (txtPostContentCDLink == null) {
        break missingId;
      }

      id = R.id.txtUpdateTimeCDLink;
      TextView txtUpdateTimeCDLink = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTimeCDLink == null) {
        break missingId;
      }

      id = R.id.txtUserNickNameCDLink;
      TextView txtUserNickNameCDLink = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickNameCDLink == null) {
        break missingId;
      }

      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new ItemCollegePostListLinkBinding((ConstraintLayout) rootView, avatarFrameLottie,
          binding_btnCommentCDLink, btnLikeCDLink, constraintLayout4, iconLikeCDLink, imageClass,
          imageView13, imageView14, imgLinkCD, imgLinkContainerCD, imgLinkCoverCD, imgPlayCD,
          imgPostOwnerAvatarCDLink, itemCollegePostLinkTag, txtLikeCountCDLink, txtLinkDesc,
          txtPostContentCDLink, txtUpdateTimeCDLink, txtUserNickNameCDLink, yuanLaoYa);
    }
    // Reached only through a break. Example: if every id up to txtLikeCountCDLink is found but
    // txtLinkDesc is not, id still equals R.id.txtLinkDesc. getResourceName then gives its
    // package:type/entry name, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
