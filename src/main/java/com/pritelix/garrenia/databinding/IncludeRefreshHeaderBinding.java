/*
 * Holds only the view that the refresh-header layout is inflated into. inflate adds the layout's
 * contents directly to parent and binds parent, so getRoot() returns the caller's own ViewGroup.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritelix.garrenia.R;

public final class IncludeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeRefreshHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check makes a null parent fail here with
    // the argument name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_refresh_header, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRefreshHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeRefreshHeaderBinding(rootView);
  }
}
