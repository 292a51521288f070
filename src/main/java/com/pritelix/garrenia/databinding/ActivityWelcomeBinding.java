/*
 * Binds the activity_welcome layout to typed references for its eight child views plus its
 * ConstraintLayout root, so callers never look views up themselves. Both inflate overloads build
 * the view tree and pass it to bind, which resolves every child by id and then either constructs
 * the holder or throws naming the first absent view. All fields are final and set once in the
 * private constructor, so an instance stays tied to the single tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; the cast in bind is what guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout Group, which draws nothing itself and controls the visibility of
   * the views it references in the layout.
   */
  @NonNull
  public final Group btnChangeAvatar;

  @NonNull
  public final RTextView btnGotoGarreNia;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final REditText inputUserName;

  @NonNull
  public final TextView jumpWelcomePage;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group btnChangeAvatar, @NonNull RTextView btnGotoGarreNia,
      @NonNull ImageView imageView11, @NonNull ImageView imageView7,
      @NonNull ImageView imageView9, @NonNull ShapeableImageView imgUserAvatar,
      @NonNull REditText inputUserName, @NonNull TextView jumpWelcomePage) {
    this.rootView = rootView;
    this.btnChangeAvatar = btnChangeAvatar;
    this.btnGotoGarreNia = btnGotoGarreNia;
    this.imageView11 = imageView11;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.imgUserAvatar = imgUserAvatar;
    this.inputUserName = inputUserName;
    this.jumpWelcomePage = jumpWelcomePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; a non-null parent still supplies the
    // root's layout params, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id fails at inflation
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks out of this labeled block, skipping the constructor, with id still
    // holding the id just looked up. If imageView7 is absent, the first three lookups succeed, id
    // equals R.id.imageView7 at the break, and that name appears in the message.
    missingId: {
      id = R.id.btn_change_avatar;
      Group btnChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAvatar == null) {
        break missingId;
      }

      id = R.id.btnGotoGarreNia;
      RTextView btnGotoGarreNia = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoGarreNia == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.inputUserName;
      REditText inputUserName = ViewBindings.findChildViewById(rootView, id);
      if (inputUserName == null) {
        break missingId;
      }

      id = R.id.jumpWelcomePage;
      TextView jumpWelcomePage = ViewBindings.findChildViewById(rootView, id);
      if (jumpWelcomePage == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout, even
      // after every child was found.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, btnChangeAvatar, btnGotoGarreNia,
          imageView11, imageView7, imageView9, imgUserAvatar, inputUserName, jumpWelcomePage);
    }
    // getResourceName yields the full package:type/entry form of the id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
