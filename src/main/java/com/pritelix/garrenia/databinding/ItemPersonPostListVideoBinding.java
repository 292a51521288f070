/*
 * Holds typed references to the views of the item_person_post_list_video layout, whose root is a
 * CardView. Both inflate overloads end in bind, and callers that already have the root can call
 * bind directly. bind looks up each of thirteen required children by id, wraps the two included
 * sections in their own binding objects, and builds the instance through the private constructor.
 * A layout that lacks any of those children makes bind throw instead of returning a partly filled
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

public final class ItemPersonPostListVideoBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the object handed to bind, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final MaterialButton btnCollege;

  /**
   * Holds a binding object rather than a view: the one returned by IncludeBtnCommentBinding.bind
   * for the view found under btnCommentUPVideo, so its own fields are defined by that class.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentUPVideo;

  @NonNull
  public final ImageButton btnEditUserPost;

  /**
   * Like btnCommentUPVideo, this holds the IncludeBtnLikeBinding built from the view found under
   * btnLikeUPVideo.
   */
  @NonNull
  public final IncludeBtnLikeBinding btnLikeUPVideo;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar2;

  @NonNull
  public final ShapeableImageView imgUserAvatar2;

  /**
   * Filled from the resource id item_person_post_video_tag, so the field name and the id differ in
   * spelling; search the layout by the id.
   */
  @NonNull
  public final LabelsView itemPersonPostVideoTag;

  /**
   * Filled from the resource id iv_video.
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
   * Only bind calls this, and only after every lookup has succeeded, so each field of a
   * constructed instance holds a found view or binding.
   */
  private ItemPersonPostListVideoBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull MaterialButton btnCollege,
      @NonNull IncludeBtnCommentBinding btnCommentUPVideo, @NonNull ImageButton btnEditUserPost,
      @NonNull IncludeBtnLikeBinding btnLikeUPVideo, @NonNull ShapeableImageView imgCollegeAvatar2,
      @NonNull ShapeableImageView imgUserAvatar2, @NonNull LabelsView itemPersonPostVideoTag,
      @NonNull ImageView ivVideo, @NonNull TextView txtPostContent, @NonNull TextView txtPostTittle2,
      @NonNull TextView txtTime, @NonNull TextView txtUserNickNameUserPost) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCollege = btnCollege;
    this.btnCommentUPVideo = btnCommentUPVideo;
    this.btnEditUserPost = btnEditUserPost;
    this.btnLikeUPVideo = btnLikeUPVideo;
    this.imgCollegeAvatar2 = imgCollegeAvatar2;
    this.imgUserAvatar2 = imgUserAvatar2;
    this.itemPersonPostVideoTag = itemPersonPostVideoTag;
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

  /**
   * Same as the three-argument overload with no parent and attachToParent false, so the caller
   * must place getRoot in a container itself.
   */
  @NonNull
  public static ItemPersonPostListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonPostListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters,
    // and adds the root by hand when asked; passing attachToParent true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_person_post_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonPostListVideoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it naming the view that was not
      // found; when several are absent, only the first in this order is reported.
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
      // Runs only after the included view was found; anything IncludeBtnCommentBinding.bind throws
      // propagates as is and does not produce the missing-view message below.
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

      id = R.id.item_person_post_video_tag;
      LabelsView itemPersonPostVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonPostVideoTag == null) {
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

      // Throws ClassCastException if the view given to bind is not a CardView, even when every
      // child was found.
      return new ItemPersonPostListVideoBinding((CardView) rootView, avatarFrameLottie, btnCollege,
          binding_btnCommentUPVideo, btnEditUserPost, binding_btnLikeUPVideo, imgCollegeAvatar2,
          imgUserAvatar2, itemPersonPostVideoTag, ivVideo, txtPostContent, txtPostTittle2, txtTime,
          txtUserNickNameUserPost);
    }
    // Example: if txtTime is absent, id still holds R.id.txtTime and the message ends with that
    // id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
