/*
 * Declares the data-binding type for the activity_chat_info_details layout, exposing its
 * constraint-layout root as contentLayout and one text view as tv. Every static factory passes
 * this layout's resource id to the data binding framework, which supplies the concrete binding.
 * The overloads without a component use the default one from DataBindingUtil, and the deprecated
 * overloads let the caller pass their own.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public abstract class ActivityChatInfoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tv;

  /**
   * The local field count is the number of observable fields the concrete binding tracks; the only
   * subclass shown passes zero.
   */
  protected ActivityChatInfoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tv = tv;
  }

  @NonNull
  public static ActivityChatInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight into the framework's
    // inflation rather than handled by a separate addView.
    return ViewDataBinding.<ActivityChatInfoDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_info_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the root detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityChatInfoDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_info_details, null, false, component);
  }

  public static ActivityChatInfoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatInfoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id; the cast assumes the view
    // was inflated from activity_chat_info_details.
    return (ActivityChatInfoDetailsBinding)bind(component, view, R.layout.activity_chat_info_details);
  }
}
