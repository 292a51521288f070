/*
 * Holds direct references to the fourteen named views of the dialog_change_majia layout and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. Callers get an instance
 * from inflate, which builds the view tree and then hands it to bind, or they call bind themselves
 * on a tree that is already inflated. bind resolves every required id before the private
 * constructor runs, so each public field is non-null once an instance exists. If any id is absent,
 * bind throws instead of returning a partial binding.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RView;

public final class DialogChangeMajiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RView blankView;

  @NonNull
  public final RView btnCancel;

  @NonNull
  public final RView btnModify;

  @NonNull
  public final ImageButton btnProfileEdit;

  @NonNull
  public final TextView collegeName;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ShapeableImageView imgProfileCard;

  @NonNull
  public final EditText inputNickName;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView userID;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps the
   * NonNull fields from ever holding null.
   */
  private DialogChangeMajiaBinding(@NonNull ConstraintLayout rootView, @NonNull RView blankView,
      @NonNull RView btnCancel, @NonNull RView btnModify, @NonNull ImageButton btnProfileEdit,
      @NonNull TextView collegeName, @NonNull ImageView imageView6,
      @NonNull ShapeableImageView imgProfileCard, @NonNull EditText inputNickName,
      @NonNull TextView textCancel, @NonNull TextView textEdit, @NonNull TextView textView,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView userID) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.btnCancel = btnCancel;
    this.btnModify = btnModify;
    this.btnProfileEdit = btnProfileEdit;
    this.collegeName = collegeName;
    this.imageView6 = imageView6;
    this.imgProfileCard = imgProfileCard;
    this.inputNickName = inputNickName;
    this.textCancel = textCancel;
    this.textEdit = textEdit;
    this.textView = textView;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.userID = userID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeMajiaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built with no parent, so no parent layout params are applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeMajiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root's layout params for that
    // parent while leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.dialog_change_majia, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeMajiaBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup breaks past the return straight to the error path. Because the lookups
    // run in a fixed order, the error names the first missing view.
    missingId: {
      id = R.id.blank_view;
      RView blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      RView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnModify;
      RView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btnProfileEdit;
      ImageButton btnProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileEdit == null) {
        break missingId;
      }

      id = R.id.collegeName;
      TextView collegeName = ViewBindings.findChildViewById(rootView, id);
      if (collegeName == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imgProfileCard;
      ShapeableImageView imgProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileCard == null) {
        break missingId;
      }

      id = R.id.inputNickName;
      EditText inputNickName = ViewBindings.findChildViewById(rootView, id);
      if (inputNickName == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.userID;
      TextView userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      // The cast happens only after all fourteen views are found. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-view error.
      return new DialogChangeMajiaBinding((ConstraintLayout) rootView, blankView, btnCancel,
          btnModify, btnProfileEdit, collegeName, imageView6, imgProfileCard, inputNickName,
          textCancel, textEdit, textView, textView8, textView9, userID);
    }
    // Example: if btnModify is absent, the blank_view and btnCancel lookups succeed, and id still
    // equals R.id.btnModify at the break. getResourceName then yields a full name ending in
    // id/btnModify.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException, not a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
