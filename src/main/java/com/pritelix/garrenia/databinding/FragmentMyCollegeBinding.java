/*
 * Binds the my-college list layout, whose root is a SmartRefreshLayout wrapping a RecyclerView.
 * inflate builds the layout and hands its root to bind. bind has to find only the RecyclerView by
 * ID, because the refresh layout is the root itself.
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

public final class FragmentMyCollegeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rcvMyCollegeList;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutMyCollege;

  private FragmentMyCollegeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rcvMyCollegeList,
      @NonNull SmartRefreshLayout refreshLayoutMyCollege) {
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
  public static FragmentMyCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from that parent
    // and still returns the root. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollegeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is named in the exception.
    int id;
    // Only one lookup can fail; if rcvMyCollegeList is absent, id still holds its ID for the
    // exception message.
    missingId: {
      id = R.id.rcvMyCollegeList;
      RecyclerView rcvMyCollegeList = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyCollegeList == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a SmartRefreshLayout, and it runs
      // only after the RecyclerView lookup has succeeded.
      SmartRefreshLayout refreshLayoutMyCollege = (SmartRefreshLayout) rootView;

      return new FragmentMyCollegeBinding((SmartRefreshLayout) rootView, rcvMyCollegeList,
          refreshLayoutMyCollege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
