/*
 * Abstract data-binding class for R.layout.activity_edit_avatar_frame, exposing a back ImageView,
 * a RecyclerView and a title TextView as fields the concrete binding fills in. The static inflate
 * and bind overloads differ only in whether a parent and a component are given. All of them end in
 * ViewDataBinding.inflateInternal or bind with this layout id, defaulting the component to
 * DataBindingUtil's default.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;

/**
 * Data binding for R.layout.activity_edit_avatar_frame with no variables (written from the code that uses it; generated form).
 */
public abstract class ActivityEditAvatarFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final TextView titleTv;

  /**
   * The views arrive already found by the concrete subclass; _localFieldCount passes through
   * unchanged to ViewDataBinding.
   */
  protected ActivityEditAvatarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      RecyclerView goodsRv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.goodsRv = goodsRv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityEditAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditAvatarFrameBinding>inflateInternal(inflater, R.layout.activity_edit_avatar_frame, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is inflated unattached and its layout params are not resolved against
    // one.
    return ViewDataBinding.<ActivityEditAvatarFrameBinding>inflateInternal(inflater, R.layout.activity_edit_avatar_frame, null, false, component);
  }

  public static ActivityEditAvatarFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAvatarFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_edit_avatar_frame.
    return (ActivityEditAvatarFrameBinding)bind(component, view, R.layout.activity_edit_avatar_frame);
  }
}
