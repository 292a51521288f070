/*
 * Holds direct references to the views of R.layout.activity_create_class. inflate builds the
 * layout unattached, adds it to the parent if asked, and hands the root to bind. bind looks up
 * each required child by id in a fixed order. On the first miss it throws a NullPointerException
 * naming that id's resource; otherwise it wraps the root, cast to ConstraintLayout, together with
 * the seven found views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pritelix.garrenia.R;

/**
 * View binding for R.layout.activity_create_class (written from the code that uses it; generated form).
 */
public final class ActivityCreateClassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated view to ConstraintLayout, so a different root
   * type would throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackCreateClass;

  @NonNull
  public final TextView btnCreateClass;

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

  /**
   * Only bind calls this, after every view has been found, so each field is non-null.
   */
  private ActivityCreateClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBackCreateClass, @NonNull TextView btnCreateClass, @NonNull ImageView btnEditClassName, @NonNull ImageView btnSelectPicture, @NonNull EditText editClassDesc, @NonNull EditText editClassName, @NonNull ShapeableImageView imgClassAvatarCreate) {
    this.rootView = rootView;
    this.btnBackCreateClass = btnBackCreateClass;
    this.btnCreateClass = btnCreateClass;
    this.btnEditClassName = btnEditClassName;
    this.btnSelectPicture = btnSelectPicture;
    this.editClassDesc = editClassDesc;
    this.editClassName = editClassName;
    this.imgClassAvatarCreate = imgClassAvatarCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so bind receives the layout's own root rather than the
    // parent; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_create_class, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but must be non-null when attachToParent is true, or
      // this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateClassBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out, leaving id holding the id that was not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.btnBackCreateClass;
      ImageView btnBackCreateClass = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCreateClass == null) {
        break missingId;
      }

      id = R.id.btnCreateClass;
      TextView btnCreateClass = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateClass == null) {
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

      return new ActivityCreateClassBinding((ConstraintLayout) rootView, btnBackCreateClass, btnCreateClass, btnEditClassName, btnSelectPicture, editClassDesc, editClassName, imgClassAvatarCreate);
    }
    // A layout lacking btnCreateClass, for example, gives a message ending in that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
