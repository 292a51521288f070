/*
 * Holds typed references to the five views of fragment_verify: two code input fields, the layout
 * wrapping the invitation code input, a login button and a back button. inflate inflates the
 * layout detached, attaches it if asked, and hands the root to bind. bind looks each view up by id
 * and either builds the binding or throws naming the first missing id. The fields are final, so a
 * binding always refers to the views it found at bind time.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pritelix.garrenia.R;

/**
 * View binding for R.layout.fragment_verify (written from the code that uses it; generated form).
 */
public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ImageButton btnLoginBack;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout invitationCodeInputLayout;

  private FragmentVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin, @NonNull ImageButton btnLoginBack, @NonNull EditText etInvitationCode, @NonNull EditText etVerifyCode, @NonNull LinearLayout invitationCodeInputLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginBack = btnLoginBack;
    this.etInvitationCode = etInvitationCode;
    this.etVerifyCode = etVerifyCode;
    this.invitationCodeInputLayout = invitationCodeInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout params from parent,
    // while the return value stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null. Code after the block runs only in that
    // case, because a full success returns from inside the block.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginBack;
      ImageButton btnLoginBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginBack == null) {
        break missingId;
      }

      id = R.id.etInvitationCode;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      // This id is spelled with underscores in the layout, and its field name is the camel-case
      // form.
      id = R.id.invitation_code_input_layout;
      LinearLayout invitationCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeInputLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view exception.
      return new FragmentVerifyBinding((ConstraintLayout) rootView, btnLogin, btnLoginBack, etInvitationCode, etVerifyCode, invitationCodeInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
