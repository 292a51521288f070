/*
 * Declares the data binding base for fragment_ya_order_history, which exposes a refresh layout, a
 * RecyclerView and a state layout. The public inflate and bind overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take
 * the component as an Object. Those overloads pass the fragment_ya_order_history layout id to the
 * runtime, which creates the concrete subclass. The constructor only stores the three views it
 * receives.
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

import com.drake.statelayout.StateLayout;
import com.pritelix.garrenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for R.layout.fragment_ya_order_history with no variables (written from the code that uses it; generated form).
 */
public abstract class FragmentYaOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass may track.
   */
  protected FragmentYaOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv,
      StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.state = state;
  }

  @NonNull
  public static FragmentYaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is honored by inflateInternal itself, unlike the view-binding classes, which
    // attach by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYaOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_ya_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and no attach, for callers that add the view themselves.
    return ViewDataBinding.<FragmentYaOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_ya_order_history, null, false, component);
  }

  public static FragmentYaOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYaOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_ya_order_history layout, because
    // bind resolves the concrete class from that layout id.
    return (FragmentYaOrderHistoryBinding)bind(component, view, R.layout.fragment_ya_order_history);
  }
}
