/*
 * Holds typed references to the back button, title, refresh layout, list and a plain view of the
 * at-message layout, whose root is a constraint layout. Callers either inflate the layout through
 * one of the two inflate methods or hand an already inflated view to bind. Both routes end in
 * bind, which resolves every child by id once and passes them to the private constructor. The
 * fields are final, so they are fixed for the binding's whole life.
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

public final class ActivityAtMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was given to bind,
   * cast to a constraint layout.
   */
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

  private ActivityAtMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAtMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_at_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the id that failed,
    // and the code after the block turns it into a name; reaching the return means all five
    // children were found.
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

      // The cast throws ClassCastException if the given root is not a constraint layout, even when
      // every child was found.
      return new ActivityAtMessageBinding((ConstraintLayout) rootView, imageBack, recycleContent,
          refreshLayout, textTitle, view13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
