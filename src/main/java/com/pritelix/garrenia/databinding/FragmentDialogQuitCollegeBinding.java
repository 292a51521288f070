/*
 * Wraps the fragment_dialog_quit_college layout, exposing two ConstraintLayout containers named as
 * buttons, three text views and two plain views as final fields. inflate builds the view tree and
 * forwards its root to bind; bind resolves each child by id and only constructs the binding when
 * all seven are found. A missing child ends construction with an exception that carries that
 * child's resource name.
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

public final class FragmentDialogQuitCollegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnQuit;

  @NonNull
  public final ConstraintLayout btnRethink;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txtQuitAlert;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which checks every view for null first.
   */
  private FragmentDialogQuitCollegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnQuit, @NonNull ConstraintLayout btnRethink,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView txtQuitAlert,
      @NonNull View view2, @NonNull View view5) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.btnRethink = btnRethink;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.txtQuitAlert = txtQuitAlert;
    this.view2 = view2;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogQuitCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogQuitCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root, not the parent, is returned and bound;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_dialog_quit_college, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogQuitCollegeBinding bind(@NonNull View rootView) {
    // Holds the last attempted id, so a break leaves it pointing at the view that was not found.
    int id;
    // The first null lookup breaks out of this labeled block; later lookups are skipped, so only
    // one missing id is ever reported, the earliest in this order.
    missingId: {
      id = R.id.btnQuit;
      ConstraintLayout btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btnRethink;
      ConstraintLayout btnRethink = ViewBindings.findChildViewById(rootView, id);
      if (btnRethink == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txtQuitAlert;
      TextView txtQuitAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtQuitAlert == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FragmentDialogQuitCollegeBinding((ConstraintLayout) rootView, btnQuit, btnRethink,
          textView16, textView17, txtQuitAlert, view2, view5);
    }
    // Builds a readable id name such as com.pritelix.garrenia:id/btnQuit for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
