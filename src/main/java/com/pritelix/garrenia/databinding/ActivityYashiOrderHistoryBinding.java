/*
 * Declares the data binding holder for activity_yashi_order_history: a back image, a background
 * view, a MagicIndicator and a ViewPager2, assigned once by a subclass. Inflate overloads go to
 * ViewDataBinding.inflateInternal with R.layout.activity_yashi_order_history, and bind overloads
 * to ViewDataBinding.bind, which create the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritelix.garrenia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityYashiOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View bgView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Protected because the class is abstract; a subclass supplies the views already cast to these
   * types.
   */
  protected ActivityYashiOrderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, View bgView, MagicIndicator tabLayout,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bgView = bgView;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static ActivityYashiOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component at call time before delegating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYashiOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the parent must be non-null for the inflated root to be added to
    // it.
    return ViewDataBinding.<ActivityYashiOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_yashi_order_history, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityYashiOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYashiOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityYashiOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_yashi_order_history, null, false, component);
  }

  @NonNull
  public static ActivityYashiOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYashiOrderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this view belonging to the order history layout.
    return (ActivityYashiOrderHistoryBinding)bind(component, view, R.layout.activity_yashi_order_history);
  }
}
