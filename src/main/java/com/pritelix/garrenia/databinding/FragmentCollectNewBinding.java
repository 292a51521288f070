/*
 * Declares the view fields of the fragment_collect_new data-binding layout, which has no
 * variables. Its view set and ids are the same as fragment_collect: recycleContent and
 * refreshLayout. The inflate overloads hand R.layout.fragment_collect_new to
 * ViewDataBinding.inflateInternal, and the bind overloads hand it to ViewDataBinding.bind. The
 * runtime builds the generated subclass, and that subclass fills these fields. Overloads without a
 * component use DataBindingUtil.getDefaultComponent.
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

/**
 * Data binding for R.layout.fragment_collect_new with no variables (written from the code that uses it; generated form).
 */
public abstract class FragmentCollectNewBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the bindings array filled by mapBindings in the subclass.
   */
  @NonNull
  public final RecyclerView recycleContent;

  /**
   * Set from slot 2 of that array.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is 0 when called from the subclass, since nothing observable is bound.
   */
  protected FragmentCollectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleContent,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleContent = recycleContent;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCollectNewBinding>inflateInternal(inflater, R.layout.fragment_collect_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result is a detached root without container layout
    // params.
    return ViewDataBinding.<FragmentCollectNewBinding>inflateInternal(inflater, R.layout.fragment_collect_new, null, false, component);
  }

  public static FragmentCollectNewBinding bind(@NonNull View view) {
    // Uses the default component and the layout id check done inside ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, so view must come from
    // fragment_collect_new for this cast to hold.
    return (FragmentCollectNewBinding)bind(component, view, R.layout.fragment_collect_new);
  }
}
