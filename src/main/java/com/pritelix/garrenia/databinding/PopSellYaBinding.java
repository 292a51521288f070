/*
 * Binds the pop_sell_ya layout under a ConstraintLayout root and exposes its fourteen looked-up
 * children as public final fields, among them the EditText moneyEdit, the RecyclerView numRv and
 * the RTextView sellTv. The inflate overloads create the view hierarchy and hand it to bind. bind
 * checks each id in a fixed sequence and either builds the binding with all fourteen references or
 * throws on the first missing one. Field values are set once in the private constructor and never
 * reassigned.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

public final class PopSellYaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as ConstraintLayout so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both background fields are ShapeableImageView, so the assignment in bind throws a
   * ClassCastException if the view under that id is of an unrelated class.
   */
  @NonNull
  public final ShapeableImageView bgWhiteView;

  @NonNull
  public final ShapeableImageView bgZiView;

  @NonNull
  public final View delView;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineThree;

  @NonNull
  public final EditText moneyEdit;

  @NonNull
  public final RecyclerView numRv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RTextView sellTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yaNoTv;

  /**
   * Private, so the only way to obtain an instance is bind, which guarantees all fourteen views
   * were found.
   */
  private PopSellYaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bgWhiteView, @NonNull ShapeableImageView bgZiView,
      @NonNull View delView, @NonNull TextView explainTv, @NonNull ImageView img,
      @NonNull View lineOne, @NonNull View lineThree, @NonNull EditText moneyEdit,
      @NonNull RecyclerView numRv, @NonNull TextView priceTv, @NonNull RTextView sellTv,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleTv, @NonNull TextView yaNoTv) {
    this.rootView = rootView;
    this.bgWhiteView = bgWhiteView;
    this.bgZiView = bgZiView;
    this.delView = delView;
    this.explainTv = explainTv;
    this.img = img;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.moneyEdit = moneyEdit;
    this.numRv = numRv;
    this.priceTv = priceTv;
    this.sellTv = sellTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.yaNoTv = yaNoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSellYaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller must place getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSellYaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it receives the view through addView below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_sell_ya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSellYaBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at a break it names the view that failed. For
    // example, if bgWhiteView and bgZiView resolve but delView does not, id still holds
    // R.id.delView and the exception names it; explainTv and later ids are never searched.
    missingId: {
      id = R.id.bgWhiteView;
      ShapeableImageView bgWhiteView = ViewBindings.findChildViewById(rootView, id);
      if (bgWhiteView == null) {
        break missingId;
      }

      id = R.id.bgZiView;
      ShapeableImageView bgZiView = ViewBindings.findChildViewById(rootView, id);
      if (bgZiView == null) {
        break missingId;
      }

      id = R.id.delView;
      View delView = ViewBindings.findChildViewById(rootView, id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.explainTv;
      TextView explainTv = ViewBindings.findChildViewById(rootView, id);
      if (explainTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lineOne;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.lineThree;
      View lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.moneyEdit;
      EditText moneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.numRv;
      RecyclerView numRv = ViewBindings.findChildViewById(rootView, id);
      if (numRv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.sellTv;
      // The lookup result is assigned to an RTextView variable, so a view of another class under
      // sellTv throws a ClassCastException here rather than a missing-view error.
      RTextView sellTv = ViewBindings.findChildViewById(rootView, id);
      if (sellTv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yaNoTv;
      TextView yaNoTv = ViewBindings.findChildViewById(rootView, id);
      if (yaNoTv == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws a
      // ClassCastException.
      return new PopSellYaBinding((ConstraintLayout) rootView, bgWhiteView, bgZiView, delView,
          explainTv, img, lineOne, lineThree, moneyEdit, numRv, priceTv, sellTv, titleLayout,
          titleTv, yaNoTv);
    }
    // Converts the failing id into its resource name so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
