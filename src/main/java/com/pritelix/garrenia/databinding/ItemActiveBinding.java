/*
 * Binds the list-item layout with its action, avatar, secret and title images, its count,
 * last-message and name texts, and a divider line. The root also stands as linearContent. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds the eight children
 * and builds the instance only when all are present. Otherwise it throws a NullPointerException
 * that names the first one missing.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAction;

  @NonNull
  public final ShapeableImageView imageCollege;

  @NonNull
  public final ImageView imgSecret;

  @NonNull
  public final ImageView imgTitle;

  /**
   * Not a separate child: bind sets this to the root, so linearContent and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textLastMessage;

  @NonNull
  public final TextView textName;

  @NonNull
  public final View viewLine;

  private ItemActiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageAction,
      @NonNull ShapeableImageView imageCollege, @NonNull ImageView imgSecret,
      @NonNull ImageView imgTitle, @NonNull ConstraintLayout linearContent,
      @NonNull TextView textCount, @NonNull TextView textLastMessage, @NonNull TextView textName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageAction = imageAction;
    this.imageCollege = imageCollege;
    this.imgSecret = imgSecret;
    this.imgTitle = imgTitle;
    this.linearContent = linearContent;
    this.textCount = textCount;
    this.textLastMessage = textLastMessage;
    this.textName = textName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies layout params without the view being added twice;
    // the view is added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Eight children are looked up in this order, and each lookup sets id before it searches;
      // the first null leaves the block, so a layout missing both imgSecret and textName reports
      // only imgSecret.
      id = R.id.imageAction;
      ImageView imageAction = ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.imageCollege;
      ShapeableImageView imageCollege = ViewBindings.findChildViewById(rootView, id);
      if (imageCollege == null) {
        break missingId;
      }

      id = R.id.imgSecret;
      ImageView imgSecret = ViewBindings.findChildViewById(rootView, id);
      if (imgSecret == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // Cast instead of looked up because findChildViewById does not match the root itself; the
      // cast does not change id, and a root of another type throws ClassCastException, not the
      // missing-view exception.
      ConstraintLayout linearContent = (ConstraintLayout) rootView;

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textLastMessage;
      TextView textLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (textLastMessage == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemActiveBinding((ConstraintLayout) rootView, imageAction, imageCollege,
          imgSecret, imgTitle, linearContent, textCount, textLastMessage, textName, viewLine);
    }
    // Turns the failing id into its resource name for the message; this point is reached only by a
    // break, never after a successful build.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
