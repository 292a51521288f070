/*
 * Gives the typed fields and entry points for R.layout.dialog_app_update, a layout with no
 * variables whose id-bearing views are a close image and an update text view. A concrete subclass
 * passes those two views to the protected constructor in positional order. Each inflate or bind
 * overload without a component uses DataBindingUtil's default component. The others take a
 * component from the caller, then let ViewDataBinding create the concrete binding for the layout
 * id.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

/**
 * Data binding for R.layout.dialog_app_update with no variables (written from the code that uses it; generated form).
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textUpdate;

  /**
   * imageClose and textUpdate are positional, so the concrete binding must pass them in this
   * order.
   */
  protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose,
      TextView textUpdate) {
    // The super call has to come first, so the two view fields are unset while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.textUpdate = textUpdate;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when it is non-null, and the inflated view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place getRoot() in a window or
    // hierarchy.
    return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
  }

  public static DialogAppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a dialog_app_update inflation.
    return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
  }
}
