/*
 * Declares the view fields of the fragment_user_shop layout for the data binding library, which
 * builds the concrete subclass that is actually returned. Every static inflate and bind method
 * ends in a ViewDataBinding call keyed by R.layout.fragment_user_shop. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that
 * take one. Unlike the view bindings beside it, this class does no lookups and no missing-view
 * checks: the fields hold whatever the subclass passes to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;
import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class FragmentUserShopBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView downZiImg;

  @NonNull
  public final TextView priceAscTv;

  @NonNull
  public final TextView priceDescTv;

  @NonNull
  public final Group priceOrderGroup;

  @NonNull
  public final TextView priceOrderTv;

  @NonNull
  public final ShapeableImageView priceOrderView;

  @NonNull
  public final View priceView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LabelsView selectLabels;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView upZiImg;

  /**
   * The first three arguments go straight to ViewDataBinding; the remaining views are stored as
   * given, with no checks of their own.
   */
  protected FragmentUserShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, ImageView downZiImg, TextView priceAscTv, TextView priceDescTv,
      Group priceOrderGroup, TextView priceOrderTv, ShapeableImageView priceOrderView,
      View priceView, SmartRefreshLayout refreshLayout, RecyclerView rv, LabelsView selectLabels,
      TextView selectTv, StateLayout state, ConstraintLayout topLayout, ImageView upZiImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.downZiImg = downZiImg;
    this.priceAscTv = priceAscTv;
    this.priceDescTv = priceDescTv;
    this.priceOrderGroup = priceOrderGroup;
    this.priceOrderTv = priceOrderTv;
    this.priceOrderView = priceOrderView;
    this.priceView = priceView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.selectLabels = selectLabels;
    this.selectTv = selectTv;
    this.state = state;
    this.topLayout = topLayout;
    this.upZiImg = upZiImg;
  }

  /**
   * When attachToRoot is true, the inflated layout is attached to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentUserShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding library
    // creates for it; the explicit type argument means the result needs no cast.
    return ViewDataBinding.<FragmentUserShopBinding>inflateInternal(inflater, R.layout.fragment_user_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result stays detached until the caller adds its root view.
   */
  @NonNull
  public static FragmentUserShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserShopBinding>inflateInternal(inflater, R.layout.fragment_user_shop, null, false, component);
  }

  /**
   * For a view already inflated from fragment_user_shop; uses the default component.
   */
  public static FragmentUserShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns a ViewDataBinding, hence the cast; the layout ID tells it which
    // binding to build for the view.
    return (FragmentUserShopBinding)bind(component, view, R.layout.fragment_user_shop);
  }
}
