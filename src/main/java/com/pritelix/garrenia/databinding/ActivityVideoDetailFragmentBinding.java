/*
 * Holds typed references to the twenty-three views of the activity_video_detail_fragment layout
 * and creates bindings for it through the data binding runtime. The video player, title and text
 * views, user photo, the comment, collect and like groups with their count texts, two animation
 * views and three guidelines are each exposed as a public final field. The overloads without a
 * component argument use DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads call inflateInternal or the base bind with this layout's id. A
 * subclass finds the views and passes them in through the protected constructor.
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

public abstract class ActivityVideoDetailFragmentBinding extends ViewDataBinding {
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
  public final Guideline leftPaddingGuideline;

  @NonNull
  public final LinearLayout linCommentGroup;

  @NonNull
  public final LinearLayout linLikeGroup;

  @NonNull
  public final LinearLayout linearCollect;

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
  public final TextView videoContent;

  /**
   * The player is typed as StandardGSYVideoPlayer, so its playback methods can be called without a
   * cast.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  @NonNull
  public final TextView videoTime;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ShapeableImageView videoUserPhoto;

  /**
   * Typed as LottieAnimationView, like btnLikePostDetail, so animation calls need no cast.
   */
  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Views arrive in the field order and are stored as given; the component, root and
   * _localFieldCount are handed to the base class before any field is set.
   */
  protected ActivityVideoDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomBarLine, ImageView btnCommentPostDetail,
      ImageButton btnEditPost, LottieAnimationView btnLikePostDetail, TextView collegeTitle,
      ImageView imageClass, ImageView imageCollect, ImageView ivBack,
      Guideline leftPaddingGuideline, LinearLayout linCommentGroup, LinearLayout linLikeGroup,
      LinearLayout linearCollect, Guideline rightPaddingGuideline, TextView textCollectCount,
      TextView tvVideoTitle, TextView txtCommentCountPostDetail, TextView txtLikeCountPostDetail,
      TextView videoContent, StandardGSYVideoPlayer videoPlayer, TextView videoTime,
      TextView videoTitle, ShapeableImageView videoUserPhoto, LottieAnimationView yuanLaoYa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLine = bottomBarLine;
    this.btnCommentPostDetail = btnCommentPostDetail;
    this.btnEditPost = btnEditPost;
    this.btnLikePostDetail = btnLikePostDetail;
    this.collegeTitle = collegeTitle;
    this.imageClass = imageClass;
    this.imageCollect = imageCollect;
    this.ivBack = ivBack;
    this.leftPaddingGuideline = leftPaddingGuideline;
    this.linCommentGroup = linCommentGroup;
    this.linLikeGroup = linLikeGroup;
    this.linearCollect = linearCollect;
    this.rightPaddingGuideline = rightPaddingGuideline;
    this.textCollectCount = textCollectCount;
    this.tvVideoTitle = tvVideoTitle;
    this.txtCommentCountPostDetail = txtCommentCountPostDetail;
    this.txtLikeCountPostDetail = txtLikeCountPostDetail;
    this.videoContent = videoContent;
    this.videoPlayer = videoPlayer;
    this.videoTime = videoTime;
    this.videoTitle = videoTitle;
    this.videoUserPhoto = videoUserPhoto;
    this.yuanLaoYa = yuanLaoYa;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * and the caller must add the view itself.
   */
  @NonNull
  public static ActivityVideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout through inflateInternal with the given component, which creates the
   * concrete binding for this layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailFragmentBinding>inflateInternal(inflater, R.layout.activity_video_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the view gets no parent layout parameters and is
   * attached nowhere.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDetailFragmentBinding>inflateInternal(inflater, R.layout.activity_video_detail_fragment, null, false, component);
  }

  /**
   * Uses the default component; the view must already be the root of an inflated
   * activity_video_detail_fragment layout.
   */
  public static ActivityVideoDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind creates the binding registered for this layout id, and its result is cast to
   * this type.
   */
  @Deprecated
  public static ActivityVideoDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoDetailFragmentBinding)bind(component, view, R.layout.activity_video_detail_fragment);
  }
}
