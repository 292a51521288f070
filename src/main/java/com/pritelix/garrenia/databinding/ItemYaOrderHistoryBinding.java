/*
 * Holds direct references to the fifteen child views of the item_ya_order_history layout, under a
 * LinearLayout root, so callers reach them as fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which is the only path to the private constructor. bind checks that every
 * child exists before it builds the object. A missing child stops construction with a
 * NullPointerException naming the resource, so a returned binding always carries fifteen non-null
 * views plus the root. The object only stores references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemYaOrderHistoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgZiView;

  @NonNull
  public final TextView buyTimeTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final LottieAnimationView goodsLottie;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ShapeableImageView userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RTextView yaAttributeTv;

  @NonNull
  public final RTextView yaLevelTv;

  @NonNull
  public final TextView yaNoTv;

  @NonNull
  public final TextView yb;

  /**
   * Private so that instances come only from bind, after each argument has been checked against
   * null.
   */
  private ItemYaOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull View bgView,
      @NonNull View bgZiView, @NonNull TextView buyTimeTv, @NonNull TextView codeTv,
      @NonNull ImageView goodsImg, @NonNull LottieAnimationView goodsLottie,
      @NonNull TextView nameTv, @NonNull TextView priceTv, @NonNull TextView tips,
      @NonNull ShapeableImageView userAvatarImg, @NonNull TextView userNameTv,
      @NonNull RTextView yaAttributeTv, @NonNull RTextView yaLevelTv, @NonNull TextView yaNoTv,
      @NonNull TextView yb) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bgZiView = bgZiView;
    this.buyTimeTv = buyTimeTv;
    this.codeTv = codeTv;
    this.goodsImg = goodsImg;
    this.goodsLottie = goodsLottie;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tips = tips;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
    this.yaAttributeTv = yaAttributeTv;
    this.yaLevelTv = yaLevelTv;
    this.yaNoTv = yaNoTv;
    this.yb = yb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that inflate or bind received, the same object whose children the fields
    // point into; it is this view, not a child, that belongs in a parent container.
    return rootView;
  }

  @NonNull
  public static ItemYaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout_width and layout_height are not applied until it is added somewhere that supplies
    // its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the call returns the
    // layout root rather than the parent and bind gets the right view; the parent, when given,
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_ya_order_history, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use on a view inflated from item_ya_order_history; rootView must be a LinearLayout, or the
   * cast in the final return throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static ItemYaOrderHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it still holds the id of the view that
      // was not found; with bgView present and bgZiView absent, id equals R.id.bgZiView when the
      // break happens.
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bgZiView;
      View bgZiView = ViewBindings.findChildViewById(rootView, id);
      if (bgZiView == null) {
        break missingId;
      }

      id = R.id.buyTimeTv;
      TextView buyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTimeTv == null) {
        break missingId;
      }

      id = R.id.codeTv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.goodsImg;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goodsLottie;
      LottieAnimationView goodsLottie = ViewBindings.findChildViewById(rootView, id);
      if (goodsLottie == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.userAvatarImg;
      ShapeableImageView userAvatarImg = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.yaAttributeTv;
      RTextView yaAttributeTv = ViewBindings.findChildViewById(rootView, id);
      if (yaAttributeTv == null) {
        break missingId;
      }

      id = R.id.yaLevelTv;
      RTextView yaLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (yaLevelTv == null) {
        break missingId;
      }

      id = R.id.yaNoTv;
      TextView yaNoTv = ViewBindings.findChildViewById(rootView, id);
      if (yaNoTv == null) {
        break missingId;
      }

      id = R.id.yb;
      TextView yb = ViewBindings.findChildViewById(rootView, id);
      if (yb == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so every argument here is non-null.
      return new ItemYaOrderHistoryBinding((LinearLayout) rootView, bgView, bgZiView, buyTimeTv,
          codeTv, goodsImg, goodsLottie, nameTv, priceTv, tips, userAvatarImg, userNameTv,
          yaAttributeTv, yaLevelTv, yaNoTv, yb);
    }
    // Turns the numeric id into its resource name for the message; only a break reaches this line,
    // since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
