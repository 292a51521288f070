/*
 * Binds the activty_data_debug layout to typed references for its five children, including a
 * RecyclerView, and its ConstraintLayout root. The inflate overloads build the tree and call bind,
 * which resolves each child by id and constructs the holder or throws naming the first absent
 * view. References are final and set once in the private constructor.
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

public final class ActivtyDataDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delTitle;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view13;

  private ActivtyDataDebugBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delTitle,
      @NonNull ImageButton imageBack, @NonNull RecyclerView recycleContent,
      @NonNull TextView textTitle, @NonNull View view13) {
    this.rootView = rootView;
    this.delTitle = delTitle;
    this.imageBack = imageBack;
    this.recycleContent = recycleContent;
    this.textTitle = textTitle;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyDataDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root that the caller must add to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyDataDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent still provides layout params for
    // the root.
    View root = inflater.inflate(R.layout.activty_data_debug, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyDataDebugBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break jumps to the throw below with id holding the failed lookup. If textTitle is absent,
    // delTitle, imageBack and recycleContent are found first, id is R.id.textTitle, and the
    // message names it.
    missingId: {
      id = R.id.delTitle;
      TextView delTitle = ViewBindings.findChildViewById(rootView, id);
      if (delTitle == null) {
        break missingId;
      }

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

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivtyDataDebugBinding((ConstraintLayout) rootView, delTitle, imageBack,
          recycleContent, textTitle, view13);
    }
    // The message carries the full package:type/entry resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
