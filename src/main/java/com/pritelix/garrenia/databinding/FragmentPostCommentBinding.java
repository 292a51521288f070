/*
 * Binds the post-comment layout by inflating it straight into a caller's ViewGroup, which then
 * serves as the binding's root. bind looks up a RecyclerView and a SmartRefreshLayout among that
 * root's children. If either is missing, bind throws and names the first absent view.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPostCommentBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the parent given to inflate, or whatever view was passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rcvComments;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentPostCommentBinding(@NonNull View rootView, @NonNull RecyclerView rcvComments,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcvComments = rcvComments;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a named NullPointerException before the inflater is reached if a caller ignores
    // the @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's contents to the parent, so bind searches the
    // parent's children, including any views the parent already held.
    inflater.inflate(R.layout.fragment_post_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentPostCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is named in the exception.
    int id;
    // If rcvComments is missing, the message names it even when refreshLayout is missing too,
    // since the first failure ends the block.
    missingId: {
      id = R.id.rcvComments;
      RecyclerView rcvComments = ViewBindings.findChildViewById(rootView, id);
      if (rcvComments == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root stored here is the parent from inflate, not a view from the inflated layout.
      return new FragmentPostCommentBinding(rootView, rcvComments, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
