/*
 * Declares the two view fields of the fragment_college_details_list data-binding layout, a
 * SmartRefreshLayout and a RecyclerView, with no variables. The inflate and bind overloads go
 * through ViewDataBinding with R.layout.fragment_college_details_list. The runtime chooses the
 * generated subclass, and its constructor fills these fields. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent. The deprecated overloads pass the caller's
 * component through unchanged.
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
 * Data binding for R.layout.fragment_college_details_list with no variables (written from the code that uses it; generated form).
 */
public abstract class FragmentCollegeDetailsListBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the bindings array built by mapBindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set the same way as refreshLayout; the binding itself attaches no adapter.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * _localFieldCount gives the number of observable fields for the parent class to track.
   */
  protected FragmentCollegeDetailsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static FragmentCollegeDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollegeDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCollegeDetailsListBinding>inflateInternal(inflater, R.layout.fragment_college_details_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollegeDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollegeDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is returned detached.
    return ViewDataBinding.<FragmentCollegeDetailsListBinding>inflateInternal(inflater, R.layout.fragment_college_details_list, null, false, component);
  }

  public static FragmentCollegeDetailsListBinding bind(@NonNull View view) {
    // Same as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollegeDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the class from the layout id, so this cast holds only for a view
    // inflated from fragment_college_details_list.
    return (FragmentCollegeDetailsListBinding)bind(component, view, R.layout.fragment_college_details_list);
  }
}
