/*
 * Declares the data binding holder for activity_yashi: seven final view references set by a
 * subclass through the protected constructor, plus static factories. Every inflate overload
 * funnels into ViewDataBinding.inflateInternal with R.layout.activity_yashi, and both bind
 * overloads into ViewDataBinding.bind; these create the concrete subclass from the view tree.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager2.widget.ViewPager2;

import com.pritelix.garrenia.R;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityYashiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView buyHistoryTv;

  @NonNull
  public final RTextView sellTv;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final RTextView ybTv;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * arrive already cast by the subclass.
   */
  protected ActivityYashiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, View bgView, TextView buyHistoryTv, RTextView sellTv,
      MagicIndicator tabLayout, ViewPager2 vp, RTextView ybTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bgView = bgView;
    this.buyHistoryTv = buyHistoryTv;
    this.sellTv = sellTv;
    this.tabLayout = tabLayout;
    this.vp = vp;
    this.ybTv = ybTv;
  }

  @NonNull
  public static ActivityYashiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is read on each call, so one set later through
    // DataBindingUtil.setDefaultComponent is picked up.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYashiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is typed as this abstract class.
    return ViewDataBinding.<ActivityYashiBinding>inflateInternal(inflater, R.layout.activity_yashi, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityYashiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYashiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<ActivityYashiBinding>inflateInternal(inflater, R.layout.activity_yashi, null, false, component);
  }

  @NonNull
  public static ActivityYashiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYashiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for the view belongs to activity_yashi; note the base
    // method takes the component first.
    return (ActivityYashiBinding)bind(component, view, R.layout.activity_yashi);
  }
}
