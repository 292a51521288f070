/*
 * Declares the typed view fields for the official-shop layout (a refresh layout, a RecyclerView
 * and a StateLayout) and the static factories that create a binding for it. Each inflate and bind
 * overload reaches ViewDataBinding's inflateInternal or bind with the fragment_official_shop
 * layout ID. The overloads without a component pass DataBindingUtil's default component. The
 * object returned is a concrete subclass such as FragmentOfficialShopBindingImpl, which supplies
 * the views for these fields.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOfficialShopBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  /**
   * Only subclasses call this; _localFieldCount is how many observable fields they track and goes
   * straight to ViewDataBinding.
   */
  protected FragmentOfficialShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.state = state;
  }

  @NonNull
  public static FragmentOfficialShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so parent and attachToParent mean the same as in
    // LayoutInflater.inflate.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfficialShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_official_shop and binds the result; the type argument
    // fixes the return type.
    return ViewDataBinding.<FragmentOfficialShopBinding>inflateInternal(inflater, R.layout.fragment_official_shop, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOfficialShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfficialShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfficialShopBinding>inflateInternal(inflater, R.layout.fragment_official_shop, null, false, component);
  }

  public static FragmentOfficialShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfficialShopBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view by layout ID, and the cast narrows
    // it to this type.
    return (FragmentOfficialShopBinding)bind(component, view, R.layout.fragment_official_shop);
  }
}
