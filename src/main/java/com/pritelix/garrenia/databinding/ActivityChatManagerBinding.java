/*
 * Abstract data-binding holder for the chat manager screen: it exposes six views of
 * R.layout.activity_chat_manager as public final fields and offers static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). ActivityChatManagerBindingImpl fills the fields through
 * the protected constructor.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public abstract class ActivityChatManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageButton notificationCloseImg;

  @NonNull
  public final ImageButton notificationOpenImg;

  @NonNull
  public final RelativeLayout notificationRl;

  @NonNull
  public final RelativeLayout reportRl;

  @NonNull
  public final RelativeLayout titleRl;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount goes straight to
   * ViewDataBinding, and the Impl passes 0.
   */
  protected ActivityChatManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageButton notificationCloseImg, ImageButton notificationOpenImg,
      RelativeLayout notificationRl, RelativeLayout reportRl, RelativeLayout titleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.notificationCloseImg = notificationCloseImg;
    this.notificationOpenImg = notificationOpenImg;
    this.notificationRl = notificationRl;
    this.reportRl = reportRl;
    this.titleRl = titleRl;
  }

  @NonNull
  public static ActivityChatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflation unchanged, so true adds the new tree to root.
    return ViewDataBinding.<ActivityChatManagerBinding>inflateInternal(inflater, R.layout.activity_chat_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned tree is detached.
    return ViewDataBinding.<ActivityChatManagerBinding>inflateInternal(inflater, R.layout.activity_chat_manager, null, false, component);
  }

  public static ActivityChatManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_chat_manager.
    return (ActivityChatManagerBinding)bind(component, view, R.layout.activity_chat_manager);
  }
}
