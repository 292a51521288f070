/*
 * Gives data binding typed access to the manor screen's views: image and text views, two Lottie
 * animations, a refreshable RecyclerView, layout containers and a nested binding for an included
 * layout. All fields are set once in the protected constructor, which only a subclass can call.
 * Static inflate and bind overloads either pass DataBindingUtil.getDefaultComponent() or accept a
 * component, and all of them end in inflateInternal or the inherited bind. The library then builds
 * the concrete subclass registered for fragment_manor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentManorBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a View; the included views are reached through
   * its own fields.
   */
  @NonNull
  public final IncludeComposeBinding composeInclude;

  @NonNull
  public final ConstraintLayout constraintSub;

  @NonNull
  public final CoordinatorLayout coordinatorContent;

  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * A Guideline only sets a position that other ConstraintLayout children attach to and draws
   * nothing.
   */
  @NonNull
  public final Guideline guideSplit;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageClock;

  @NonNull
  public final ImageView imageCompose;

  @NonNull
  public final ImageView imageDuck;

  @NonNull
  public final ImageView imageDuckCoin;

  @NonNull
  public final ImageView imageGlass;

  @NonNull
  public final ImageView imageGoWorking;

  @NonNull
  public final ImageView imageHelp;

  @NonNull
  public final ImageView imageKnock;

  @NonNull
  public final ImageView imageMarket;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final ImageView imageStone;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final LottieAnimationView lottieCoinCount;

  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textCoinCount;

  @NonNull
  public final TextView textDuckNo;

  @NonNull
  public final TextView textTimeDown;

  @NonNull
  public final View viewBack;

  /**
   * Parameter order must match the subclass's super call exactly; a swapped pair of same-typed
   * arguments, such as two ImageViews, compiles but binds the wrong views.
   */
  protected FragmentManorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeComposeBinding composeInclude, ConstraintLayout constraintSub,
      CoordinatorLayout coordinatorContent, ConstraintLayout frameLayout, Guideline guideSplit,
      ImageView imageBg, ImageView imageClock, ImageView imageCompose, ImageView imageDuck,
      ImageView imageDuckCoin, ImageView imageGlass, ImageView imageGoWorking, ImageView imageHelp,
      ImageView imageKnock, ImageView imageMarket, ImageView imageState, ImageView imageStone,
      LottieAnimationView lottieBg, LottieAnimationView lottieCoinCount,
      RecyclerView recycleContent, SmartRefreshLayout refreshLayout, TextView textCoinCount,
      TextView textDuckNo, TextView textTimeDown, View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeInclude = composeInclude;
    this.constraintSub = constraintSub;
    this.coordinatorContent = coordinatorContent;
    this.frameLayout = frameLayout;
    this.guideSplit = guideSplit;
    this.imageBg = imageBg;
    this.imageClock = imageClock;
    this.imageCompose = imageCompose;
    this.imageDuck = imageDuck;
    this.imageDuckCoin = imageDuckCoin;
    this.imageGlass = imageGlass;
    this.imageGoWorking = imageGoWorking;
    this.imageHelp = imageHelp;
    this.imageKnock = imageKnock;
    this.imageMarket = imageMarket;
    this.imageState = imageState;
    this.imageStone = imageStone;
    this.lottieBg = lottieBg;
    this.lottieCoinCount = lottieCoinCount;
    this.recycleContent = recycleContent;
    this.refreshLayout = refreshLayout;
    this.textCoinCount = textCoinCount;
    this.textDuckNo = textDuckNo;
    this.textTimeDown = textTimeDown;
    this.viewBack = viewBack;
  }

  @NonNull
  public static FragmentManorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot is passed through, so the library decides
    // whether the root joins the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_manor and returns the binding the library maps to that
    // layout, typed as this class.
    return ViewDataBinding.<FragmentManorBinding>inflateInternal(inflater, R.layout.fragment_manor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always null and false, so no layout params come from a container and the caller must attach
    // getRoot itself.
    return ViewDataBinding.<FragmentManorBinding>inflateInternal(inflater, R.layout.fragment_manor, null, false, component);
  }

  @NonNull
  public static FragmentManorBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentManorBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, hence the cast; it succeeds only for a
    // view inflated from fragment_manor.
    return (FragmentManorBinding)bind(component, view, R.layout.fragment_manor);
  }
}
