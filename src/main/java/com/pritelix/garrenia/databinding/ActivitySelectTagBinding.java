/*
 * Gives the typed fields and entry points for R.layout.activity_select_tag, a layout with no
 * variables and six id-bearing views. The views are two label views, a tag EditText, two text
 * views and a back image. ActivitySelectTagBindingImpl supplies the views to the protected
 * constructor in a fixed order. The inflate and bind overloads either use DataBindingUtil's
 * default component or take one from the caller. They then let ViewDataBinding create the concrete
 * binding for the layout id.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.yaya.ui.view.LabelsView;
import com.pritelix.garrenia.R;

/**
 * Data binding for R.layout.activity_select_tag with no variables (written from the code that uses it; generated form).
 */
public abstract class ActivitySelectTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final LabelsView defatulTag;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final EditText tagEdit;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final LabelsView userTag;

  /**
   * The parameters are positional, so their order must stay the same as the casts of array slots 1
   * to 6 in ActivitySelectTagBindingImpl.
   */
  protected ActivitySelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv,
      LabelsView defatulTag,
      ImageView imageBack,
      EditText tagEdit,
      TextView updateTv,
      LabelsView userTag) {
    // super must run before the fields are assigned, so the base constructor cannot read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.defatulTag = defatulTag;
    this.imageBack = imageBack;
    this.tagEdit = tagEdit;
    this.updateTv = updateTv;
    this.userTag = userTag;
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and the inflated view is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySelectTagBinding>inflateInternal(inflater, R.layout.activity_select_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySelectTagBinding>inflateInternal(inflater, R.layout.activity_select_tag, null, false, component);
  }

  public static ActivitySelectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_select_tag layout.
    return (ActivitySelectTagBinding)bind(component, view, R.layout.activity_select_tag);
  }
}
