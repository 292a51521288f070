/*
 * Gives typed access to the views of the item_yashi_buy_history layout. Either inflate overload
 * ends in bind, which looks up ten child views by id in a fixed order and only then calls the
 * private constructor, so no field is ever left null. If a view is missing, bind throws instead of
 * returning a partial object. An instance stays tied to the one view tree it was built from, and
 * getRoot returns that tree's ConstraintLayout root.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;

public final class ItemYashiBuyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTimeTv;

  @NonNull
  public final TextView cjTips;

  @NonNull
  public final TextView cjTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView contentLottie;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView voiceCode;

  /**
   * Private so that every instance comes through bind, which has already checked that none of
   * these arguments is null.
   */
  private ItemYashiBuyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyTimeTv, @NonNull TextView cjTips, @NonNull TextView cjTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull LottieAnimationView contentLottie,
      @NonNull ImageView img, @NonNull RelativeLayout imgRl, @NonNull TextView tips,
      @NonNull TextView title, @NonNull TextView voiceCode) {
    this.rootView = rootView;
    this.buyTimeTv = buyTimeTv;
    this.cjTips = cjTips;
    this.cjTitle = cjTitle;
    this.contentLayout = contentLayout;
    this.contentLottie = contentLottie;
    this.img = img;
    this.imgRl = imgRl;
    this.tips = tips;
    this.title = title;
    this.voiceCode = voiceCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYashiBuyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument
    // overload when the view will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYashiBuyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // only supplies layout params and root stays the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_yashi_buy_history, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYashiBuyHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; for example, if buyTimeTv and cjTips exist but cjTitle does not, the message reports
    // cjTitle and the seven later lookups never run.
    missingId: {
      id = R.id.buyTimeTv;
      TextView buyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTimeTv == null) {
        break missingId;
      }

      id = R.id.cjTips;
      TextView cjTips = ViewBindings.findChildViewById(rootView, id);
      if (cjTips == null) {
        break missingId;
      }

      id = R.id.cjTitle;
      TextView cjTitle = ViewBindings.findChildViewById(rootView, id);
      if (cjTitle == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLottie;
      LottieAnimationView contentLottie = ViewBindings.findChildViewById(rootView, id);
      if (contentLottie == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgRl;
      RelativeLayout imgRl = ViewBindings.findChildViewById(rootView, id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voiceCode;
      TextView voiceCode = ViewBindings.findChildViewById(rootView, id);
      if (voiceCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even after every
      // child was found.
      return new ItemYashiBuyHistoryBinding((ConstraintLayout) rootView, buyTimeTv, cjTips,
          cjTitle, contentLayout, contentLottie, img, imgRl, tips, title, voiceCode);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
