/*
 * Resolves the views of the dialog_moveout layout into final fields. inflate creates the layout
 * and delegates to bind. bind finds the one container and three text views by id and throws a
 * NullPointerException naming the first one that is missing. The root LinearLayout is exposed both
 * through getRoot and as bottomSheet.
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

public final class DialogMoveoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as bottomSheet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final TextView textAdmin;

  @NonNull
  public final TextView textMoveout;

  @NonNull
  public final TextView textNospeak;

  /**
   * Private, so every instance comes from bind after all four lookups succeed.
   */
  private DialogMoveoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull LinearLayout llAdmin, @NonNull TextView textAdmin,
      @NonNull TextView textMoveout, @NonNull TextView textNospeak) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.llAdmin = llAdmin;
    this.textAdmin = textAdmin;
    this.textMoveout = textMoveout;
    this.textNospeak = textNospeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand only when attachToParent is true. A null
    // parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.dialog_moveout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoveoutBinding bind(@NonNull View rootView) {
    // The root view itself serves as the bottom sheet.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    // Set before each lookup, so after a break it names the first missing view.
    int id;
    // Reaching the return needs all four lookups to succeed. Any null jumps past it to the throw.
    missingId: {
      id = R.id.llAdmin;
      LinearLayout llAdmin = ViewBindings.findChildViewById(rootView, id);
      if (llAdmin == null) {
        break missingId;
      }

      id = R.id.textAdmin;
      TextView textAdmin = ViewBindings.findChildViewById(rootView, id);
      if (textAdmin == null) {
        break missingId;
      }

      id = R.id.textMoveout;
      TextView textMoveout = ViewBindings.findChildViewById(rootView, id);
      if (textMoveout == null) {
        break missingId;
      }

      id = R.id.textNospeak;
      TextView textNospeak = ViewBindings.findChildViewById(rootView, id);
      if (textNospeak == null) {
        break missingId;
      }

      // rootView is passed as both the root and bottomSheet.
      return new DialogMoveoutBinding((LinearLayout) rootView, bottomSheet, llAdmin, textAdmin,
          textMoveout, textNospeak);
    }
    // For example, if textMoveout is missing, llAdmin and textAdmin were found, id is
    // R.id.textMoveout, and textNospeak is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
