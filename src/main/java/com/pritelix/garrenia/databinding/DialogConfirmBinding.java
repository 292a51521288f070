/*
 * Declares the abstract data-binding class for the dialog_confirm layout and exposes its three
 * TextViews as final fields. The static inflate and bind methods do not build an instance
 * themselves. They pass the layout id to ViewDataBinding, which creates the concrete subclass and
 * maps the views into its constructor. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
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

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView textInvite;

  /**
   * Called by the concrete subclass with views it has already found. _localFieldCount sizes
   * ViewDataBinding's tracking of observed local fields.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonApply, TextView buttonCancel, TextView textInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.textInvite = textInvite;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_confirm and binds it in one step. When attachToRoot
    // is true, the inflated view is also added to root.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding class by layout id and returns a general
    // ViewDataBinding, hence the cast.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
