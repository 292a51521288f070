/*
 * Holds the views of the activity_replay_me layout for a screen whose root is a ConstraintLayout.
 * inflate creates the tree and passes it to bind. bind looks up each required view by id under the
 * root and builds the binding only if all five views are found. Otherwise it throws with the
 * resource name of the first id that is missing.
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

public final class ActivityReplayMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view13;

  private ActivityReplayMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageBack, @NonNull RecyclerView recycleContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textTitle,
      @NonNull View view13) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.recycleContent = recycleContent;
    this.refreshLayout = refreshLayout;
    this.textTitle = textTitle;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplayMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplayMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root manually. This way the returned
    // root is the layout itself rather than the parent. Note that passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_replay_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplayMeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. If a view is absent, the break leaves id set to the
    // first missing view, which the error message below then reports.
    missingId: {
      id = R.id.imageBack;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recycleContent;
      RecyclerView recycleContent = ViewBindings.findChildViewById(rootView, id);
      if (recycleContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root fails here with a
      // ClassCastException even when all five views were found.
      return new ActivityReplayMeBinding((ConstraintLayout) rootView, imageBack, recycleContent,
          refreshLayout, textTitle, view13);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
