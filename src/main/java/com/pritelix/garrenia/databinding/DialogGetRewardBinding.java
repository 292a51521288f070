/*
 * Holds typed references to the four views of the dialog_get_reward layout: two Lottie animations
 * and two text views. It offers static inflate and bind entry points. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. Those call ViewDataBinding with R.layout.dialog_get_reward. A subclass supplies the
 * resolved views through the protected constructor.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;

public abstract class DialogGetRewardBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieFirst;

  @NonNull
  public final LottieAnimationView lottieSecond;

  @NonNull
  public final TextView textClick;

  @NonNull
  public final TextView textCount;

  /**
   * lottieFirst and lottieSecond share a type, as do textClick and textCount. Argument order alone
   * decides which view ends up in which field.
   */
  protected DialogGetRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieFirst, LottieAnimationView lottieSecond, TextView textClick,
      TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieFirst = lottieFirst;
    this.lottieSecond = lottieSecond;
    this.textClick = textClick;
    this.textCount = textCount;
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The hierarchy is added to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetRewardBinding>inflateInternal(inflater, R.layout.dialog_get_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated views are attached nowhere.
    return ViewDataBinding.<DialogGetRewardBinding>inflateInternal(inflater, R.layout.dialog_get_reward, null, false, component);
  }

  public static DialogGetRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from dialog_get_reward, the layout id handed to the base
    // bind.
    return (DialogGetRewardBinding)bind(component, view, R.layout.dialog_get_reward);
  }
}
