/*
 * Gives data binding typed access to a refreshable list layout: a RecyclerView and the
 * SmartRefreshLayout around it, plus static factories that inflate or bind fragment_list_active.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so every path ends in inflateInternal or the inherited bind, which choose the
 * concrete subclass for the layout.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentListActiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl subclass
   * passes 0.
   */
  protected FragmentListActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleContent, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleContent = recycleContent;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentListActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so inflateInternal, not this class, decides whether the root
    // joins the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListActiveBinding>inflateInternal(inflater, R.layout.fragment_list_active, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false, so the returned root is unattached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentListActiveBinding>inflateInternal(inflater, R.layout.fragment_list_active, null, false, component);
  }

  @NonNull
  public static FragmentListActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding; it succeeds
    // only for a view inflated from fragment_list_active.
    return (FragmentListActiveBinding)bind(component, view, R.layout.fragment_list_active);
  }
}
