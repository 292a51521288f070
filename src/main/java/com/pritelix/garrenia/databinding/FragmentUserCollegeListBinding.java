/*
 * Binds the fragment_user_college_list layout to five typed view fields plus its ConstraintLayout
 * root. inflate loads the layout and passes its root to bind, which looks up each ID in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUserCollegeListBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to ConstraintLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack2;

  @NonNull
  public final RecyclerView rcvUserAllCollegeList;

  @NonNull
  public final SmartRefreshLayout refreshLayoutUserCollegeList;

  @NonNull
  public final TextView txtCollegeCount;

  @NonNull
  public final View view7;

  private FragmentUserCollegeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack2, @NonNull RecyclerView rcvUserAllCollegeList,
      @NonNull SmartRefreshLayout refreshLayoutUserCollegeList, @NonNull TextView txtCollegeCount,
      @NonNull View view7) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.rcvUserAllCollegeList = rcvUserAllCollegeList;
    this.refreshLayoutUserCollegeList = refreshLayoutUserCollegeList;
    this.txtCollegeCount = txtCollegeCount;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCollegeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout params; when attachToParent is
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentUserCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_college_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCollegeListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the error path after this block, leaving id set to the ID of the
    // missing view.
    missingId:
    {
      id = R.id.btn_back2;
      ImageButton btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.rcvUserAllCollegeList;
      RecyclerView rcvUserAllCollegeList = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserAllCollegeList == null) {
        break missingId;
      }

      id = R.id.refreshLayoutUserCollegeList;
      SmartRefreshLayout refreshLayoutUserCollegeList = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutUserCollegeList == null) {
        break missingId;
      }

      id = R.id.txtCollegeCount;
      TextView txtCollegeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeCount == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root cast comes only after all five lookups pass, so a missing view is reported before
      // a wrong root type.
      return new FragmentUserCollegeListBinding((ConstraintLayout) rootView, btnBack2,
          rcvUserAllCollegeList, refreshLayoutUserCollegeList, txtCollegeCount, view7);
    }
    // Converts the ID to its full resource name; when view7 is absent, for example, the name ends
    // in :id/view7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
