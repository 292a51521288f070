/*
 * Gives the login screen typed, non-null handles to its phone-entry views. inflate builds
 * fragment_login and hands the root to bind; bind can also be called directly on a view inflated
 * from that layout. bind looks up ten child views in a fixed order, stops at the first one missing
 * and throws with its resource name, so a returned instance never has a null field. The root is
 * cast to ConstraintLayout only after every lookup has succeeded.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetVerifyCode;

  @NonNull
  public final ImageButton btnLoginCancel;

  @NonNull
  public final CheckBox cbAgreeProto;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout phoneNumberInputLayout;

  @NonNull
  public final TextView textBottomHint;

  @NonNull
  public final TextView textPhoneNumberAreaHint;

  @NonNull
  public final TextView textUserAgreement;

  @NonNull
  public final ImageView yayaLogo;

  @NonNull
  public final ImageView yayaLogoWords;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetVerifyCode, @NonNull ImageButton btnLoginCancel,
      @NonNull CheckBox cbAgreeProto, @NonNull EditText etPhoneNumber,
      @NonNull LinearLayout phoneNumberInputLayout, @NonNull TextView textBottomHint,
      @NonNull TextView textPhoneNumberAreaHint, @NonNull TextView textUserAgreement,
      @NonNull ImageView yayaLogo, @NonNull ImageView yayaLogoWords) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.btnLoginCancel = btnLoginCancel;
    this.cbAgreeProto = cbAgreeProto;
    this.etPhoneNumber = etPhoneNumber;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.textBottomHint = textBottomHint;
    this.textPhoneNumberAreaHint = textPhoneNumberAreaHint;
    this.textUserAgreement = textUserAgreement;
    this.yayaLogo = yayaLogo;
    this.yayaLogoWords = yayaLogoWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and the caller adds it, for example
    // by returning getRoot from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root rather than the parent, and
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; a true attachToParent with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      // Each lookup searches the subtrees under rootView's children, so a view nested at any depth
      // below the root is found.
      id = R.id.btnGetVerifyCode;
      MaterialButton btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.btnLoginCancel;
      ImageButton btnLoginCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCancel == null) {
        break missingId;
      }

      id = R.id.cbAgreeProto;
      CheckBox cbAgreeProto = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeProto == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_input_layout;
      LinearLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.textBottomHint;
      TextView textBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (textBottomHint == null) {
        break missingId;
      }

      id = R.id.text_phone_number_area_hint;
      TextView textPhoneNumberAreaHint = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumberAreaHint == null) {
        break missingId;
      }

      id = R.id.text_user_agreement;
      TextView textUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textUserAgreement == null) {
        break missingId;
      }

      id = R.id.yayaLogo;
      ImageView yayaLogo = ViewBindings.findChildViewById(rootView, id);
      if (yayaLogo == null) {
        break missingId;
      }

      id = R.id.yayaLogoWords;
      ImageView yayaLogoWords = ViewBindings.findChildViewById(rootView, id);
      if (yayaLogoWords == null) {
        break missingId;
      }

      // The cast of rootView happens only here, so a root that is not a ConstraintLayout passes
      // every lookup and then throws ClassCastException.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnGetVerifyCode, btnLoginCancel,
          cbAgreeProto, etPhoneNumber, phoneNumberInputLayout, textBottomHint,
          textPhoneNumberAreaHint, textUserAgreement, yayaLogo, yayaLogoWords);
    }
    // If the first nine lookups succeed and only yayaLogoWords is absent, id is R.id.yayaLogoWords
    // and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
