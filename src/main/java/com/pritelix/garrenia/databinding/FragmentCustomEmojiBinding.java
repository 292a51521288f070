/*
 * Declares the data binding base for fragment_custom_emoji, which exposes a single RecyclerView
 * field. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload then
 * calls inflateInternal or bind with the fragment_custom_emoji layout id. The runtime returns the
 * concrete subclass for that id, and the constructor only stores the view it is given.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;

/**
 * Data binding for R.layout.fragment_custom_emoji with no variables (written from the code that uses it; generated form).
 */
public abstract class FragmentCustomEmojiBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped bindings array and never reassigned.
   */
  @NonNull
  public final RecyclerView customEmojiRv;

  protected FragmentCustomEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView customEmojiRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customEmojiRv = customEmojiRv;
  }

  @NonNull
  public static FragmentCustomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers that never register a DataBindingComponent
    // get the same binding as those that do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomEmojiBinding>inflateInternal(inflater, R.layout.fragment_custom_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the view is inflated standalone, with no layout
    // params from a parent.
    return ViewDataBinding.<FragmentCustomEmojiBinding>inflateInternal(inflater, R.layout.fragment_custom_emoji, null, false, component);
  }

  public static FragmentCustomEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the view against the layout id. The cast holds only if the view was inflated
    // from fragment_custom_emoji.
    return (FragmentCustomEmojiBinding)bind(component, view, R.layout.fragment_custom_emoji);
  }
}
