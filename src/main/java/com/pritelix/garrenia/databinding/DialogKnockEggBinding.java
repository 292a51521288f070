/*
 * Holds typed references to the dialog_knock_egg layout's two button text views, its content
 * container and its price text. It offers static inflate and bind entry points. The overloads
 * without a component use DataBindingUtil's default component and forward to the overloads that
 * take one. Those pass R.layout.dialog_knock_egg to ViewDataBinding. A subclass passes in the
 * resolved views through the protected constructor.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public abstract class DialogKnockEggBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textPrice;

  /**
   * buttonApply, buttonCancel and textPrice are all TextView, so the compiler cannot catch a
   * swapped argument. Order must follow the parameter list.
   */
  protected DialogKnockEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonApply, TextView buttonCancel, LinearLayout linearContent, TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.linearContent = linearContent;
    this.textPrice = textPrice;
  }

  @NonNull
  public static DialogKnockEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the hierarchy only when attachToRoot is true. Otherwise it only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnockEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKnockEggBinding>inflateInternal(inflater, R.layout.dialog_knock_egg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKnockEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogKnockEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated views unattached.
    return ViewDataBinding.<DialogKnockEggBinding>inflateInternal(inflater, R.layout.dialog_knock_egg, null, false, component);
  }

  public static DialogKnockEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKnockEggBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_knock_egg.
    return (DialogKnockEggBinding)bind(component, view, R.layout.dialog_knock_egg);
  }
}
