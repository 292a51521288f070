/*
 * Holds typed references to the views of the activity_publish_video layout and offers static
 * factories that inflate that layout, or attach to an existing view of it, through the data
 * binding runtime. The overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call inflateInternal or
 * the base bind with this layout's id. The public view fields are final and filled once by the
 * constructor, so they can be read as soon as a factory returns.
 */
package com.bit.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bit.publish.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityPublishVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnVideoImg;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddEmojiImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RTextView tvPublish;

  @NonNull
  public final TextView tvVideoTime;

  /**
   * Subclasses pass the located views in the same order as the fields, and each is stored
   * unchanged; the component, root and _localFieldCount go to the base class first.
   */
  protected ActivityPublishVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnVideoImg, ConstraintLayout constraintContent, EditText etContent,
      EditText etTitle, ImageView ivAddEmojiImage, TextView tvCancel, RTextView tvPublish,
      TextView tvVideoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoImg = btnVideoImg;
    this.constraintContent = constraintContent;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddEmojiImage = ivAddEmojiImage;
    this.tvCancel = tvCancel;
    this.tvPublish = tvPublish;
    this.tvVideoTime = tvVideoTime;
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root with the given component; when attachToRoot is false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishVideoBinding>inflateInternal(inflater, R.layout.activity_publish_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view gets no layout parameters from a parent
   * and is attached nowhere.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishVideoBinding>inflateInternal(inflater, R.layout.activity_publish_video, null, false, component);
  }

  public static ActivityPublishVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind builds the binding registered for this layout id, and its result is cast to this
   * type, so the view must come from activity_publish_video.
   */
  @Deprecated
  public static ActivityPublishVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPublishVideoBinding)bind(component, view, R.layout.activity_publish_video);
  }
}
