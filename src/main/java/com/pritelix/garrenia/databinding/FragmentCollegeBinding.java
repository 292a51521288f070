/*
 * Binds the fragment_college layout. The root is a ConstraintLayout, and under it are two
 * RecyclerViews, a SmartRefreshLayout and four TextViews. Both inflate overloads build the tree
 * and call bind. bind looks up the seven child views by id in a fixed order and throws for the
 * first one it cannot find. It passes the root twice to the constructor, once as rootView and once
 * as the public Layout field. A returned binding therefore holds every view, and Layout and
 * getRoot are the same object.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.fragment_college (written from the code that uses it; generated form).
 */
public final class FragmentCollegeBinding implements ViewBinding {
  /**
   * Same object as Layout; this one is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself, not from a separate child lookup, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout Layout;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView btnCheckAll;

  /**
   * Declared and looked up as a TextView, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final TextView editSearch;

  /**
   * The binding only holds this list and the one below; their adapters and layout managers are
   * configured elsewhere.
   */
  @NonNull
  public final RecyclerView rcvFindCollege;

  @NonNull
  public final RecyclerView rcvUserCollege;

  /**
   * Looked up by id under the root, the same as the other child views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtMyCollege;

  /**
   * Only bind calls this constructor, with every argument already checked for null.
   */
  private FragmentCollegeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout Layout, @NonNull TextView applyButton, @NonNull TextView btnCheckAll, @NonNull TextView editSearch, @NonNull RecyclerView rcvFindCollege, @NonNull RecyclerView rcvUserCollege, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView txtMyCollege) {
    this.rootView = rootView;
    this.Layout = Layout;
    this.applyButton = applyButton;
    this.btnCheckAll = btnCheckAll;
    this.editSearch = editSearch;
    this.rcvFindCollege = rcvFindCollege;
    this.rcvUserCollege = rcvUserCollege;
    this.refreshLayout = refreshLayout;
    this.txtMyCollege = txtMyCollege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollegeBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so the error path can name the first view that is missing.
    int id;
    missingId: {
      // Seven lookups follow in this order: applyButton, btnCheckAll, editSearch, rcvFindCollege,
      // rcvUserCollege, refreshLayout, txtMyCollege. If, for example, rcvFindCollege is missing,
      // the search stops with id set to R.id.rcvFindCollege and the last three views are not
      // searched.
      id = R.id.applyButton;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btnCheckAll;
      TextView btnCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAll == null) {
        break missingId;
      }

      id = R.id.editSearch;
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.rcvFindCollege;
      // findChildViewById casts to the requested type, so a view with this id of the wrong class
      // fails with ClassCastException.
      RecyclerView rcvFindCollege = ViewBindings.findChildViewById(rootView, id);
      if (rcvFindCollege == null) {
        break missingId;
      }

      id = R.id.rcvUserCollege;
      RecyclerView rcvUserCollege = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserCollege == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Resolved like the other child views, which means its id must be present in the tree under
      // the root.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtMyCollege;
      TextView txtMyCollege = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCollege == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for Layout; both casts need a
      // ConstraintLayout root.
      return new FragmentCollegeBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, applyButton, btnCheckAll, editSearch, rcvFindCollege, rcvUserCollege, refreshLayout, txtMyCollege);
    }
    // Converts the recorded id to its package:id/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
