/*
 * Gives the home screen typed, non-null handles to its views so callers do not repeat id lookups.
 * The inflate overloads build the layout and pass its root to bind; a view already inflated from
 * the same layout can go to bind directly. bind looks up ten child views by id in a fixed order
 * and throws on the first one that is absent, so every returned instance holds all of them. The
 * root itself fills bgView, so that field and getRoot refer to the same ConstraintLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pritelix.garrenia.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Not a child lookup: bind assigns the root layout here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final RelativeLayout editSearch;

  @NonNull
  public final ImageView homeFloatClose;

  @NonNull
  public final ImageView homeFloatInfo;

  @NonNull
  public final ImageView imSearch;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rigntTopView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so instances come only from bind, which has already rejected every null before calling
   * this.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bgView, @NonNull RelativeLayout editSearch,
      @NonNull ImageView homeFloatClose, @NonNull ImageView homeFloatInfo,
      @NonNull ImageView imSearch, @NonNull ImageView imageView4,
      @NonNull MagicIndicator magicIndicator, @NonNull View rigntTopView,
      @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgView = bgView;
    this.editSearch = editSearch;
    this.homeFloatClose = homeFloatClose;
    this.homeFloatInfo = homeFloatInfo;
    this.imSearch = imSearch;
    this.imageView4 = imageView4;
    this.magicIndicator = magicIndicator;
    this.rigntTopView = rigntTopView;
    this.tvSearch = tvSearch;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and the caller must add it to the
    // hierarchy, for example by returning getRoot from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and the inflater
    // returns the new root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    missingId: {
      // findChildViewById searches the subtrees under rootView's children, so a match can sit at
      // any depth but not on the root itself.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Runs after the banner check and before the remaining lookups; a root of any other type
      // throws ClassCastException here rather than reaching the missing-view error.
      ConstraintLayout bgView = (ConstraintLayout) rootView;

      id = R.id.editSearch;
      RelativeLayout editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.home_float_close;
      ImageView homeFloatClose = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatClose == null) {
        break missingId;
      }

      id = R.id.home_float_info;
      ImageView homeFloatInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeFloatInfo == null) {
        break missingId;
      }

      id = R.id.imSearch;
      ImageView imSearch = ViewBindings.findChildViewById(rootView, id);
      if (imSearch == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rignt_top_view;
      View rigntTopView = ViewBindings.findChildViewById(rootView, id);
      if (rigntTopView == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so no field of the new instance is null.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, bgView, editSearch,
          homeFloatClose, homeFloatInfo, imSearch, imageView4, magicIndicator, rigntTopView,
          tvSearch, viewPager2);
    }
    // id still holds the lookup that failed: if banner and editSearch are found but
    // home_float_close is not, id is R.id.home_float_close, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
