/*
 * Connects the item_user_post_list_video layout to typed fields. inflate creates the view tree and
 * passes it to bind. bind resolves each required child by id, builds nested bindings for the
 * included comment and like buttons, and constructs the object through the private constructor.
 * bind is also the entry point for views inflated elsewhere from this layout. Every field is final
 * and set once, and a missing view stops bind with an exception instead of yielding a partial
 * binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * A view binding that is used to reference the defined views in the item_user_post_list_video layout xml file.
 */
public final class ItemUserPostListVideoBinding implements ViewBinding {
  /**
   * The layout root, cast from bind's argument; a root that is not a CardView fails at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final MaterialButton btnCollege;

  /**
   * A nested binding over the include found at btnCommentUPVideo; btnLikeUPVideo is handled the
   * same way with IncludeBtnLikeBinding.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentUPVideo;

  @NonNull
  public final ImageButton btnEditUserPost;

  @NonNull
  public final IncludeBtnLikeBinding btnLikeUPVideo;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar2;

  @NonNull
  public final ImageView imgHide;

  @NonNull
  public final ShapeableImageView imgUserAvatar2;

  @NonNull
  public final LabelsView itemUserPostVideoTag;

  /**
   * Backed by resource id iv_video; the field name is the camel-case form, but the lookup depends
   * only on the id.
   */
  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView txtPostContent;

  @NonNull
  public final TextView txtPostTittle2;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserNickNameUserPost;

  /**
   * Private, and reached only from bind once all lookups are done; it just stores the references.
   */
  private ItemUserPostListVideoBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull MaterialButton btnCollege,
      @NonNull IncludeBtnCommentBinding btnCommentUPVideo, @NonNull ImageButton btnEditUserPost,
      @NonNull IncludeBtnLikeBinding btnLikeUPVideo, @NonNull ImageView imageClass,
      @NonNull ShapeableImageView imgCollegeAvatar2, @NonNull ImageView imgHide,
      @NonNull ShapeableImageView imgUserAvatar2, @NonNull LabelsView itemUserPostVideoTag,
      @NonNull ImageView ivVideo, @NonNull TextView txtPostContent, @NonNull TextView txtPostTittle2,
      @NonNull TextView txtTime, @NonNull TextView txtUserNickNameUserPost) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCollege = btnCollege;
    this.btnCommentUPVideo = btnCommentUPVideo;
    this.btnEditUserPost = btnEditUserPost;
    this.btnLikeUPVideo = btnLikeUPVideo;
    this.imageClass = imageClass;
    this.imgCollegeAvatar2 = imgCollegeAvatar2;
    this.imgHide = imgHide;
    this.imgUserAvatar2 = imgUserAvatar2;
    this.itemUserPostVideoTag = itemUserPostVideoTag;
    this.ivVideo = ivVideo;
    this.txtPostContent = txtPostContent;
    this.txtPostTittle2 = txtPostTittle2;
    this.txtTime = txtTime;
    this.txtUserNickNameUserPost = txtUserNickNameUserPost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params here; attachToRoot stays false so the
    // returned view is the card itself.
    View root = inflater.inflate(R.layout.item_user_post_list_video, parent, false);
    // Manual attach, which requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order and stop at the first null, so a layout missing several views
   * reports only the earliest one.
   */
  @NonNull
  public static ItemUserPostListVideoBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, used for the error message.
    int id;
    // Breaking out of this labeled block is the only path to the exception; id is set before each
    // lookup so it identifies what was missing.
    missingId: {
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnCollege;
      MaterialButton btnCollege = ViewBindings.findChildViewById(rootView, id);
      if (btnCollege == null) {
        break missingId;
      }

      id = R.id.btnCommentUPVideo;
      View btnCommentUPVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentUPVideo == null) {
        break missingId;
      }
      // Reached only with a non-null include root; the nested bind resolves the views inside the
      // include.
      IncludeBtnCommentBinding binding_btnCommentUPVideo = IncludeBtnCommentBinding.bind(btnCommentUPVideo);

      id = R.id.btnEditUserPost;
      ImageButton btnEditUserPost = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUserPost == null) {
        break missingId;
      }

      id = R.id.btnLikeUPVideo;
      View btnLikeUPVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeUPVideo == null) {
        break missingId;
      }
      IncludeBtnLikeBinding binding_btnLikeUPVideo = IncludeBtnLikeBinding.bind(btnLikeUPVideo);

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatar2;
      ShapeableImageView imgCollegeAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar2 == null) {
        break missingId;
      }

      id = R.id.imgHide;
      ImageView imgHide = ViewBindings.findChildViewById(rootView, id);
      if (imgHide == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar2;
      ShapeableImageView imgUserAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar2 == null) {
        break missingId;
      }

      id = R.id.item_user_post_video_tag;
      LabelsView itemUserPostVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (itemUserPostVideoTag == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.txtPostContent;
      TextView txtPostContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPostContent == null) {
        break missingId;
      }

      id = R.id.txtPostTittle2;
      TextView txtPostTittle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTittle2 == null) {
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

      // Every lookup succeeded, so all constructor arguments are non-null.
      return new ItemUserPostListVideoBinding((CardView) rootView, avatarFrameLottie, btnCollege,
          binding_btnCommentUPVideo, btnEditUserPost, binding_btnLikeUPVideo, imageClass,
          imgCollegeAvatar2, imgHide, imgUserAvatar2, itemUserPostVideoTag, ivVideo,
          txtPostContent, txtPostTittle2, txtTime, txtUserNickNameUserPost);
    }
    // For example, if txtPostTittle2 is absent, id still holds R.id.txtPostTittle2, and
    // getResourceName turns it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
