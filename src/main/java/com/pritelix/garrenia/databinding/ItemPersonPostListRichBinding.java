/*
 * Binds the item_person_post_list_rich layout, a CardView root with 13 required children, and
 * exposes each child as a final field. Control runs from inflate into bind. bind resolves the ids
 * in order, wraps the two included layouts in their own bindings, and builds the instance only
 * after every lookup succeeds. A missing id ends the lookups early and is reported by resource
 * name in a NullPointerException. The steps match the link binding in this package; only the set
 * of expected views differs.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.pritelix.garrenia.ui.view.MultiImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * Holds only references set once in the constructor; the views themselves still belong to the tree
 * under rootView.
 */
public final class ItemPersonPostListRichBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final MaterialButton btnCollegeUPRich;

  /**
   * A nested binding, not a View: the included layout's root is found by id btnCommentUPRich and
   * passed to IncludeBtnCommentBinding.bind.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentUPRich;

  @NonNull
  public final ImageButton btnEditUserPost;

  @NonNull
  public final IncludeBtnLikeBinding btnLikeUPRich;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarUPRich;

  @NonNull
  public final ShapeableImageView imgUserAvatarUPRich;

  @NonNull
  public final LabelsView itemPersonPostRichTag;

  /**
   * Typed as MultiImageView, so the view at multiImgViewUserPost must be that class. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MultiImageView multiImgViewUserPost;

  @NonNull
  public final TextView txtPostContentUserPost;

  @NonNull
  public final TextView txtPostTittleUPRich;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserNickNameUserPost;

  /**
   * Private; bind is the only caller and passes non-null views for all 14 arguments.
   */
  private ItemPersonPostListRichBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull MaterialButton btnCollegeUPRich,
      @NonNull IncludeBtnCommentBinding btnCommentUPRich, @NonNull ImageButton btnEditUserPost,
      @NonNull IncludeBtnLikeBinding btnLikeUPRich,
      @NonNull ShapeableImageView imgCollegeAvatarUPRich,
      @NonNull ShapeableImageView imgUserAvatarUPRich, @NonNull LabelsView itemPersonPostRichTag,
      @NonNull MultiImageView multiImgViewUserPost, @NonNull TextView txtPostContentUserPost,
      @NonNull TextView txtPostTittleUPRich, @NonNull TextView txtTime,
      @NonNull TextView txtUserNickNameUserPost) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCollegeUPRich = btnCollegeUPRich;
    this.btnCommentUPRich = btnCommentUPRich;
    this.btnEditUserPost = btnEditUserPost;
    this.btnLikeUPRich = btnLikeUPRich;
    this.imgCollegeAvatarUPRich = imgCollegeAvatarUPRich;
    this.imgUserAvatarUPRich = imgUserAvatarUPRich;
    this.itemPersonPostRichTag = itemPersonPostRichTag;
    this.multiImgViewUserPost = multiImgViewUserPost;
    this.txtPostContentUserPost = txtPostContentUserPost;
    this.txtPostTittleUPRich = txtPostTittleUPRich;
    this.txtTime = txtTime;
    this.txtUserNickNameUserPost = txtUserNickNameUserPost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonPostListRichBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonPostListRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and lets parent shape the root's layout params. Attaching happens
    // next only when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_person_post_list_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonPostListRichBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnCollegeUPRich;
      MaterialButton btnCollegeUPRich = ViewBindings.findChildViewById(rootView, id);
      if (btnCollegeUPRich == null) {
        break missingId;
      }

      // Only the include's root is found here; the views inside it are left to the nested bind.
      id = R.id.btnCommentUPRich;
      View btnCommentUPRich = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentUPRich == null) {
        break missingId;
      }
      IncludeBtnCommentBinding binding_btnCommentUPRich = IncludeBtnCommentBinding.bind(btnCommentUPRich);

      id = R.id.btnEditUserPost;
      ImageButton btnEditUserPost = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUserPost == null) {
        break missingId;
      }

      // The like include follows the comment include: find its root, leave the block if it is
      // absent, then wrap it.
      id = R.id.btnLikeUPRich;
      View btnLikeUPRich = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeUPRich == null) {
        break missingId;
      }
      IncludeBtnLikeBinding binding_btnLikeUPRich = IncludeBtnLikeBinding.bind(btnLikeUPRich);

      id = R.id.imgCollegeAvatarUPRich;
      ShapeableImageView imgCollegeAvatarUPRich = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarUPRich == null) {
        break missingId;
      }

      id = R.id.imgUserAvatarUPRich;
      ShapeableImageView imgUserAvatarUPRich = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatarUPRich == null) {
        break missingId;
      }

      id = R.id.item_person_post_rich_tag;
      // When missing, this view is reported as item_person_post_rich_tag, the id name rather than
      // the field name.
      LabelsView itemPersonPostRichTag = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonPostRichTag == null) {
        break missingId;
      }

      id = R.id.multiImgViewUserPost;
      MultiImageView multiImgViewUserPost = ViewBindings.findChildViewById(rootView, id);
      if (multiImgViewUserPost == null) {
        break missingId;
      }

      id = R.id.txtPostContentUserPost;
      TextView txtPostContentUserPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPostContentUserPost == null) {
        break missingId;
      }

      id = R.id.txtPostTittleUPRich;
      TextView txtPostTittleUPRich = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTittleUPRich == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUserNickNameUserPost;
      TextView txtUserNickNameUserPost = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickNameUserPost == null) {
        break missingId;
      }

      // Built only after all 13 checks pass. The root is cast to CardView here, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new ItemPersonPostListRichBinding((CardView) rootView, avatarFrameLottie,
          btnCollegeUPRich, binding_btnCommentUPRich, btnEditUserPost, binding_btnLikeUPRich,
          imgCollegeAvatarUPRich, imgUserAvatarUPRich, itemPersonPostRichTag, multiImgViewUserPost,
          txtPostContentUserPost, txtPostTittleUPRich, txtTime, txtUserNickNameUserPost);
    }
    // id still holds the last value set before the break. For example, if multiImgViewUserPost is
    // absent, the message names it, and txtPostContentUserPost and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
