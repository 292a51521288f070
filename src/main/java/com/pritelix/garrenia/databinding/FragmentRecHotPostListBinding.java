/*
 * Binds the fragment_rec_hot_post_list layout, whose root is a SmartRefreshLayout wrapping one
 * required RecyclerView. The root is exposed twice, through getRoot and through
 * refreshLayoutRECHot, and both return the same object. inflate creates the tree, optionally
 * attaches it and passes it to bind. bind looks up only the list and throws an exception naming
 * its ID if it is missing.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecHotPostListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcvRECHotPostList;

  /**
   * Holds the root itself. bind fills it with a cast of the root, not a child lookup, so it is
   * always the same instance as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutRECHot;

  private FragmentRecHotPostListBinding(@NonNull final SmartRefreshLayout rootView,
      @NonNull final RecyclerView rcvRECHotPostList,
      @NonNull final SmartRefreshLayout refreshLayoutRECHot) {
    this.rootView = rootView;
    this.rcvRECHotPostList = rcvRECHotPostList;
    this.refreshLayoutRECHot = refreshLayoutRECHot;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecHotPostListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecHotPostListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_rec_hot_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecHotPostListBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The list is the only child that is searched for, so it is the only ID that can appear in
      // the error message.
      id = R.id.rcvRECHotPostList;
      final RecyclerView rcvRECHotPostList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRECHotPostList == null) {
        break missingId;
      }

      // The refresh layout is the root, so it needs no lookup or null check. A root that is not a
      // SmartRefreshLayout throws ClassCastException here.
      final SmartRefreshLayout refreshLayoutRECHot = (SmartRefreshLayout) rootView;

      return new FragmentRecHotPostListBinding((SmartRefreshLayout) rootView,
          rcvRECHotPostList, refreshLayoutRECHot);
    }
    // If the list is absent, the message ends in id/rcvRECHotPostList.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
