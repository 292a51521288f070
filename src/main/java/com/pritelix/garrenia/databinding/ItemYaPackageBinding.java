/*
 * Binds the item_ya_package layout: a ConstraintLayout root with nine named children, including a
 * CardView, a LinearLayout title group and two RTextView widgets. inflate builds the view tree and
 * passes it to bind. bind resolves each child by id and calls the private constructor only when
 * none is missing. Callers then read the public final fields directly. Nothing is cached or shared
 * between instances, and each bind call does its own lookups.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.ruffian.library.widget.RTextView;

public final class ItemYaPackageBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so getRoot returns that type
   * without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView explainTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RTextView noSellTv;

  @NonNull
  public final RTextView sellTv;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yaNoTv;

  private ItemYaPackageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView explainTv, @NonNull ImageView img, @NonNull RTextView noSellTv,
      @NonNull RTextView sellTv, @NonNull ImageView statusImg, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleTv, @NonNull TextView yaNoTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.explainTv = explainTv;
    this.img = img;
    this.noSellTv = noSellTv;
    this.sellTv = sellTv;
    this.statusImg = statusImg;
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
  public static ItemYaPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach; the root's XML layout params are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater create layout params of the parent's type;
    // attaching is done separately below, so the value returned is always the layout root.
    View root = inflater.inflate(R.layout.item_ya_package, parent, false);
    // addView(root) uses the params created above; a null parent combined with attachToParent true
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaPackageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the exception names the
      // first one in this sequence; cardView is checked before any other.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      id = R.id.noSellTv;
      RTextView noSellTv = ViewBindings.findChildViewById(rootView, id);
      if (noSellTv == null) {
        break missingId;
      }

      id = R.id.sellTv;
      RTextView sellTv = ViewBindings.findChildViewById(rootView, id);
      if (sellTv == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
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

      // Every local is non-null here, because each null case left the labeled block early.
      return new ItemYaPackageBinding((ConstraintLayout) rootView, cardView, explainTv, img,
          noSellTv, sellTv, statusImg, titleLayout, titleTv, yaNoTv);
    }
    // Reached only through a break; id then holds the last id assigned, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
