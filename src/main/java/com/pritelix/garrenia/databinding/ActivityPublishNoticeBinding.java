/*
 * Declares the data binding for the notice-publishing layout: sixteen final view fields assigned
 * by a protected constructor, plus static factories. Each inflate variant ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_publish_notice, and each bind variant
 * ends in ViewDataBinding.bind with the same layout id. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so the objects these
 * factories return are of a concrete subtype that the data binding library picks for this layout.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;
import com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityPublishNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeKeyboardImg;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView delEmojiImg;

  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddEmojiImage;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final RelativeLayout linearMedia;

  @NonNull
  public final RelativeLayout llEmoji;

  @NonNull
  public final HyperTextEditor richEdit;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final RTextView tvPublishRich;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final RecyclerView yayaRv;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, which keeps
   * _root as the binding's root. The view arguments are stored exactly as given.
   */
  protected ActivityPublishNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeKeyboardImg, ConstraintLayout constraintContent, ImageView delEmojiImg,
      RecyclerView emojiRv, EditText etTitle, ImageView ivAddEmojiImage, ImageView ivAddImage,
      RelativeLayout linearMedia, RelativeLayout llEmoji, HyperTextEditor richEdit,
      TextView textTitle, TextView tvCancel, RTextView tvPublishRich, View view2, View view3,
      RecyclerView yayaRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeKeyboardImg = changeKeyboardImg;
    this.constraintContent = constraintContent;
    this.delEmojiImg = delEmojiImg;
    this.emojiRv = emojiRv;
    this.etTitle = etTitle;
    this.ivAddEmojiImage = ivAddEmojiImage;
    this.ivAddImage = ivAddImage;
    this.linearMedia = linearMedia;
    this.llEmoji = llEmoji;
    this.richEdit = richEdit;
    this.textTitle = textTitle;
    this.tvCancel = tvCancel;
    this.tvPublishRich = tvPublishRich;
    this.view2 = view2;
    this.view3 = view3;
    this.yayaRv = yayaRv;
  }

  @NonNull
  public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, supplying DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id given here and binds the result, so this layout
    // resource and this class must stay paired.
    return ViewDataBinding.<ActivityPublishNoticeBinding>inflateInternal(inflater, R.layout.activity_publish_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument path with no parent and no attachment, so the caller places
    // the returned root.
    return ViewDataBinding.<ActivityPublishNoticeBinding>inflateInternal(inflater, R.layout.activity_publish_notice, null, false, component);
  }

  public static ActivityPublishNoticeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id and the result is cast back to this
    // type. The view is expected to be the root of an activity_publish_notice layout.
    return (ActivityPublishNoticeBinding)bind(component, view, R.layout.activity_publish_notice);
  }
}
