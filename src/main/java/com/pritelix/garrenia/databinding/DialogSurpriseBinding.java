/*
 * Holds typed references to the views of the dialog_surprise layout: a ConstraintLayout root with
 * a confirm text, a Group, a Lottie animation view and a coin text. Both inflate overloads create
 * the view tree and then hand it to bind. Callers that already have the inflated view call bind
 * directly. bind looks up every required child by id and throws as soon as one is absent, so a
 * binding that is returned always holds all four views. The fields are final and set once in the
 * private constructor.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;

/**
 * View binding for R.layout.dialog_surprise (written from the code that uses it; generated form).
 */
public final class DialogSurpriseBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final Group groupSuccess;

  @NonNull
  public final LottieAnimationView lottieEgg;

  @NonNull
  public final TextView tvCoin;

  private DialogSurpriseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmBtn, @NonNull Group groupSuccess, @NonNull LottieAnimationView lottieEgg, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.groupSuccess = groupSuccess;
    this.lottieEgg = lottieEgg;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout params are not applied, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurpriseBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a failed lookup the code below the block can name
    // exactly which view was missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view; for example, if confirmBtn
      // exists but group_success does not, the block is left with id set to R.id.group_success and
      // the later views are never searched.
      id = R.id.confirmBtn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.group_success;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.lottie_egg;
      LottieAnimationView lottieEgg = ViewBindings.findChildViewById(rootView, id);
      if (lottieEgg == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogSurpriseBinding((ConstraintLayout) rootView, confirmBtn, groupSuccess, lottieEgg, tvCoin);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like :id/group_success rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
