/*
 * Binds the pop_sort layout: a LinearLayout root with two LinearLayouts, llPublish and llReply,
 * and two TextViews, textPublish and textReply. Either inflate overload builds the hierarchy and
 * passes it to bind, which resolves the four ids in that order and returns a binding only when all
 * of them are found.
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

public final class PopSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView textPublish;

  @NonNull
  public final TextView textReply;

  /**
   * Private, so every instance comes from bind with all four views already checked non-null.
   */
  private PopSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPublish,
      @NonNull LinearLayout llReply, @NonNull TextView textPublish, @NonNull TextView textReply) {
    this.rootView = rootView;
    this.llPublish = llPublish;
    this.llReply = llReply;
    this.textPublish = textPublish;
    this.textReply = textReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView attaches at most once; a true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSortBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out with id still set to that view's id, so if llPublish exists
    // but llReply does not, the exception names llReply.
    missingId: {
      id = R.id.llPublish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.textPublish;
      TextView textPublish = ViewBindings.findChildViewById(rootView, id);
      if (textPublish == null) {
        break missingId;
      }

      id = R.id.textReply;
      TextView textReply = ViewBindings.findChildViewById(rootView, id);
      if (textReply == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new PopSortBinding((LinearLayout) rootView, llPublish, llReply, textPublish,
          textReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
