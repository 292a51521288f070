/*
 * Gives typed access to the children of the item_college_post_list_rich layout. Either inflate
 * builds the layout and passes its root on, or a caller hands an existing root straight to bind.
 * bind resolves each required id in turn and throws a NullPointerException naming the first one it
 * cannot find. Children are kept as the views themselves, except btnCommentCDRich, which is
 * wrapped in an IncludeBtnCommentBinding. Unlike an included like-button binding, btnLikeCDRich,
 * iconLikeCDRich and txtLikeCountCDRich are held as separate views of this layout.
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
import com.pritelix.garrenia.ui.view.MultiImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * Each field is set once by the private constructor, after bind has located it, and stays non-null
 * for the life of the instance.
 */
public final class ItemCollegePostListRichBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  /**
   * The binding object for the included layout under btnCommentCDRich rather than the include's
   * root view; its children are reached through that binding.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentCDRich;

  @NonNull
  public final ConstraintLayout btnLikeCDRich;

  @NonNull
  public final LottieAnimationView iconLikeCDRich;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ShapeableImageView imgPostOwnerAvatarCDRich;

  @NonNull
  public final LabelsView itemCollegePostRichTag;

  /**
   * Typed as the app's MultiImageView, so bind accepts only a view of that class, or a subclass,
   * under multiImgViewCDRich.
   */
  @NonNull
  public final MultiImageView multiImgViewCDRich;

  @NonNull
  public final TextView txtLikeCountCDRich;

  @NonNull
  public final TextView txtPostContentCDRich;

  @NonNull
  public final TextView txtPostTittleCDRich;

  @NonNull
  public final TextView txtUpdateTimeCDRich;

  @NonNull
  public final TextView txtUserNickNameCDRich;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Only bind calls this, passing views it has already resolved; nothing here validates or copies
   * them.
   */
  private ItemCollegePostListRichBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie,
      @NonNull IncludeBtnCommentBinding btnCommentCDRich,
      @NonNull ConstraintLayout btnLikeCDRich, @NonNull LottieAnimationView iconLikeCDRich,
      @NonNull ImageView imageClass, @NonNull ShapeableImageView imgPostOwnerAvatarCDRich,
      @NonNull LabelsView itemCollegePostRichTag, @NonNull MultiImageView multiImgViewCDRich,
      @NonNull TextView txtLikeCountCDRich, @NonNull TextView txtPostContentCDRich,
      @NonNull TextView txtPostTittleCDRich, @NonNull TextView txtUpdateTimeCDRich,
      @NonNull TextView txtUserNickNameCDRich, @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCommentCDRich = btnCommentCDRich;
    this.btnLikeCDRich = btnLikeCDRich;
    this.iconLikeCDRich = iconLikeCDRich;
    this.imageClass = imageClass;
    this.imgPostOwnerAvatarCDRich = imgPostOwnerAvatarCDRich;
    this.itemCollegePostRichTag = itemCollegePostRichTag;
    this.multiImgViewCDRich = multiImgViewCDRich;
    this.txtLikeCountCDRich = txtLikeCountCDRich;
    this.txtPostContentCDRich = txtPostContentCDRich;
    this.txtPostTittleCDRich = txtPostTittleCDRich;
    this.txtUpdateTimeCDRich = txtUpdateTimeCDRich;
    this.txtUserNickNameCDRich = txtUserNickNameCDRich;
    this.yuanLaoYa = yuanLaoYa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegePostListRichBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without layout params from a parent, since no parent is given during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegePostListRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make the inflater return the parent
    // rather than the item root bind expects. The optional addView below does the attaching, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_college_post_list_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegePostListRichBinding bind(@NonNull View rootView) {
    // The id under test is stored here before each lookup, so the code after the block can name
    // whichever id caused the break.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with one break.
    missingId: {
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnCommentCDRich;
      // Fetched untyped because this id marks an include; IncludeBtnCommentBinding.bind does the
      // typed lookups inside it.
      View btnCommentCDRich = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentCDRich == null) {
        break missingId;
      }
      // Runs before btnLikeCDRich and the later ids are tested, so a problem inside the include
      // shows up before a problem further down this layout.
      IncludeBtnCommentBinding binding_btnCommentCDRich = IncludeBtnCommentBinding.bind(btnCommentCDRich);

      id = R.id.btnLikeCDRich;
      ConstraintLayout btnLikeCDRich = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeCDRich == null) {
        break missingId;
      }

      id = R.id.iconLikeCDRich;
      LottieAnimationView iconLikeCDRich = ViewBindings.findChildViewById(rootView, id);
      if (iconLikeCDRich == null) {
        break missingId;
      }

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.imgPostOwnerAvatarCDRich;
      ShapeableImageView imgPostOwnerAvatarCDRich = ViewBindings.findChildViewById(rootView, id);
      if (imgPostOwnerAvatarCDRich == null) {
        break missingId;
      }

      id = R.id.item_college_post_rich_tag;
      LabelsView itemCollegePostRichTag = ViewBindings.findChildViewById(rootView, id);
      if (itemCollegePostRichTag == null) {
        break missingId;
      }

      id = R.id.multiImgViewCDRich;
      MultiImageView multiImgViewCDRich = ViewBindings.findChildViewById(rootView, id);
      if (multiImgViewCDRich == null) {
        break missingId;
      }

      id = R.id.txtLikeCountCDRich;
      TextView txtLikeCountCDRich = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCountCDRich == null) {
        break missingId;
      }

      id = R.id.txtPostContentCDRich;
      TextView txtPostContentCDRich = ViewBindings.findChildViewById(rootView, id);
      if (txtPostContentCDRich == null) {
        break missingId;
      }

      id = R.id.txtPostTittleCDRich;
      TextView txtPostTittleCDRich = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTittleCDRich == null) {
        break missingId;
      }

      id = R.id.txtUpdateTimeCDRich;
      TextView txtUpdateTimeCDRich = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTimeCDRich == null) {
        break missingId;
      }

      id = R.id.txtUserNickNameCDRich;
      TextView txtUserNickNameCDRich = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickNameCDRich == null) {
        break missingId;
      }

      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // Casting rootView means bind also requires the root itself to be a ConstraintLayout, or it
      // fails with ClassCastException at this point.
      return new ItemCollegePostListRichBinding((ConstraintLayout) rootView, avatarFrameLottie,
          binding_btnCommentCDRich, btnLikeCDRich, iconLikeCDRich, imageClass,
          imgPostOwnerAvatarCDRich, itemCollegePostRichTag, multiImgViewCDRich, txtLikeCountCDRich,
          txtPostContentCDRich, txtPostTittleCDRich, txtUpdateTimeCDRich, txtUserNickNameCDRich,
          yuanLaoYa);
    }
    // For example, if every lookup passes until multiImgViewCDRich is missing, id holds
    // R.id.multiImgViewCDRich. getResourceName turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
