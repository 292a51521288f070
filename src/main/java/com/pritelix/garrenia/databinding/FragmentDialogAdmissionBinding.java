/*
 * Holds typed references to the eight views of fragment_dialog_admission: two avatar images, two
 * titles, a nickname field and three buttons. A caller either inflates the layout through one of
 * the two inflate methods or passes an existing root to bind. bind looks up each view by id in a
 * fixed order and builds the binding only when all eight are present. If any lookup fails, it
 * throws with the resource name of the first missing view. All fields are final and set once, so
 * the binding holds the same views for its whole life.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pritelix.garrenia.R;

/**
 * View binding for R.layout.fragment_dialog_admission (written from the code that uses it; generated form).
 */
public final class FragmentDialogAdmissionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, unlike the other fields, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEditMaJiaAvatar;

  @NonNull
  public final MaterialButton btnJoinCollege;

  @NonNull
  public final MaterialButton btnUseDefaultMaJia;

  @NonNull
  public final EditText editMaJiaNickname;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarAdmission;

  @NonNull
  public final ShapeableImageView imgUserAvatarDefault;

  @NonNull
  public final TextView txtCollegeTittleAdmission;

  @NonNull
  public final TextView txtCongratulations;

  private FragmentDialogAdmissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnEditMaJiaAvatar, @NonNull MaterialButton btnJoinCollege, @NonNull MaterialButton btnUseDefaultMaJia, @NonNull EditText editMaJiaNickname, @NonNull ShapeableImageView imgCollegeAvatarAdmission, @NonNull ShapeableImageView imgUserAvatarDefault, @NonNull TextView txtCollegeTittleAdmission, @NonNull TextView txtCongratulations) {
    this.rootView = rootView;
    this.btnEditMaJiaAvatar = btnEditMaJiaAvatar;
    this.btnJoinCollege = btnJoinCollege;
    this.btnUseDefaultMaJia = btnUseDefaultMaJia;
    this.editMaJiaNickname = editMaJiaNickname;
    this.imgCollegeAvatarAdmission = imgCollegeAvatarAdmission;
    this.imgUserAvatarDefault = imgUserAvatarDefault;
    this.txtCollegeTittleAdmission = txtCollegeTittleAdmission;
    this.txtCongratulations = txtCongratulations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAdmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAdmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. This way the inflater
    // returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_dialog_admission, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAdmissionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a single exit path. A break skips the
    // constructor call and falls through to the throw.
    missingId: {
      id = R.id.btnEditMaJiaAvatar;
      // Each lookup searches under rootView for the id and casts the result to the declared type.
      // A null result means the layout holds no view with that id.
      ImageButton btnEditMaJiaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMaJiaAvatar == null) {
        break missingId;
      }

      id = R.id.btnJoinCollege;
      MaterialButton btnJoinCollege = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinCollege == null) {
        break missingId;
      }

      id = R.id.btnUseDefaultMaJia;
      MaterialButton btnUseDefaultMaJia = ViewBindings.findChildViewById(rootView, id);
      if (btnUseDefaultMaJia == null) {
        break missingId;
      }

      id = R.id.editMaJiaNickname;
      EditText editMaJiaNickname = ViewBindings.findChildViewById(rootView, id);
      if (editMaJiaNickname == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatarAdmission;
      ShapeableImageView imgCollegeAvatarAdmission = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarAdmission == null) {
        break missingId;
      }

      id = R.id.imgUserAvatarDefault;
      ShapeableImageView imgUserAvatarDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatarDefault == null) {
        break missingId;
      }

      id = R.id.txtCollegeTittleAdmission;
      TextView txtCollegeTittleAdmission = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTittleAdmission == null) {
        break missingId;
      }

      id = R.id.txtCongratulations;
      TextView txtCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (txtCongratulations == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root must be a ConstraintLayout,
      // otherwise this cast throws.
      return new FragmentDialogAdmissionBinding((ConstraintLayout) rootView, btnEditMaJiaAvatar, btnJoinCollege, btnUseDefaultMaJia, editMaJiaNickname, imgCollegeAvatarAdmission, imgUserAvatarDefault, txtCollegeTittleAdmission, txtCongratulations);
    }
    // Uses the id left from the failed step. For example, if btnJoinCollege is absent, id still
    // equals R.id.btnJoinCollege and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
