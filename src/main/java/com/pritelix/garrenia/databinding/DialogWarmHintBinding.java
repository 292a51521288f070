/*
 * Binds the dialog_warm_hint layout, which needs the same three ids as the user protocol dialog:
 * cancelTv, confirmBtn and contentTv under a ConstraintLayout root. inflate creates the view and
 * delegates to bind. bind checks the views one at a time and throws a NullPointerException that
 * names the first missing id. A binding is returned only when all three are present.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

/**
 * View binding for R.layout.dialog_warm_hint (written from the code that uses it; generated form).
 */
public final class DialogWarmHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView contentTv;

  /**
   * Reached only from bind, once every lookup has produced a view.
   */
  private DialogWarmHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv, @NonNull TextView confirmBtn, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarmHintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarmHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching is done explicitly
    // afterwards, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_warm_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarmHintBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; its value when the block is left is the view that
    // was not found.
    int id;
    missingId: {
      // The order is cancelTv, then confirmBtn, then contentTv; the first absent one decides the
      // error message.
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogWarmHintBinding((ConstraintLayout) rootView, cancelTv, confirmBtn, contentTv);
    }
    // getResourceName resolves the stored id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
