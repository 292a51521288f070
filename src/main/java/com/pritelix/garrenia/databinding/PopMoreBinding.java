/*
 * Holds typed references to the views of the pop_more layout: four LinearLayouts, five TextViews
 * and one plain View under a LinearLayout root. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass a root they inflated themselves straight
 * to bind. bind resolves every child by id once, so later code reads the public final fields
 * instead of repeating lookups, and no field changes after construction.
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

public final class PopMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final TextView textDetele;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textGood;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textMove;

  @NonNull
  public final View viewHint;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llGood, @NonNull LinearLayout llHint, @NonNull LinearLayout llMove,
      @NonNull TextView textDetele, @NonNull TextView textEdit, @NonNull TextView textGood,
      @NonNull TextView textHint, @NonNull TextView textMove, @NonNull View viewHint) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.llGood = llGood;
    this.llHint = llHint;
    this.llMove = llMove;
    this.textDetele = textDetele;
    this.textEdit = textEdit;
    this.textGood = textGood;
    this.textHint = textHint;
    this.textMove = textMove;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // keeps it detached; attaching happens only in the next step. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id set to the first view
    // that was not found. For example, if llEdit exists but llGood does not, the exception names
    // llGood and the later ids are never looked up.
    missingId: {
      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llGood;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.llHint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.llMove;
      LinearLayout llMove = ViewBindings.findChildViewById(rootView, id);
      if (llMove == null) {
        break missingId;
      }

      id = R.id.textDetele;
      TextView textDetele = ViewBindings.findChildViewById(rootView, id);
      if (textDetele == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textGood;
      TextView textGood = ViewBindings.findChildViewById(rootView, id);
      if (textGood == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.textMove;
      TextView textMove = ViewBindings.findChildViewById(rootView, id);
      if (textMove == null) {
        break missingId;
      }

      id = R.id.view_hint;
      View viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new PopMoreBinding((LinearLayout) rootView, llEdit, llGood, llHint, llMove,
          textDetele, textEdit, textGood, textHint, textMove, viewHint);
    }
    // Reached only through a break; the resource name turns the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
