/*
 * Abstract data binding base for the title-list layout, holding five view fields: a back button, a
 * title text, a list, a refresh layout and a plain View. The static inflate and bind overloads
 * delegate to ViewDataBinding with R.layout.activity_my_title. Each overload without a component
 * fetches DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public abstract class ActivityMyTitleBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageButton imageBack;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleContent;
  /**
   * Typed as SmartRefreshLayout from the com.scwang library, so refresh control goes through that
   * widget's own API.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView textTitle;
  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View view13;

  /**
   * Views are stored by position, so subclasses must pass them in this parameter order.
   * _localFieldCount is handed to the base class as the number of tracked observable fields.
   */
  protected ActivityMyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton imageBack, androidx.recyclerview.widget.RecyclerView recycleContent, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView textTitle, android.view.View view13
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.recycleContent = recycleContent;
    this.refreshLayout = refreshLayout;
    this.textTitle = textTitle;
    this.view13 = view13;
  }

  /**
   * Uses the default component. When attachToRoot is true, the result is added to root.
   */
  @NonNull
  public static ActivityMyTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_my_title and returns the binding the library creates for
    // that layout ID.
    return androidx.databinding.ViewDataBinding.<ActivityMyTitleBinding>inflateInternal(inflater, R.layout.activity_my_title, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityMyTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is returned detached and the caller must add it.
    return androidx.databinding.ViewDataBinding.<ActivityMyTitleBinding>inflateInternal(inflater, R.layout.activity_my_title, null, false, component);
  }
  /**
   * Binds an existing view using the default component.
   */
  @NonNull
  public static ActivityMyTitleBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyTitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_title.
    return (ActivityMyTitleBinding)bind(component, view, R.layout.activity_my_title);
  }
}
