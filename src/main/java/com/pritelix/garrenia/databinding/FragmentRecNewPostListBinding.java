/*
 * Binds the fragment_rec_new_post_list layout: a SmartRefreshLayout root around one required
 * RecyclerView. getRoot and refreshLayoutRECNew hand out the same root object. inflate creates the
 * tree, attaches it only on request and calls bind. bind finds the list or throws an exception
 * naming its ID.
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

public final class FragmentRecNewPostListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcvRECNewPostList;

  /**
   * Set from the root cast in bind, so it always holds the same instance as rootView and is never
   * found separately.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutRECNew;

  private FragmentRecNewPostListBinding(@NonNull final SmartRefreshLayout rootView,
      @NonNull final RecyclerView rcvRECNewPostList,
      @NonNull final SmartRefreshLayout refreshLayoutRECNew) {
    this.rootView = rootView;
    this.rcvRECNewPostList = rcvRECNewPostList;
    this.refreshLayoutRECNew = refreshLayoutRECNew;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecNewPostListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecNewPostListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater gets the parent only to build layout params. A true attach flag with a null
    // parent fails at addView.
    final View root = inflater.inflate(R.layout.fragment_rec_new_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecNewPostListBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Only the list is looked up, so a missing list is the only way to reach the error path
      // below.
      id = R.id.rcvRECNewPostList;
      final RecyclerView rcvRECNewPostList = ViewBindings.findChildViewById(rootView, id);
      if (rcvRECNewPostList == null) {
        break missingId;
      }

      // This step needs no lookup because the refresh layout is the root. A root of another type
      // throws ClassCastException here rather than the missing-ID error.
      final SmartRefreshLayout refreshLayoutRECNew = (SmartRefreshLayout) rootView;

      return new FragmentRecNewPostListBinding((SmartRefreshLayout) rootView,
          rcvRECNewPostList, refreshLayoutRECNew);
    }
    // A layout without the list produces a message ending in id/rcvRECNewPostList.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
