/*
 * Holds typed references to the views of the activity_edit_class layout so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind, which looks up 13 required
 * views under the root in a fixed order and hands them, with the root, to the private constructor.
 * A missing view stops binding with a NullPointerException naming its id. The root must be a
 * ConstraintLayout because bind casts it, and getRoot returns that same view.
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
import com.ruffian.library.widget.RTextView;

public final class ActivityEditClassBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as ConstraintLayout because bind casts the root to
   * that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackCreateClass;

  @NonNull
  public final RTextView btnEditClass;

  @NonNull
  public final ImageView btnEditClassName;

  @NonNull
  public final ImageView btnSelectPicture;

  @NonNull
  public final EditText editClassDesc;

  @NonNull
  public final EditText editClassName;

  @NonNull
  public final ShapeableImageView imgClassAvatarCreate;

  @NonNull
  public final TextView textCollegeName;

  @NonNull
  public final TextView textPostCount;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match bind's constructor call: many parameters share a type, so a
   * swap would still compile but bind the wrong views.
   */
  private ActivityEditClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackCreateClass, @NonNull RTextView btnEditClass,
      @NonNull ImageView btnEditClassName, @NonNull ImageView btnSelectPicture,
      @NonNull EditText editClassDesc, @NonNull EditText editClassName,
      @NonNull ShapeableImageView imgClassAvatarCreate, @NonNull TextView textCollegeName,
      @NonNull TextView textPostCount, @NonNull TextView textTime, @NonNull TextView textView15,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.btnBackCreateClass = btnBackCreateClass;
    this.btnEditClass = btnEditClass;
    this.btnEditClassName = btnEditClassName;
    this.btnSelectPicture = btnSelectPicture;
    this.editClassDesc = editClassDesc;
    this.editClassName = editClassName;
    this.imgClassAvatarCreate = imgClassAvatarCreate;
    this.textCollegeName = textCollegeName;
    this.textPostCount = textPostCount;
    this.textTime = textTime;
    this.textView15 = textView15;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent and its layout_*
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that the layout's own root comes
    // back and can be bound. The parent is still passed so that the root's LayoutParams are built
    // from it.
    View root = inflater.inflate(R.layout.activity_edit_class, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBackCreateClass;
      // findChildViewById yields null when no view has this id. Its generic result is cast to the
      // local's type, so a view of another class under this id throws ClassCastException here
      // instead of breaking out.
      ImageView btnBackCreateClass = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCreateClass == null) {
        break missingId;
      }

      id = R.id.btnEditClass;
      RTextView btnEditClass = ViewBindings.findChildViewById(rootView, id);
      if (btnEditClass == null) {
        break missingId;
      }

      id = R.id.btnEditClassName;
      ImageView btnEditClassName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditClassName == null) {
        break missingId;
      }

      id = R.id.btnSelectPicture;
      ImageView btnSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPicture == null) {
        break missingId;
      }

      id = R.id.editClassDesc;
      EditText editClassDesc = ViewBindings.findChildViewById(rootView, id);
      if (editClassDesc == null) {
        break missingId;
      }

      id = R.id.editClassName;
      EditText editClassName = ViewBindings.findChildViewById(rootView, id);
      if (editClassName == null) {
        break missingId;
      }

      id = R.id.imgClassAvatarCreate;
      ShapeableImageView imgClassAvatarCreate = ViewBindings.findChildViewById(rootView, id);
      if (imgClassAvatarCreate == null) {
        break missingId;
      }

      id = R.id.textCollegeName;
      TextView textCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (textCollegeName == null) {
        break missingId;
      }

      id = R.id.textPostCount;
      TextView textPostCount = ViewBindings.findChildViewById(rootView, id);
      if (textPostCount == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed. If rootView is not a ConstraintLayout, the cast
      // throws ClassCastException.
      return new ActivityEditClassBinding((ConstraintLayout) rootView, btnBackCreateClass,
          btnEditClass, btnEditClassName, btnSelectPicture, editClassDesc, editClassName,
          imgClassAvatarCreate, textCollegeName, textPostCount, textTime, textView15, view8, view9);
    }
    // Example: if btnBackCreateClass is found but btnEditClass is not, id still holds
    // R.id.btnEditClass, and getResourceName gives the package:type/entry name ending in
    // id/btnEditClass.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
