/*
 * Binds the six id-bearing views of R.layout.dialog_add_tag under a ConstraintLayout root. Those
 * views are add, cancel and update text views, a tag EditText and two label views. Both inflate
 * overloads end in bind, which finds each view by id in a fixed order. It creates the binding only
 * when all six are present, and otherwise throws naming the first id it could not find. The object
 * holds the views, and getRoot returns the root for the caller to show or attach.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrenia.yaya.ui.view.LabelsView;
import com.pritelix.garrenia.R;

/**
 * View binding for R.layout.dialog_add_tag (written from the code that uses it; generated form).
 */
public final class DialogAddTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LabelsView defatulTag;

  @NonNull
  public final EditText tagEdit;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final LabelsView userTag;

  private DialogAddTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTv, @NonNull TextView cancelTv, @NonNull LabelsView defatulTag, @NonNull EditText tagEdit, @NonNull TextView updateTv, @NonNull LabelsView userTag) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.cancelTv = cancelTv;
    this.defatulTag = defatulTag;
    this.tagEdit = tagEdit;
    this.updateTv = updateTv;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own root. parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.dialog_add_tag, parent, false);
    // Attaching is done manually after inflation, so a true attachToParent with a null parent
    // makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTagBinding bind(@NonNull View rootView) {
    int id;
    // The block groups the six lookups, and break jumps to the error path while id keeps the
    // failing id.
    missingId: {
      // id is set before each lookup so the error message names the view that was not found. For
      // example, if tagEdit is absent, the lookups of addTv, cancelTv and defatulTag succeed, and
      // the message names R.id.tagEdit.
      id = R.id.addTv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.defatulTag;
      LabelsView defatulTag = ViewBindings.findChildViewById(rootView, id);
      if (defatulTag == null) {
        break missingId;
      }

      id = R.id.tagEdit;
      EditText tagEdit = ViewBindings.findChildViewById(rootView, id);
      if (tagEdit == null) {
        break missingId;
      }

      id = R.id.updateTv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.userTag;
      LabelsView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast needs rootView to be a
      // ConstraintLayout.
      return new DialogAddTagBinding((ConstraintLayout) rootView, addTv, cancelTv, defatulTag, tagEdit, updateTv, userTag);
    }
    // getResourceName gives the full resource name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
