/*
 * Holds typed references to the dialog_nice layout's apply button, cancel button and invite text.
 * It offers static inflate and bind entry points. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * pass R.layout.dialog_nice to ViewDataBinding. A subclass supplies the resolved views through the
 * protected constructor.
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

public abstract class DialogNiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView textInvite;

  /**
   * All three views are TextView, so a swapped argument would compile and fill the wrong field.
   */
  protected DialogNiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonApply, TextView buttonCancel, TextView textInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.textInvite = textInvite;
  }

  @NonNull
  public static DialogNiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gets the hierarchy only when attachToRoot is true. Otherwise it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNiceBinding>inflateInternal(inflater, R.layout.dialog_nice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated views are not attached anywhere.
    return ViewDataBinding.<DialogNiceBinding>inflateInternal(inflater, R.layout.dialog_nice, null, false, component);
  }

  public static DialogNiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_nice, the layout id passed to the
    // base bind.
    return (DialogNiceBinding)bind(component, view, R.layout.dialog_nice);
  }
}
