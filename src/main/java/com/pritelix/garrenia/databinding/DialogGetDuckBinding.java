/*
 * Holds typed references to the views of the dialog_get_duck layout and gives static ways to get
 * them, either by inflating that layout or by binding a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_get_duck. A subclass passes the concrete views through the protected
 * constructor, so each public field is set once and then stays fixed.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;

public abstract class DialogGetDuckBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final ImageView imageDuck;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final LottieAnimationView lottieEgg;

  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textDuckNo;

  /**
   * Hands the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores each view. The two ImageView and two TextView arguments share types, so swapping them
   * would still compile but would put the wrong view in the field.
   */
  protected DialogGetDuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout6, Group groupSuccess, ImageView imageDuck,
      ImageView imageSuccess, LottieAnimationView lottieEgg, TextView textAction,
      TextView textDuckNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout6 = constraintLayout6;
    this.groupSuccess = groupSuccess;
    this.imageDuck = imageDuck;
    this.imageSuccess = imageSuccess;
    this.lottieEgg = lottieEgg;
    this.textAction = textAction;
    this.textDuckNo = textDuckNo;
  }

  @NonNull
  public static DialogGetDuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The hierarchy is added to root only when attachToRoot is true. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetDuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGetDuckBinding>inflateInternal(inflater, R.layout.dialog_get_duck, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetDuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetDuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated views are attached nowhere and get no parent
    // layout parameters.
    return ViewDataBinding.<DialogGetDuckBinding>inflateInternal(inflater, R.layout.dialog_get_duck, null, false, component);
  }

  public static DialogGetDuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetDuckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_get_duck, which is why that layout id
    // goes to the base bind call.
    return (DialogGetDuckBinding)bind(component, view, R.layout.dialog_get_duck);
  }
}
