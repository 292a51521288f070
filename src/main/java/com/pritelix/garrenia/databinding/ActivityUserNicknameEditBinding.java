/*
 * Binds the activity_user_nickname_edit layout to five required child views and its
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind searches for each id
 * in a fixed order and either returns the full binding or throws, naming the first id it did not
 * find.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.ruffian.library.widget.REditText;

public final class ActivityUserNicknameEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack2;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final REditText editUserNickname;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtHint;

  private ActivityUserNicknameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack2, @NonNull TextView btnFinish, @NonNull REditText editUserNickname,
      @NonNull TextView textView6, @NonNull TextView txtHint) {
    this.rootView = rootView;
    this.btnBack2 = btnBack2;
    this.btnFinish = btnFinish;
    this.editUserNickname = editUserNickname;
    this.textView6 = textView6;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to parent below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_user_nickname_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNicknameEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in the order btnBack2, btnFinish, editUserNickname, textView6, txtHint. If two
    // are missing, only the earlier one is reported.
    missingId: {
      id = R.id.btnBack2;
      ImageView btnBack2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack2 == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.editUserNickname;
      // The view found must be a REditText or a subclass of it; any other class under this id
      // throws ClassCastException on this assignment.
      REditText editUserNickname = ViewBindings.findChildViewById(rootView, id);
      if (editUserNickname == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      return new ActivityUserNicknameEditBinding((ConstraintLayout) rootView, btnBack2, btnFinish,
          editUserNickname, textView6, txtHint);
    }
    // id is the one whose lookup failed, for example txtHint, so the message ends with its
    // resource name, such as package:id/txtHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
