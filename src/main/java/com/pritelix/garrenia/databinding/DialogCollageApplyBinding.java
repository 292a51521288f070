package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

/**
 * Data-binding base for dialog_collage_apply. The Impl subclass supplies the views, and the field
 * order here must match its constructor call.
 */
public abstract class DialogCollageApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView textApply;

  @NonNull
  public final TextView textInvite;

  protected DialogCollageApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, TextView textApply, TextView textInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.textApply = textApply;
    this.textInvite = textInvite;
  }

  @NonNull
  public static DialogCollageApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_collage_apply, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCollageApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory only produces bindings for dialog_collage_apply.
    return ViewDataBinding.<DialogCollageApplyBinding>inflateInternal(inflater, R.layout.dialog_collage_apply, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCollageApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_collage_apply, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCollageApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCollageApplyBinding>inflateInternal(inflater, R.layout.dialog_collage_apply, null, false, component);
  }

  public static DialogCollageApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCollageApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from dialog_collage_apply; a different layout maps
    // to a different binding class.
    return (DialogCollageApplyBinding)bind(component, view, R.layout.dialog_collage_apply);
  }
}
