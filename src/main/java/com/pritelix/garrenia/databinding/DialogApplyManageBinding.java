/*
 * Exposes the seven views of the apply-manage dialog as public final fields fixed at construction:
 * two text buttons, a ShapeableImageView icon and four text labels. Subclasses pass those views up
 * through the protected constructor. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.dialog_apply_manage, and the bind overloads wrap a
 * root that is already inflated. Forms without a component use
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pritelix.garrenia.R;

/**
 * Data binding for R.layout.dialog_apply_manage with no variables (written from the code that uses it; generated form).
 */
public abstract class DialogApplyManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textGroup;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textState;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0 because the layout has none.
   */
  protected DialogApplyManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonApply,
      TextView buttonCancel,
      ShapeableImageView imageIcon,
      TextView textDesc,
      TextView textGroup,
      TextView textName,
      TextView textState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.imageIcon = imageIcon;
    this.textDesc = textDesc;
    this.textGroup = textGroup;
    this.textName = textName;
    this.textState = textState;
  }

  @NonNull
  public static DialogApplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyManageBinding>inflateInternal(inflater, R.layout.dialog_apply_manage, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root view comes back detached.
    return ViewDataBinding.<DialogApplyManageBinding>inflateInternal(inflater, R.layout.dialog_apply_manage, null, false, component);
  }

  public static DialogApplyManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type; a binding of any other class throws
    // ClassCastException.
    return (DialogApplyManageBinding)bind(component, view, R.layout.dialog_apply_manage);
  }
}
