/*
 * Binds the fragment_find_college layout, a SmartRefreshLayout root holding one RecyclerView, to
 * typed fields. inflate creates the tree and calls bind, which finds the RecyclerView by id and
 * uses the root itself for refreshLayoutMyCollege. The only view that can be reported missing is
 * rcvMyCollegeList.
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

public final class FragmentFindCollegeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcvMyCollegeList;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutMyCollege;

  private FragmentFindCollegeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rcvMyCollegeList, @NonNull SmartRefreshLayout refreshLayoutMyCollege) {
    this.rootView = rootView;
    this.rcvMyCollegeList = rcvMyCollegeList;
    this.refreshLayoutMyCollege = refreshLayoutMyCollege;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the SmartRefreshLayout root that bind casts;
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_find_college, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCollegeBinding bind(@NonNull View rootView) {
    int id;
    // Only the RecyclerView lookup can break out of this block; the root assignment below has no
    // null check.
    missingId: {
      id = R.id.rcvMyCollegeList;
      RecyclerView rcvMyCollegeList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyCollegeList == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only below the root; a root
      // that is not a SmartRefreshLayout makes this cast throw ClassCastException.
      SmartRefreshLayout refreshLayoutMyCollege = (SmartRefreshLayout) rootView;

      return new FragmentFindCollegeBinding((SmartRefreshLayout) rootView, rcvMyCollegeList,
          refreshLayoutMyCollege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
