/*
 * Declares typed, public, non-null references to each id'd view in the activity_publish_video
 * layout. It also offers static factories that inflate that layout or attach to an existing tree
 * of it. Every path goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_publish_video, which returns the concrete binding that fills these fields.
 * Overloads without a component use the default one from DataBindingUtil.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;
import com.ruffian.library.widget.RTextView;
import com.garrenia.yaya.ui.view.LabelsView;

public abstract class ActivityPublishVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnVideoImg;

  @NonNull
  public final RecyclerView classRv;

  /**
   * Although the name suggests a ConstraintLayout, the declared type is RelativeLayout, so any
   * cast must use RelativeLayout.
   */
  @NonNull
  public final RelativeLayout constraintContent;

  /**
   * etContent and etTitle are both EditText, so only their position in the constructor keeps them
   * apart.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddEmojiImage;

  @NonNull
  public final ImageView ivCollegeIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RTextView tvAddTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final RTextView tvPublish;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final LabelsView videoTag;

  @NonNull
  public final View view3;

  /**
   * The view parameters follow the alphabetical order of the field names, and the subclass has to
   * supply them in that order. Swapping same-typed arguments, such as etContent and etTitle or
   * tvAddTag and tvPublish, compiles but binds the wrong view.
   */
  protected ActivityPublishVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnVideoImg, RecyclerView classRv, RelativeLayout constraintContent,
      EditText etContent, EditText etTitle, ImageView ivAddEmojiImage, ImageView ivCollegeIcon,
      LinearLayout linearLayout, RTextView tvAddTag, TextView tvCancel, TextView tvCollegeName,
      RTextView tvPublish, TextView tvVideoTime, LabelsView videoTag, View view3) {
    // The local field count goes unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoImg = btnVideoImg;
    this.classRv = classRv;
    this.constraintContent = constraintContent;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddEmojiImage = ivAddEmojiImage;
    this.ivCollegeIcon = ivCollegeIcon;
    this.linearLayout = linearLayout;
    this.tvAddTag = tvAddTag;
    this.tvCancel = tvCancel;
    this.tvCollegeName = tvCollegeName;
    this.tvPublish = tvPublish;
    this.tvVideoTime = tvVideoTime;
    this.videoTag = videoTag;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the tree detached. The component can be null.
    return ViewDataBinding.<ActivityPublishVideoBinding>inflateInternal(inflater, R.layout.activity_publish_video, null, false, component);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishVideoBinding>inflateInternal(inflater, R.layout.activity_publish_video, parent, attachToParent, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_publish_video, for example one set
   * with setContentView.
   */
  public static ActivityPublishVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for this layout before the cast.
    return (ActivityPublishVideoBinding)bind(component, view, R.layout.activity_publish_video);
  }
}
