/*
 * Declares the data binding holder for common_chat_with_titlebar_layout, a chat screen made of a
 * PanelSwitchLayout with a LinearContentContainer for content and input, and a PanelContainer
 * holding an emotion PanelView. Nine final view references are set once by a subclass through the
 * protected constructor. Every inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.common_chat_with_titlebar_layout, and both bind overloads through ViewDataBinding.bind,
 * which create the concrete subclass; overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

public abstract class CommonChatWithTitlebarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final LinearContentContainer contentView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView emotionBtn;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  /**
   * The layout's switching container; contentView and panelContainer are the other panel library
   * types held here.
   */
  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  /**
   * Typed as a plain View, so callers must cast it before using any list-specific API.
   */
  @NonNull
  public final View recyclerView;

  @NonNull
  public final TextView send;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * each view already cast.
   */
  protected CommonChatWithTitlebarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addBtn, LinearContentContainer contentView,
      EditText editText, ImageView emotionBtn, PanelContainer panelContainer,
      PanelView panelEmotion, PanelSwitchLayout panelSwitchLayout, View recyclerView, TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.contentView = contentView;
    this.editText = editText;
    this.emotionBtn = emotionBtn;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recyclerView = recyclerView;
    this.send = send;
  }

  @NonNull
  public static CommonChatWithTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is read on each call and then passed to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonChatWithTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation, optional attachment and creation of the concrete binding all happen inside
    // inflateInternal for this layout id.
    return ViewDataBinding.<CommonChatWithTitlebarLayoutBinding>inflateInternal(inflater, R.layout.common_chat_with_titlebar_layout, parent, attachToParent, component);
  }

  @NonNull
  public static CommonChatWithTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonChatWithTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<CommonChatWithTitlebarLayoutBinding>inflateInternal(inflater, R.layout.common_chat_with_titlebar_layout, null, false, component);
  }

  @NonNull
  public static CommonChatWithTitlebarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonChatWithTitlebarLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from common_chat_with_titlebar_layout; the base
    // method takes the component first.
    return (CommonChatWithTitlebarLayoutBinding)bind(component, view, R.layout.common_chat_with_titlebar_layout);
  }
}
