/*
 * Holds typed references to the child views of a post card whose root is a CardView and that has a
 * video image, tags and included comment and like buttons. The inflate overloads inflate the
 * card's layout and call bind. bind resolves each required child by id in a fixed order and wraps
 * the included button layouts in their own bindings. It returns a complete instance or throws,
 * naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * All public fields are final and set once through the private constructor, so the binding's view
 * references do not change after bind returns.
 */
public final class ItemCollectPostListVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final MaterialButton btnCollege;

  /**
   * A nested binding for the included comment-button layout, so its inner views are reached
   * through that binding's fields.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentUPVideo;

  @NonNull
  public final IncludeBtnLikeBinding btnLikeUPVideo;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar2;

  @NonNull
  public final ShapeableImageView imgUserAvatar2;

  @NonNull
  public final LabelsView itemCollectPostVideoTag;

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
   * Private, so the only route to an instance is bind, which guarantees no argument is null before
   * calling it.
   */
  private ItemCollectPostListVideoBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull MaterialButton btnCollege,
      @NonNull IncludeBtnCommentBinding btnCommentUPVideo,
      @NonNull IncludeBtnLikeBinding btnLikeUPVideo, @NonNull ImageView imageClass,
      @NonNull ShapeableImageView imgCollegeAvatar2, @NonNull ShapeableImageView imgUserAvatar2,
      @NonNull LabelsView itemCollectPostVideoTag, @NonNull ImageView ivVideo,
      @NonNull TextView txtPostContent, @NonNull TextView txtPostTittle2, @NonNull TextView txtTime,
      @NonNull TextView txtUserNickNameUserPost) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCollege = btnCollege;
    this.btnCommentUPVideo = btnCommentUPVideo;
    this.btnLikeUPVideo = btnLikeUPVideo;
    this.imageClass = imageClass;
    this.imgCollegeAvatar2 = imgCollegeAvatar2;
    this.imgUserAvatar2 = imgUserAvatar2;
    this.itemCollectPostVideoTag = itemCollectPostVideoTag;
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
  public static ItemCollectPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from inflation and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build the root's layout params and attaches separately, so bind gets the
    // root view whether or not attaching happens.
    View root = inflater.inflate(R.layout.item_collect_post_list_video, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPostListVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so when both ivVideo and txtTime are
    // missing the message names ivVideo.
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
      IncludeBtnCommentBinding binding_btnCommentUPVideo = IncludeBtnCommentBinding.bind(btnCommentUPVideo);

      id = R.id.btnLikeUPVideo;
      View btnLikeUPVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeUPVideo == null) {
        break missingId;
      }
      // The like-button container must be found before its nested bind runs; an error raised
      // inside that bind ends this bind early.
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

      id = R.id.imgUserAvatar2;
      ShapeableImageView imgUserAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar2 == null) {
        break missingId;
      }

      id = R.id.item_collect_post_video_tag;
      LabelsView itemCollectPostVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectPostVideoTag == null) {
        break missingId;
      }

      // The layout id iv_video differs from the field name ivVideo, and the layout id is what the
      // missing-view message shows.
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

      // The root must be a CardView for this cast to succeed; otherwise bind throws
      // ClassCastException after every child was found.
      return new ItemCollectPostListVideoBinding((CardView) rootView, avatarFrameLottie, btnCollege,
          binding_btnCommentUPVideo, binding_btnLikeUPVideo, imageClass, imgCollegeAvatar2,
          imgUserAvatar2, itemCollectPostVideoTag, ivVideo, txtPostContent, txtPostTittle2, txtTime,
          txtUserNickNameUserPost);
    }
    // Reached only via break, so id is the failed lookup's id, turned into its qualified resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
