/*
 * Holds the cancel and confirm button views of the no-public dialog layout as public final
 * TextViews and provides the usual ways to obtain the binding. The inflate overloads create the
 * view tree from R.layout.dialog_nopublic through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a tree that is already inflated. Overloads without a component use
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
 * Data binding for R.layout.dialog_nopublic with no variables (written from the code that uses it; generated form).
 */
public abstract class DialogNopublicBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSure;

  /**
   * The implementation passes the two views in the order cancel then sure; the fields keep them
   * unchanged for the life of the binding.
   */
  protected DialogNopublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancel,
      TextView buttonSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSure = buttonSure;
  }

  @NonNull
  public static DialogNopublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNopublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNopublicBinding>inflateInternal(inflater, R.layout.dialog_nopublic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNopublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNopublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params.
    return ViewDataBinding.<DialogNopublicBinding>inflateInternal(inflater, R.layout.dialog_nopublic, null, false, component);
  }

  public static DialogNopublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNopublicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; an object of another binding class would throw
    // ClassCastException.
    return (DialogNopublicBinding)bind(component, view, R.layout.dialog_nopublic);
  }
}
