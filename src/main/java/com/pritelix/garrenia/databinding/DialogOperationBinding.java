/*
 * Binds the operation dialog's copy, delete and cancel labels and a divider view by plain view
 * lookup, with no data binding or dirty tracking. inflate creates the layout and hands its root to
 * bind. bind looks up each required child by id and returns a binding only when all four are
 * found; otherwise it throws NullPointerException naming the first missing id. getRoot returns the
 * LinearLayout root that bind received.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

/**
 * View binding for R.layout.dialog_operation (written from the code that uses it; generated form).
 */
public final class DialogOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final View viewSplit;

  private DialogOperationBinding(@NonNull LinearLayout rootView, @NonNull TextView textCancel, @NonNull TextView textCopy, @NonNull TextView textDelete, @NonNull View viewSplit) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textCopy = textCopy;
    this.textDelete = textDelete;
    this.viewSplit = viewSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view can be added explicitly below; parent still supplies
    // layout params when non-null. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperationBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each failed lookup breaks out with id still holding the id just
    // searched, so the error after the block names that view.
    missingId: {
      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textCopy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.viewSplit;
      View viewSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewSplit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogOperationBinding((LinearLayout) rootView, textCancel, textCopy, textDelete, viewSplit);
    }
    // getResourceName returns a package:type/entry name; for example, if the delete label is
    // missing, the message ends in id/textDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
