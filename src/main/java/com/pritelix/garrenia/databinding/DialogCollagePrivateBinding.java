/*
 * Declares the typed view fields for the dialog_collage_private layout and routes every inflate
 * and bind call to ViewDataBinding, which builds the concrete binding for that layout. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it as Object. Every path therefore ends in inflateInternal or the
 * inherited bind, called with R.layout.dialog_collage_private. The fields are filled once in the
 * constructor by the concrete subclass.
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
 * Abstract, so instances come only from a subclass such as DialogCollagePrivateBindingImpl,
 * reached through the static methods below.
 */
public abstract class DialogCollagePrivateBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView textInvite;

  @NonNull
  public final TextView textView22;

  /**
   * The subclass passes the four views in the order it pulls them from its bindings array.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected DialogCollagePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonApply, TextView buttonCancel, TextView textInvite, TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.textInvite = textInvite;
    this.textView22 = textView22;
  }

  @NonNull
  public static DialogCollagePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike ViewBinding classes, attachToRoot is passed through to the inflater itself rather
    // than done with a separate addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_collage_private, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCollagePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which concrete binding is created.
    return ViewDataBinding.<DialogCollagePrivateBinding>inflateInternal(inflater, R.layout.dialog_collage_private, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCollagePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_collage_private, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCollagePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false means the tree is built detached.
    return ViewDataBinding.<DialogCollagePrivateBinding>inflateInternal(inflater, R.layout.dialog_collage_private, null, false, component);
  }

  public static DialogCollagePrivateBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCollagePrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is keyed by this layout id, and its result is cast to this class.
    return (DialogCollagePrivateBinding)bind(component, view, R.layout.dialog_collage_private);
  }
}
