/*
 * Abstract data-binding class for R.layout.activity_custom_emoji, exposing five child views as
 * public final fields that the concrete subclass supplies. Every static inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or bind with this layout id. DataBindingUtil's
 * default component is used when none is passed.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;

/**
 * Data binding for R.layout.activity_custom_emoji with no variables (written from the code that uses it; generated form).
 */
public abstract class ActivityCustomEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout delRl;

  @NonNull
  public final TextView manageTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because the layout
   * observes no fields.
   */
  protected ActivityCustomEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      RelativeLayout delRl,
      TextView manageTv,
      RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.delRl = delRl;
    this.manageTv = manageTv;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityCustomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through ViewDataBinding with this layout id, and the result is
    // typed as this class.
    return ViewDataBinding.<ActivityCustomEmojiBinding>inflateInternal(inflater, R.layout.activity_custom_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomEmojiBinding>inflateInternal(inflater, R.layout.activity_custom_emoji, null, false, component);
  }

  public static ActivityCustomEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_custom_emoji.
    return (ActivityCustomEmojiBinding)bind(component, view, R.layout.activity_custom_emoji);
  }
}
