/*
 * Gives typed access to the single reward label of the blind-new dialog layout, held as a public
 * final TextView that the protected constructor sets once. The inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.dialog_blind_new, and the bind overloads go to the
 * static bind for an existing view. DataBindingUtil.getDefaultComponent() is used wherever no
 * component is given.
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

import com.pritelix.garrenia.R;

/**
 * Data binding for R.layout.dialog_blind_new with no variables (written from the code that uses it; generated form).
 */
public abstract class DialogBlindNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textReward;

  /**
   * The implementation calls this with a local field count of 0 and the TextView found under id
   * text_reward.
   */
  protected DialogBlindNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textReward = textReward;
  }

  @NonNull
  public static DialogBlindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, whether or not attachToRoot adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlindNewBinding>inflateInternal(inflater, R.layout.dialog_blind_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlindNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlindNewBinding>inflateInternal(inflater, R.layout.dialog_blind_new, null, false, component);
  }

  public static DialogBlindNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlindNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; a different binding class would throw
    // ClassCastException.
    return (DialogBlindNewBinding)bind(component, view, R.layout.dialog_blind_new);
  }
}
