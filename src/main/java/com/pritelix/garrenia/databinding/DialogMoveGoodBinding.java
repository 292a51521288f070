/*
 * Resolves the views of the dialog_move_good layout into final fields so callers avoid repeated id
 * lookups. inflate creates the layout and then delegates to bind; bind looks up each required
 * child by id and builds the object only when all of them are present. If any lookup fails, bind
 * throws a NullPointerException naming the missing id. The root is a LinearLayout and is exposed
 * both through getRoot and as bottomSheet.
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

public final class DialogMoveGoodBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as bottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llMove;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textMove;

  @NonNull
  public final TextView textgood;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private DialogMoveGoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llGood, @NonNull LinearLayout llHint,
      @NonNull LinearLayout llMove, @NonNull TextView textDelete, @NonNull TextView textEdit,
      @NonNull TextView textHint, @NonNull TextView textMove, @NonNull TextView textgood,
      @NonNull View view4) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.llEdit = llEdit;
    this.llGood = llGood;
    this.llHint = llHint;
    this.llMove = llMove;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
    this.textHint = textHint;
    this.textMove = textMove;
    this.textgood = textgood;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root view gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand only when asked. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_move_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoveGoodBinding bind(@NonNull View rootView) {
    // The root view itself serves as the bottom sheet.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    // Each lookup assigns its id before searching, so after a break, id holds the first id that
    // was not found.
    int id;
    // Any missing view leaves this labeled block early and falls through to the throw. The return
    // inside is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.llEdit;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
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

      id = R.id.textDelete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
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

      id = R.id.textgood;
      TextView textgood = ViewBindings.findChildViewById(rootView, id);
      if (textgood == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as bottomSheet, so both fields refer to the same
      // LinearLayout.
      return new DialogMoveGoodBinding((LinearLayout) rootView, bottomSheet, llEdit, llGood, llHint,
          llMove, textDelete, textEdit, textHint, textMove, textgood, view4);
    }
    // For example, if llGood is absent, the checks stop at llGood and id is R.id.llGood. The
    // message then ends with that id's full resource name, and the later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
