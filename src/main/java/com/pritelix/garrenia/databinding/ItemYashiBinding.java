/*
 * Binds the item_yashi layout: a RelativeLayout root holding seventeen named children. These are
 * three RelativeLayout groups, a LinearLayout, five text views, an image, a Lottie animation view
 * and six plain View elements. inflate always produces the tree detached and then may add it to
 * the parent, so bind receives the layout root in both cases. bind resolves the children in a
 * fixed order and either throws on the first absent id or passes all of them to the private
 * constructor. The resulting object holds references only; reading or changing the views goes
 * through the public fields.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;

public final class ItemYashiBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type matches the cast in bind, so only a
   * RelativeLayout root can produce a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buyLayout;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView contentLottie;

  @NonNull
  public final TextView contentName;

  @NonNull
  public final RelativeLayout countLayout;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final View four;

  @NonNull
  public final View one;

  @NonNull
  public final View three;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View two;

  /**
   * viewOne and viewTwo come from the ids view_one and view_two; the field names drop the
   * underscore, so search the layout for the underscored form.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final TextView ybTv;

  /**
   * Private so that every instance comes from bind with all seventeen lookups already passed.
   */
  private ItemYashiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout buyLayout,
      @NonNull TextView buyTv, @NonNull ImageView contentImg, @NonNull LinearLayout contentLayout,
      @NonNull LottieAnimationView contentLottie, @NonNull TextView contentName,
      @NonNull RelativeLayout countLayout, @NonNull TextView countTv, @NonNull View four,
      @NonNull View one, @NonNull View three, @NonNull RelativeLayout timeLayout,
      @NonNull TextView timeTv, @NonNull View two, @NonNull View viewOne, @NonNull View viewTwo,
      @NonNull TextView ybTv) {
    this.rootView = rootView;
    this.buyLayout = buyLayout;
    this.buyTv = buyTv;
    this.contentImg = contentImg;
    this.contentLayout = contentLayout;
    this.contentLottie = contentLottie;
    this.contentName = contentName;
    this.countLayout = countLayout;
    this.countTv = countTv;
    this.four = four;
    this.one = one;
    this.three = three;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.two = two;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.ybTv = ybTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYashiBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYashiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false whatever attachToParent is, so the returned view is the RelativeLayout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_yashi, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYashiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buyLayout;
      RelativeLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.buyTv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.contentImg;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentLottie;
      LottieAnimationView contentLottie = ViewBindings.findChildViewById(rootView, id);
      if (contentLottie == null) {
        break missingId;
      }

      id = R.id.contentName;
      TextView contentName = ViewBindings.findChildViewById(rootView, id);
      if (contentName == null) {
        break missingId;
      }

      id = R.id.countLayout;
      RelativeLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      // The plain View children are looked up in the order four, one, three, two, so a missing two
      // is reported only after the other three were found.
      id = R.id.four;
      View four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.one;
      View one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      View three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.two;
      View two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.ybTv;
      TextView ybTv = ViewBindings.findChildViewById(rootView, id);
      if (ybTv == null) {
        break missingId;
      }

      // All seventeen locals are non-null here; the cast is the last check and the only one a
      // wrong root type can fail.
      return new ItemYashiBinding((RelativeLayout) rootView, buyLayout, buyTv, contentImg,
          contentLayout, contentLottie, contentName, countLayout, countTv, four, one, three,
          timeLayout, timeTv, two, viewOne, viewTwo, ybTv);
    }
    // A break leaves id at the failed lookup, for example R.id.countTv when everything through
    // countLayout was found, and getResourceName gives the package-qualified name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
