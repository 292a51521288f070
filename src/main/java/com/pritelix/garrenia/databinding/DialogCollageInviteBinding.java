/*
 * Keeps typed references to the five views of dialog_collage_invite: one plain View and four
 * TextViews, plus the ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * checks each id in order and either builds a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class DialogCollageInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View splitView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textCopy;

  @NonNull
  public final TextView textInvite;

  private DialogCollageInviteBinding(@NonNull ConstraintLayout rootView, @NonNull View splitView,
      @NonNull TextView textCancel, @NonNull TextView textCode, @NonNull TextView textCopy,
      @NonNull TextView textInvite) {
    this.rootView = rootView;
    this.splitView = splitView;
    this.textCancel = textCancel;
    this.textCode = textCode;
    this.textCopy = textCopy;
    this.textInvite = textInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollageInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollageInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the layout params, but the root is not attached here.
    View root = inflater.inflate(R.layout.dialog_collage_invite, parent, false);
    // A true flag with a null parent throws at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollageInviteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the failed lookup, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.splitView;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textCopy;
      TextView textCopy = ViewBindings.findChildViewById(rootView, id);
      if (textCopy == null) {
        break missingId;
      }

      id = R.id.textInvite;
      TextView textInvite = ViewBindings.findChildViewById(rootView, id);
      if (textInvite == null) {
        break missingId;
      }

      // The casted root must be a ConstraintLayout, or this throws ClassCastException after all
      // five lookups have passed.
      return new DialogCollageInviteBinding((ConstraintLayout) rootView, splitView, textCancel,
          textCode, textCopy, textInvite);
    }
    // Example: if textCopy is missing, splitView, textCancel and textCode are found, and the
    // message names textCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
