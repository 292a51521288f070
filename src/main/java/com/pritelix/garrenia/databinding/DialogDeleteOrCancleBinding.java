/*
 * Declares the abstract data-binding class for the dialog_delete_or_cancle layout and exposes two
 * button TextViews and a message TextView. The static inflate and bind methods only supply the
 * layout id, and optionally a component, to ViewDataBinding, which creates the concrete subclass.
 * Overloads without a component use DataBindingUtil's default and forward to the deprecated
 * overloads that accept one.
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

public abstract class DialogDeleteOrCancleBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView textMessage;

  /**
   * The subclass passes the already-mapped views in this parameter order: buttonCancel,
   * buttonDelete, textMessage. _localFieldCount sizes ViewDataBinding's tracking of observed
   * fields.
   */
  protected DialogDeleteOrCancleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCancel, TextView buttonDelete, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.textMessage = textMessage;
  }

  @NonNull
  public static DialogDeleteOrCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteOrCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_delete_or_cancle and binds the result. With
    // attachToRoot true, the new view is added to root.
    return ViewDataBinding.<DialogDeleteOrCancleBinding>inflateInternal(inflater, R.layout.dialog_delete_or_cancle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteOrCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteOrCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<DialogDeleteOrCancleBinding>inflateInternal(inflater, R.layout.dialog_delete_or_cancle, null, false, component);
  }

  @NonNull
  public static DialogDeleteOrCancleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteOrCancleBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind picks the binding class by layout id and returns a general
    // ViewDataBinding, so the result is cast here.
    return (DialogDeleteOrCancleBinding)bind(component, view, R.layout.dialog_delete_or_cancle);
  }
}
