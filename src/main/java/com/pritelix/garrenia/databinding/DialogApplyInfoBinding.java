/*
 * Declares the typed entry points for the apply-info dialog layout, which exposes no named child
 * views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the static
 * bind with R.layout.dialog_apply_info. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

/**
 * Data binding for R.layout.dialog_apply_info with no variables (written from the code that uses it; generated form).
 */
public abstract class DialogApplyInfoBinding extends ViewDataBinding {
  protected DialogApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths inflate the same layout and differ only
    // in the component passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyInfoBinding>inflateInternal(inflater, R.layout.dialog_apply_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group and gets no parent layout params.
    return ViewDataBinding.<DialogApplyInfoBinding>inflateInternal(inflater, R.layout.dialog_apply_info, null, false, component);
  }

  public static DialogApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the library is cast to this type; an object of any other class would
    // throw ClassCastException here.
    return (DialogApplyInfoBinding)bind(component, view, R.layout.dialog_apply_info);
  }
}
