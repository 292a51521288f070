/*
 * Declares the abstract data-binding class for the dialog_duck_rest layout and exposes four
 * TextViews: two buttons and two text views. The static inflate and bind methods give
 * ViewDataBinding the layout id, and ViewDataBinding creates the concrete subclass and fills the
 * fields. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated variants that accept one explicitly.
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

public abstract class DialogDuckRestBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView textInvite;

  @NonNull
  public final TextView textInvitedes;

  /**
   * The subclass supplies the already-mapped views in this order: buttonApply, buttonCancel,
   * textInvite, textInvitedes. _localFieldCount sizes ViewDataBinding's tracking of observed
   * fields.
   */
  protected DialogDuckRestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonApply, TextView buttonCancel, TextView textInvite, TextView textInvitedes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.textInvite = textInvite;
    this.textInvitedes = textInvitedes;
  }

  @NonNull
  public static DialogDuckRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDuckRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_duck_rest and binds it. With attachToRoot true, the
    // new view is also added to root.
    return ViewDataBinding.<DialogDuckRestBinding>inflateInternal(inflater, R.layout.dialog_duck_rest, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDuckRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDuckRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogDuckRestBinding>inflateInternal(inflater, R.layout.dialog_duck_rest, null, false, component);
  }

  @NonNull
  public static DialogDuckRestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDuckRestBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind chooses the binding class by layout id and returns a general
    // ViewDataBinding, so the cast is required.
    return (DialogDuckRestBinding)bind(component, view, R.layout.dialog_duck_rest);
  }
}
