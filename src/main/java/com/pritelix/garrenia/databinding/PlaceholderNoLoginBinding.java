/*
 * Wraps placeholder_no_login: bind requires an ImageView and then a TextView below the
 * ConstraintLayout root before building the binding. The first one missing is named in the
 * NullPointerException that bind throws.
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

public final class PlaceholderNoLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNoLogin;

  @NonNull
  public final TextView txtNoLogin;

  /**
   * Private, so every instance has already passed the two lookups in bind and holds no null field.
   */
  private PlaceholderNoLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNoLogin, @NonNull TextView txtNoLogin) {
    this.rootView = rootView;
    this.imgNoLogin = imgNoLogin;
    this.txtNoLogin = txtNoLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the layout root; the parent's only
    // role here is to supply layout params.
    View root = inflater.inflate(R.layout.placeholder_no_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderNoLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in order and id is set before each, so if imgNoLogin exists but txtNoLogin does
    // not, id ends as R.id.txtNoLogin and the exception names that view.
    missingId: {
      id = R.id.imgNoLogin;
      ImageView imgNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgNoLogin == null) {
        break missingId;
      }

      id = R.id.txtNoLogin;
      TextView txtNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PlaceholderNoLoginBinding((ConstraintLayout) rootView, imgNoLogin, txtNoLogin);
    }
    // Converts id to its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
