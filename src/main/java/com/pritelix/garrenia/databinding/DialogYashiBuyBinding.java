/*
 * Declares the typed view fields of the dialog_yashi_buy data-binding layout, which has no
 * variables. Creation goes through the data-binding runtime, not through findViewById. The inflate
 * overloads call ViewDataBinding.inflateInternal with the layout id. The bind overloads call
 * ViewDataBinding.bind. Either way the runtime produces the concrete subclass, which fills these
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent. The
 * deprecated ones let the caller supply the component.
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
 * Data binding for R.layout.dialog_yashi_buy with no variables (written from the code that uses it; generated form).
 */
public abstract class DialogYashiBuyBinding extends ViewDataBinding {
  /**
   * The four TextViews are set once by the subclass constructor from the view slots that
   * mapBindings fills.
   */
  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView centerButtonApply;

  @NonNull
  public final TextView textInvite;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete subclass
   * passes 0.
   */
  protected DialogYashiBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonApply,
      TextView buttonCancel,
      TextView centerButtonApply,
      TextView textInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.centerButtonApply = centerButtonApply;
    this.textInvite = textInvite;
  }

  @NonNull
  public static DialogYashiBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYashiBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_yashi_buy and builds the binding in one step,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<DialogYashiBuyBinding>inflateInternal(inflater, R.layout.dialog_yashi_buy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYashiBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYashiBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached and its XML layout params are
    // not applied.
    return ViewDataBinding.<DialogYashiBuyBinding>inflateInternal(inflater, R.layout.dialog_yashi_buy, null, false, component);
  }

  public static DialogYashiBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYashiBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the layout id to the generated implementation; the cast holds as
    // long as view was inflated from dialog_yashi_buy.
    return (DialogYashiBuyBinding)bind(component, view, R.layout.dialog_yashi_buy);
  }
}
