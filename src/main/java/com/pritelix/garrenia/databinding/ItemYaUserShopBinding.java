/*
 * Binds the item_ya_user_shop layout, whose root is a CardView that is also exposed as the item
 * field. inflate creates the tree from the layout resource and hands the root to bind. bind looks
 * up thirteen children by id in a fixed order and throws on the first one that is absent. Only
 * when all lookups succeed does bind call the private constructor, which stores every reference
 * unchanged. rootView and item therefore point to the same object, and getRoot returns it as a
 * CardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemYaUserShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgZiView;

  @NonNull
  public final RTextView buyTv;

  @NonNull
  public final ImageView goodsImg;

  /**
   * Same instance as rootView: bind fills it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ShapeableImageView userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RTextView yaAttributeTv;

  @NonNull
  public final LinearLayout yaLevelLayout;

  @NonNull
  public final RTextView yaLevelTv;

  @NonNull
  public final TextView yb;

  /**
   * Reached only from bind, after each looked-up view proved non-null.
   */
  private ItemYaUserShopBinding(@NonNull CardView rootView, @NonNull View bgView,
      @NonNull View bgZiView, @NonNull RTextView buyTv, @NonNull ImageView goodsImg,
      @NonNull CardView item, @NonNull TextView nameTv, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceTv, @NonNull ShapeableImageView userAvatarImg,
      @NonNull TextView userNameTv, @NonNull RTextView yaAttributeTv,
      @NonNull LinearLayout yaLevelLayout, @NonNull RTextView yaLevelTv, @NonNull TextView yb) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bgZiView = bgZiView;
    this.buyTv = buyTv;
    this.goodsImg = goodsImg;
    this.item = item;
    this.nameTv = nameTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
    this.yaAttributeTv = yaAttributeTv;
    this.yaLevelLayout = yaLevelLayout;
    this.yaLevelTv = yaLevelTv;
    this.yb = yb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaUserShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated card gets no layout params from
    // its XML until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaUserShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the inflater returns the card itself; parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_ya_user_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaUserShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      id = R.id.buyTv;
      RTextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.goodsImg;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      // item is the root itself, so it needs no lookup or null check; the cast comes after
      // goodsImg is found and before nameTv is searched, which fixes when a wrong root type shows
      // up.
      CardView item = (CardView) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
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

      id = R.id.yaLevelLayout;
      LinearLayout yaLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (yaLevelLayout == null) {
        break missingId;
      }

      id = R.id.yaLevelTv;
      RTextView yaLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (yaLevelTv == null) {
        break missingId;
      }

      id = R.id.yb;
      TextView yb = ViewBindings.findChildViewById(rootView, id);
      if (yb == null) {
        break missingId;
      }

      // rootView is cast to CardView again; it is the same object already held in item.
      return new ItemYaUserShopBinding((CardView) rootView, bgView, bgZiView, buyTv, goodsImg, item,
          nameTv, priceLayout, priceTv, userAvatarImg, userNameTv, yaAttributeTv, yaLevelLayout,
          yaLevelTv, yb);
    }
    // Only a break reaches here; the message uses the resource name of the id assigned last, for
    // example R.id.priceLayout if nameTv was found but priceLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
