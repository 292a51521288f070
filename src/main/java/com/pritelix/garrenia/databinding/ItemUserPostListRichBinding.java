/*
 * Binds the item_user_post_list_rich layout to typed fields. inflate builds the tree and delegates
 * to bind. bind finds each required view by id in a fixed order, turns the two included button
 * layouts into IncludeBtnCommentBinding and IncludeBtnLikeBinding objects, and hands everything to
 * the private constructor. A view inflated elsewhere from the same layout can go straight to bind.
 * bind either returns a fully populated binding or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.pritelix.garrenia.ui.view.MultiImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * A view binding that is used to reference the defined views in the item_user_post_list_rich layout xml file.
 */
public final class ItemUserPostListRichBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is bind's argument cast to CardView, so the layout's top element has
   * to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final MaterialButton btnCollegeUPRich;

  /**
   * Wraps the included comment-button layout found under btnCommentUPRich; its inner views are
   * reached through this nested binding, not directly. btnLikeUPRich works the same way with
   * IncludeBtnLikeBinding.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentUPRich;

  @NonNull
  public final ImageButton btnEditUserPost;

  @NonNull
  public final IncludeBtnLikeBinding btnLikeUPRich;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarUPRich;

  @NonNull
  public final ImageView imgHide;

  @NonNull
  public final ShapeableImageView imgUserAvatarUPRich;

  @NonNull
  public final LabelsView itemUserPostRichTag;

  /**
   * A project-specific view type; the view found for multiImgViewUserPost must be a MultiImageView
   * or the cast at its assignment in bind fails.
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
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ItemUserPostListRichBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull MaterialButton btnCollegeUPRich,
      @NonNull IncludeBtnCommentBinding btnCommentUPRich, @NonNull ImageButton btnEditUserPost,
      @NonNull IncludeBtnLikeBinding btnLikeUPRich, @NonNull ImageView imageClass,
      @NonNull ShapeableImageView imgCollegeAvatarUPRich, @NonNull ImageView imgHide,
      @NonNull ShapeableImageView imgUserAvatarUPRich, @NonNull LabelsView itemUserPostRichTag,
      @NonNull MultiImageView multiImgViewUserPost, @NonNull TextView txtPostContentUserPost,
      @NonNull TextView txtPostTittleUPRich, @NonNull TextView txtTime,
      @NonNull TextView txtUserNickNameUserPost) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCollegeUPRich = btnCollegeUPRich;
    this.btnCommentUPRich = btnCommentUPRich;
    this.btnEditUserPost = btnEditUserPost;
    this.btnLikeUPRich = btnLikeUPRich;
    this.imageClass = imageClass;
    this.imgCollegeAvatarUPRich = imgCollegeAvatarUPRich;
    this.imgHide = imgHide;
    this.imgUserAvatarUPRich = imgUserAvatarUPRich;
    this.itemUserPostRichTag = itemUserPostRichTag;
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

  /**
   * Without a parent, the root is inflated with no layout params from a container and left
   * unattached.
   */
  @NonNull
  public static ItemUserPostListRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPostListRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the card rather than the parent, while the
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_user_post_list_rich, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view from item_user_post_list_rich. The label below lets any failed lookup skip
   * straight to the error code after the block.
   */
  @NonNull
  public static ItemUserPostListRichBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, used for the error message.
    int id;
    // id is reassigned before every lookup, so at a break it holds the first missing view's id,
    // and later views are not checked.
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

      id = R.id.btnCommentUPRich;
      View btnCommentUPRich = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentUPRich == null) {
        break missingId;
      }
      // Runs only after the include root was found; the nested binding then handles the views
      // inside that include.
      IncludeBtnCommentBinding binding_btnCommentUPRich = IncludeBtnCommentBinding.bind(btnCommentUPRich);

      id = R.id.btnEditUserPost;
      ImageButton btnEditUserPost = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUserPost == null) {
        break missingId;
      }

      id = R.id.btnLikeUPRich;
      View btnLikeUPRich = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeUPRich == null) {
        break missingId;
      }
      IncludeBtnLikeBinding binding_btnLikeUPRich = IncludeBtnLikeBinding.bind(btnLikeUPRich);

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatarUPRich;
      ShapeableImageView imgCollegeAvatarUPRich = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarUPRich == null) {
        break missingId;
      }

      id = R.id.imgHide;
      ImageView imgHide = ViewBindings.findChildViewById(rootView, id);
      if (imgHide == null) {
        break missingId;
      }

      id = R.id.imgUserAvatarUPRich;
      ShapeableImageView imgUserAvatarUPRich = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatarUPRich == null) {
        break missingId;
      }

      // The resource id is item_user_post_rich_tag even though the field is itemUserPostRichTag;
      // only the id must match the layout.
      id = R.id.item_user_post_rich_tag;
      LabelsView itemUserPostRichTag = ViewBindings.findChildViewById(rootView, id);
      if (itemUserPostRichTag == null) {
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

      // Normal exit from the block; each break bypasses this return and falls through to the
      // exception below.
      return new ItemUserPostListRichBinding((CardView) rootView, avatarFrameLottie,
          btnCollegeUPRich, binding_btnCommentUPRich, btnEditUserPost, binding_btnLikeUPRich,
          imageClass, imgCollegeAvatarUPRich, imgHide, imgUserAvatarUPRich, itemUserPostRichTag,
          multiImgViewUserPost, txtPostContentUserPost, txtPostTittleUPRich, txtTime,
          txtUserNickNameUserPost);
    }
    // getResourceName gives the readable name for id. For example, a layout lacking txtTime passes
    // every earlier lookup, and the message ends in that id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
