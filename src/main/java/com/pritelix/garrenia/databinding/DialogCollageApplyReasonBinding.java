/*
 * Holds typed references to the views of dialog_collage_apply_reason: five TextViews, an EditText,
 * three image views, and the root ConstraintLayout, which is exposed a second time as
 * detailContent. bind looks up the required ids in a fixed order and fails fast on the first
 * absent one. It constructs the binding only after that, so every field is non-null. inflate just
 * builds the tree and then calls bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogCollageApplyReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonCancel;

  /**
   * Refers to the same object that getRoot returns, so any change made through one is seen through
   * the other.
   */
  @NonNull
  public final ConstraintLayout detailContent;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  /**
   * Found under the id img_secret, which differs in form from this field name.
   */
  @NonNull
  public final ImageView imgSecret;

  @NonNull
  public final TextView txtCollegeIntro;

  @NonNull
  public final TextView txtCollegeTitle;

  @NonNull
  public final TextView txtUserCount;

  private DialogCollageApplyReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonApply, @NonNull TextView buttonCancel,
      @NonNull ConstraintLayout detailContent, @NonNull EditText editText,
      @NonNull ImageView imageView8, @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ImageView imgSecret, @NonNull TextView txtCollegeIntro,
      @NonNull TextView txtCollegeTitle, @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.detailContent = detailContent;
    this.editText = editText;
    this.imageView8 = imageView8;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgSecret = imgSecret;
    this.txtCollegeIntro = txtCollegeIntro;
    this.txtCollegeTitle = txtCollegeTitle;
    this.txtUserCount = txtUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollageApplyReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollageApplyReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_collage_apply_reason, parent, false);
    // Setting the flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollageApplyReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing buttonApply stops the search at once, and the message names this id.
      id = R.id.buttonApply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // The root layout itself is the detail content container
      ConstraintLayout detailContent = (ConstraintLayout) rootView;

      // These lookups run only after the root cast above has succeeded. A root of another type
      // throws ClassCastException before editText or any later id is checked.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
        break missingId;
      }

      id = R.id.img_secret;
      ImageView imgSecret = ViewBindings.findChildViewById(rootView, id);
      if (imgSecret == null) {
        break missingId;
      }

      id = R.id.txtCollegeIntro;
      TextView txtCollegeIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeIntro == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitle;
      TextView txtCollegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitle == null) {
        break missingId;
      }

      id = R.id.txtUserCount;
      TextView txtUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount == null) {
        break missingId;
      }

      // The same root object goes in twice, once as rootView and once as detailContent.
      return new DialogCollageApplyReasonBinding((ConstraintLayout) rootView, buttonApply,
          buttonCancel, detailContent, editText, imageView8, imgCollegeAvatar, imgSecret,
          txtCollegeIntro, txtCollegeTitle, txtUserCount);
    }
    // id holds the last id tried. For example, a missing txtUserCount comes after eight successful
    // lookups, and the message names txtUserCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
