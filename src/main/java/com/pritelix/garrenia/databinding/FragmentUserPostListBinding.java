/*
 * Binds the fragment_user_post_list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind looks up only the list by ID; the refresh layout is the root itself, so
 * getRoot and refreshLayoutUserPost return the same object.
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

public final class FragmentUserPostListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcvUserPostList;

  /**
   * Same object as rootView, set by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutUserPost;

  private FragmentUserPostListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rcvUserPostList, @NonNull SmartRefreshLayout refreshLayoutUserPost) {
    this.rootView = rootView;
    this.rcvUserPostList = rcvUserPostList;
    this.refreshLayoutUserPost = refreshLayoutUserPost;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_post_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPostListBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup here can fail, so any missing-view message names the ID of rcvUserPostList.
    missingId: {
      id = R.id.rcvUserPostList;
      RecyclerView rcvUserPostList = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserPostList == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout throws ClassCastException here instead of the
      // missing-ID error.
      SmartRefreshLayout refreshLayoutUserPost = (SmartRefreshLayout) rootView;

      return new FragmentUserPostListBinding((SmartRefreshLayout) rootView, rcvUserPostList,
          refreshLayoutUserPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
