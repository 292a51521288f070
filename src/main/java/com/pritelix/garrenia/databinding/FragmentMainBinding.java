/*
 * Gives the main screen its two typed handles, a BottomNavigationView and a ViewPager2 under a
 * LinearLayout root. inflate creates fragment_main and passes the root to bind, which checks both
 * views in order and throws on the first one missing, so a returned instance always holds both.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pritelix.garrenia.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns; bind throws instead of leaving it empty.
   */
  @NonNull
  public final BottomNavigationView mainBNV;

  @NonNull
  public final ViewPager2 mainViewPager;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView mainBNV,
      @NonNull ViewPager2 mainViewPager) {
    this.rootView = rootView;
    this.mainBNV = mainBNV;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root rather than the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      id = R.id.mainBNV;
      BottomNavigationView mainBNV = ViewBindings.findChildViewById(rootView, id);
      if (mainBNV == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMainBinding((LinearLayout) rootView, mainBNV, mainViewPager);
    }
    // id names whichever lookup broke out: a missing mainViewPager leaves id at
    // R.id.mainViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
