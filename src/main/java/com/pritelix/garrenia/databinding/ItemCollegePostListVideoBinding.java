/*
 * Maps the item_college_post_list_video layout onto a binding with one final field per required
 * child. inflate creates the view tree without attaching it during inflation, optionally adds it
 * to a parent, and then passes the root to bind. bind locates each id in order and throws a
 * NullPointerException carrying the resource name of the first id it cannot find. Both
 * btnCommentCDVideo and btnLikeCDVideo are included layouts, so they are stored as nested bindings
 * (IncludeBtnCommentBinding and IncludeBtnLikeBinding) rather than as views.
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
 * No field can be null in a constructed instance, because bind builds one only after every lookup
 * succeeds.
 */
public final class ItemCollegePostListVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final IncludeBtnCommentBinding btnCommentCDVideo;

  /**
   * Unlike the comment field above it, this holds an IncludeBtnLikeBinding. The like-related
   * children are therefore reached through that nested binding, not through fields of this class.
   */
  @NonNull
  public final IncludeBtnLikeBinding btnLikeCDVideo;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ShapeableImageView imgPostOwnerAvatarVideo;

  @NonNull
  public final LabelsView itemCollegePostVideoTag;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView txtPostContent;

  @NonNull
  public final TextView txtPostTittle;

  @NonNull
  public final TextView txtUpdateTime;

  @NonNull
  public final TextView txtUserNickName;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Reachable only from bind, which supplies views already found in the tree; the body just stores
   * them.
   */
  private ItemCollegePostListVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie,
      @NonNull IncludeBtnCommentBinding btnCommentCDVideo,
      @NonNull IncludeBtnLikeBinding btnLikeCDVideo, @NonNull ImageView imageClass,
      @NonNull ImageView imageView15, @NonNull ShapeableImageView imgPostOwnerAvatarVideo,
      @NonNull LabelsView itemCollegePostVideoTag, @NonNull ImageView ivVideo,
      @NonNull TextView txtPostContent, @NonNull TextView txtPostTittle,
      @NonNull TextView txtUpdateTime, @NonNull TextView txtUserNickName,
      @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCommentCDVideo = btnCommentCDVideo;
    this.btnLikeCDVideo = btnLikeCDVideo;
    this.imageClass = imageClass;
    this.imageView15 = imageView15;
    this.imgPostOwnerAvatarVideo = imgPostOwnerAvatarVideo;
    this.itemCollegePostVideoTag = itemCollegePostVideoTag;
    this.ivVideo = ivVideo;
    this.txtPostContent = txtPostContent;
    this.txtPostTittle = txtPostTittle;
    this.txtUpdateTime = txtUpdateTime;
    this.txtUserNickName = txtUserNickName;
    this.yuanLaoYa = yuanLaoYa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegePostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until a
    // container supplies some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegePostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the item root, not the parent, is returned for bind.
    // When attachToParent is true, the addView call below attaches the root and dereferences
    // parent, so parent must not be null.
    View root = inflater.inflate(R.layout.item_college_post_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegePostListVideoBinding bind(@NonNull View rootView) {
    // Records the id currently being resolved, so the failure path can report exactly which lookup
    // broke out of the block.
    int id;
    // Every lookup failure breaks out of this block; only a complete pass reaches the return
    // inside it.
    missingId: {
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnCommentCDVideo;
      View btnCommentCDVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentCDVideo == null) {
        break missingId;
      }
      IncludeBtnCommentBinding binding_btnCommentCDVideo = IncludeBtnCommentBinding.bind(btnCommentCDVideo);

      id = R.id.btnLikeCDVideo;
      // Like the comment button, this id is the root of an include, so it is found as a plain View
      // and passed to its own binding's bind.
      View btnLikeCDVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeCDVideo == null) {
        break missingId;
      }
      // Runs after the comment include is bound and before imageClass is tested, which fixes the
      // order in which failures are reported.
      IncludeBtnLikeBinding binding_btnLikeCDVideo = IncludeBtnLikeBinding.bind(btnLikeCDVideo);

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imgPostOwnerAvatarVideo;
      ShapeableImageView imgPostOwnerAvatarVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPostOwnerAvatarVideo == null) {
        break missingId;
      }

      id = R.id.item_college_post_video_tag;
      LabelsView itemCollegePostVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (itemCollegePostVideoTag == null) {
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

      id = R.id.txtPostTittle;
      TextView txtPostTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTittle == null) {
        break missingId;
      }

      id = R.id.txtUpdateTime;
      TextView txtUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdateTime == null) {
        break missingId;
      }

      id = R.id.txtUserNickName;
      TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickName == null) {
        break missingId;
      }

      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, after
      // all the child lookups have passed.
      return new ItemCollegePostListVideoBinding((ConstraintLayout) rootView, avatarFrameLottie,
          binding_btnCommentCDVideo, binding_btnLikeCDVideo, imageClass, imageView15,
          imgPostOwnerAvatarVideo, itemCollegePostVideoTag, ivVideo, txtPostContent, txtPostTittle,
          txtUpdateTime, txtUserNickName, yuanLaoYa);
    }
    // Example: if imageView15 is absent while the ids before it are found, id equals
    // R.id.imageView15, and its package:type/entry resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
