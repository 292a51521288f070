/*
 * Wraps the layout item_debug_data, whose root LinearLayout is also exposed as linearContent,
 * alongside two text views and a plain View. bind takes the root as linearContent without any
 * lookup, then finds the other three children by id. It throws with the resource name of the first
 * one missing.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ItemDebugDataBinding implements ViewBinding {
  /**
   * Holds the same object as linearContent, so getRoot() and linearContent are interchangeable
   * references.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View viewLine;

  private ItemDebugDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull TextView textCount,
      @NonNull TextView textName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.textCount = textCount;
    this.textName = textName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters while inflating. A true attachToParent with a null
   * parent fails in addView.
   */
  @NonNull
  public static ItemDebugDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_debug_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugDataBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      // linearContent is the root itself, so it has no id to check. The cast runs before any
      // lookup, so a root that is not a LinearLayout throws ClassCastException rather than the
      // missing-view exception.
      LinearLayout linearContent = (LinearLayout) rootView;
      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      // Checked after textCount. If both text views are missing, only textCount is reported.
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast repeats the one already done for linearContent, so it cannot fail at this point.
      return new ItemDebugDataBinding((LinearLayout) rootView, linearContent, textCount, textName,
          viewLine);
    }
    // id is whichever lookup broke out of the block, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
