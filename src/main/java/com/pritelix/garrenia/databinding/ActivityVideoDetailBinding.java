/*
 * Declares typed fields for the views of activity_video_detail, plus static factories that obtain
 * an instance through the data-binding runtime instead of looking views up directly. The class is
 * abstract: each inflate and bind passes the layout ID to ViewDataBinding. The library then
 * creates the concrete binding it maps to that layout and lets it fill the protected constructor
 * with the views it found. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take it explicitly.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.garrenia.yaya.ui.view.LabelsView;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  /**
   * Guidelines only position other views inside a ConstraintLayout and draw nothing. This one and
   * the two padding guidelines are still exposed as fields like any other view.
   */
  @NonNull
  public final Guideline bottomBarLine;

  @NonNull
  public final ImageView btnCommentPostDetail;

  @NonNull
  public final ImageButton btnEditPost;

  @NonNull
  public final LottieAnimationView btnLikePostDetail;

  @NonNull
  public final TextView collegeTitle;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imageCollect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTagShowall;

  @NonNull
  public final Guideline leftPaddingGuideline;

  @NonNull
  public final LinearLayout linCommentGroup;

  @NonNull
  public final LinearLayout linLikeGroup;

  @NonNull
  public final LinearLayout linearCollect;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final Guideline rightPaddingGuideline;

  @NonNull
  public final TextView textCollectCount;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView txtCommentCountPostDetail;

  @NonNull
  public final TextView txtLikeCountPostDetail;

  @NonNull
  public final TextView videoCollapse;

  @NonNull
  public final TextView videoContent;

  @NonNull
  public final LabelsView videoDetailTag;

  /**
   * Exposed as StandardGSYVideoPlayer, so callers can use that player's own API without casting.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ShapeableImageView videoUserPhoto;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as given, with no null check, in the order a subclass must supply them.
   */
  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView avatarFrameLottie, Guideline bottomBarLine,
      ImageView btnCommentPostDetail, ImageButton btnEditPost, LottieAnimationView btnLikePostDetail,
      TextView collegeTitle, ImageView imageClass, ImageView imageCollect, ImageView ivBack,
      ImageView ivTagShowall, Guideline leftPaddingGuideline, LinearLayout linCommentGroup,
      LinearLayout linLikeGroup, LinearLayout linearCollect, LinearLayout llTag,
      Guideline rightPaddingGuideline, TextView textCollectCount, TextView tvVideoTitle,
      TextView txtCommentCountPostDetail, TextView txtLikeCountPostDetail, TextView videoCollapse,
      TextView videoContent, LabelsView videoDetailTag, StandardGSYVideoPlayer videoPlayer,
      TextView videoTime, TextView videoTitle, ShapeableImageView videoUserPhoto,
      LottieAnimationView yuanLaoYa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFrameLottie = avatarFrameLottie;
    this.bottomBarLine = bottomBarLine;
    this.btnCommentPostDetail = btnCommentPostDetail;
    this.btnEditPost = btnEditPost;
    this.btnLikePostDetail = btnLikePostDetail;
    this.collegeTitle = collegeTitle;
    this.imageClass = imageClass;
    this.imageCollect = imageCollect;
    this.ivBack = ivBack;
    this.ivTagShowall = ivTagShowall;
    this.leftPaddingGuideline = leftPaddingGuideline;
    this.linCommentGroup = linCommentGroup;
    this.linLikeGroup = linLikeGroup;
    this.linearCollect = linearCollect;
    this.llTag = llTag;
    this.rightPaddingGuideline = rightPaddingGuideline;
    this.textCollectCount = textCollectCount;
    this.tvVideoTitle = tvVideoTitle;
    this.txtCommentCountPostDetail = txtCommentCountPostDetail;
    this.txtLikeCountPostDetail = txtLikeCountPostDetail;
    this.videoCollapse = videoCollapse;
    this.videoContent = videoContent;
    this.videoDetailTag = videoDetailTag;
    this.videoPlayer = videoPlayer;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
    this.videoUserPhoto = videoUserPhoto;
    this.yuanLaoYa = yuanLaoYa;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, adds the root to parent when attachToParent is true,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the library creates for this layout ID extends this
    // class.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
