/*
 * Holds direct references to the ten child views of R.layout.activity_create_college and its
 * ConstraintLayout root. inflate builds the layout without attaching it, adds it to the parent by
 * hand when asked, and passes the root to bind. bind looks up each required child by id in the
 * same order as the fields. The first lookup that fails stops the search and throws a
 * NullPointerException carrying that id's resource name; otherwise all views go to the private
 * constructor.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pritelix.garrenia.R;

/**
 * View binding for R.layout.activity_create_college (written from the code that uses it; generated form).
 */
public final class ActivityCreateCollegeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackCreateCollege;

  @NonNull
  public final TextView btnCreateCollege;

  @NonNull
  public final ImageView btnEditCollegeName;

  @NonNull
  public final ImageView btnSelectPicture;

  @NonNull
  public final EditText editCollegeDesc;

  @NonNull
  public final EditText editCollegeName;

  @NonNull
  public final EditText editCollegeNickName;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarCreate;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textView24;

  /**
   * Reached only from bind after all ten lookups succeed, which is what makes every field
   * non-null.
   */
  private ActivityCreateCollegeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBackCreateCollege, @NonNull TextView btnCreateCollege, @NonNull ImageView btnEditCollegeName, @NonNull ImageView btnSelectPicture, @NonNull EditText editCollegeDesc, @NonNull EditText editCollegeName, @NonNull EditText editCollegeNickName, @NonNull ShapeableImageView imgCollegeAvatarCreate, @NonNull SwitchCompat switchCompat, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.btnBackCreateCollege = btnBackCreateCollege;
    this.btnCreateCollege = btnCreateCollege;
    this.btnEditCollegeName = btnEditCollegeName;
    this.btnSelectPicture = btnSelectPicture;
    this.editCollegeDesc = editCollegeDesc;
    this.editCollegeName = editCollegeName;
    this.editCollegeNickName = editCollegeNickName;
    this.imgCollegeAvatarCreate = imgCollegeAvatarCreate;
    this.switchCompat = switchCompat;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so root layout params are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so bind gets the layout root itself; adding to the parent
    // happens below only when requested.
    View root = inflater.inflate(R.layout.activity_create_college, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the @Nullable annotation does
      // not cover that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCollegeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every miss breaks out with id still set to the id being looked up, so the
    // code after the block knows which view was absent.
    missingId: {
      id = R.id.btnBackCreateCollege;
      ImageView btnBackCreateCollege = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCreateCollege == null) {
        break missingId;
      }

      id = R.id.btnCreateCollege;
      TextView btnCreateCollege = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCollege == null) {
        break missingId;
      }

      id = R.id.btnEditCollegeName;
      ImageView btnEditCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCollegeName == null) {
        break missingId;
      }

      id = R.id.btnSelectPicture;
      ImageView btnSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPicture == null) {
        break missingId;
      }

      id = R.id.editCollegeDesc;
      EditText editCollegeDesc = ViewBindings.findChildViewById(rootView, id);
      if (editCollegeDesc == null) {
        break missingId;
      }

      id = R.id.editCollegeName;
      EditText editCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (editCollegeName == null) {
        break missingId;
      }

      id = R.id.editCollegeNickName;
      EditText editCollegeNickName = ViewBindings.findChildViewById(rootView, id);
      if (editCollegeNickName == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatarCreate;
      ShapeableImageView imgCollegeAvatarCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarCreate == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      // The found view is cast to the local type on assignment, so a view with this id that is not
      // a SwitchCompat throws ClassCastException instead of the missing-view error.
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      return new ActivityCreateCollegeBinding((ConstraintLayout) rootView, btnBackCreateCollege, btnCreateCollege, btnEditCollegeName, btnSelectPicture, editCollegeDesc, editCollegeName, editCollegeNickName, imgCollegeAvatarCreate, switchCompat, textView24);
    }
    // getResourceName gives the full package:type/name form, which ends up in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
