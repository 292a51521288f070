/*
 * Exposes the re-sure dialog's cancel and confirm buttons, description and title as four public
 * final TextViews, set once by the protected constructor. The inflate overloads build the tree
 * from R.layout.dialog_resure through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * root that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Data binding for R.layout.dialog_resure with no variables (written from the code that uses it; generated form).
 */
public abstract class DialogResureBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSure;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final TextView textTitle;

  /**
   * The implementation supplies a local field count of 0 and the four views in the order cancel,
   * sure, describe, title, which must match this parameter list.
   */
  protected DialogResureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancel,
      TextView buttonSure,
      TextView textDescribe,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSure = buttonSure;
    this.textDescribe = textDescribe;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResureBinding>inflateInternal(inflater, R.layout.dialog_resure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<DialogResureBinding>inflateInternal(inflater, R.layout.dialog_resure, null, false, component);
  }

  public static DialogResureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResureBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; a binding of another class throws
    // ClassCastException.
    return (DialogResureBinding)bind(component, view, R.layout.dialog_resure);
  }
}
