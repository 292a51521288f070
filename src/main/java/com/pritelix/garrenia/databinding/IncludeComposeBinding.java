/*
 * Gives typed access to the compose panel's views: two choice images, a close image, a linear
 * container and a text view, with the root also serving as clCompose. Each inflate overload
 * inflates the layout and passes its root to bind. bind finds the five children in a fixed order
 * and builds the instance only when every one exists. Otherwise it throws a NullPointerException
 * naming the first missing id. Callers hold the returned binding and use its public fields rather
 * than calling findViewById.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.ruffian.library.widget.RTextView;

public final class IncludeComposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCompose;

  @NonNull
  public final ImageView composeChoose1;

  @NonNull
  public final ImageView composeChoose2;

  @NonNull
  public final ImageView composeClose;

  @NonNull
  public final LinearLayout llCompose;

  @NonNull
  public final RTextView tvCompose;

  private IncludeComposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompose, @NonNull ImageView composeChoose1,
      @NonNull ImageView composeChoose2, @NonNull ImageView composeClose,
      @NonNull LinearLayout llCompose, @NonNull RTextView tvCompose) {
    this.rootView = rootView;
    this.clCompose = clCompose;
    this.composeChoose1 = composeChoose1;
    this.composeChoose2 = composeChoose2;
    this.composeClose = composeClose;
    this.llCompose = llCompose;
    this.tvCompose = tvCompose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added to it afterwards
    // only when attachToParent is true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.include_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeComposeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and not the root itself, so
      // clCompose is taken by casting the root; it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clCompose = (ConstraintLayout) rootView;

      // Five lookups follow in order, each setting id before its search; if compose_close is the
      // first one absent, id stays at compose_close and ll_compose and tv_compose are never
      // searched.
      id = R.id.compose_choose1;
      ImageView composeChoose1 = ViewBindings.findChildViewById(rootView, id);
      if (composeChoose1 == null) {
        break missingId;
      }

      id = R.id.compose_choose2;
      ImageView composeChoose2 = ViewBindings.findChildViewById(rootView, id);
      if (composeChoose2 == null) {
        break missingId;
      }

      id = R.id.compose_close;
      ImageView composeClose = ViewBindings.findChildViewById(rootView, id);
      if (composeClose == null) {
        break missingId;
      }

      id = R.id.ll_compose;
      LinearLayout llCompose = ViewBindings.findChildViewById(rootView, id);
      if (llCompose == null) {
        break missingId;
      }

      id = R.id.tv_compose;
      RTextView tvCompose = ViewBindings.findChildViewById(rootView, id);
      if (tvCompose == null) {
        break missingId;
      }

      return new IncludeComposeBinding((ConstraintLayout) rootView, clCompose, composeChoose1,
          composeChoose2, composeClose, llCompose, tvCompose);
    }
    // getResourceName turns the last assigned id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
