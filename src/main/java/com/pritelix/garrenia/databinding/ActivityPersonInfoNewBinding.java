/*
 * Declares the view fields for the activity_person_info_new layout. The layout is built from an
 * app bar with a collapsing toolbar, a refresh layout, a tab indicator, a ViewPager2, and several
 * image, text and Lottie animation views. The protected constructor takes every view in one call
 * and stores each in a final field; a concrete subclass supplies them after mapping the layout.
 * The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.activity_person_info_new, using DataBindingUtil's default component when none is given.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so instances come from inflate or bind, not from direct construction.
 */
public abstract class ActivityPersonInfoNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final View bgLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout helper that positions the views it references; it draws no content of its
   * own.
   */
  @NonNull
  public final Flow flow;

  /**
   * Its type is ConstraintLayout, so callers reach ConstraintLayout methods through it, and the
   * view at this id must be one.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageView imageBlurry;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imageMask;

  @NonNull
  public final ImageView imgPersonSetting;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearNike;

  /**
   * The binding only exposes this indicator; nothing here connects it to viewPager2, so any link
   * between them has to be made by the caller.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageButton niceBtnNormal;

  @NonNull
  public final LottieAnimationView oneNiceBtn;

  @NonNull
  public final ImageView privateChat;

  /**
   * SmartRefreshLayout is the pull-to-refresh container from the smart refresh library; the
   * binding only holds it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textClassDesc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LottieAnimationView twoNiceBtn;

  @NonNull
  public final LottieAnimationView twoNiceSuccess;

  @NonNull
  public final TextView userMainName;

  @NonNull
  public final ShapeableImageView userNickHeader;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final TextView userNickname2;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Parameters follow the field order, which is alphabetical by field name. Adding a view means
   * adding a parameter at the matching position and a matching argument in every caller.
   */
  protected ActivityPersonInfoNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LottieAnimationView avatarFrameLottie, View bgLayout,
      ConstraintLayout constraintLayout, Flow flow, ConstraintLayout frameLayout,
      ImageButton imageBack, ImageView imageBlurry, ImageView imageClass, ImageView imageMask,
      ImageView imgPersonSetting, ShapeableImageView imgProfile, LinearLayout linearLayout3,
      LinearLayout linearNike, MagicIndicator magicIndicator, ImageButton niceBtnNormal,
      LottieAnimationView oneNiceBtn, ImageView privateChat, SmartRefreshLayout refreshLayout,
      TextView textClassDesc, Toolbar toolbar, ConstraintLayout toolbarContent,
      CollapsingToolbarLayout toolbarLayout, LottieAnimationView twoNiceBtn,
      LottieAnimationView twoNiceSuccess, TextView userMainName, ShapeableImageView userNickHeader,
      TextView userNickName, TextView userNickname2, ViewPager2 viewPager2,
      LottieAnimationView yuanLaoYa) {
    // Passes _localFieldCount to ViewDataBinding, which uses it to size its tracking of observable
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarFrameLottie = avatarFrameLottie;
    this.bgLayout = bgLayout;
    this.constraintLayout = constraintLayout;
    this.flow = flow;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imageBlurry = imageBlurry;
    this.imageClass = imageClass;
    this.imageMask = imageMask;
    this.imgPersonSetting = imgPersonSetting;
    this.imgProfile = imgProfile;
    this.linearLayout3 = linearLayout3;
    this.linearNike = linearNike;
    this.magicIndicator = magicIndicator;
    this.niceBtnNormal = niceBtnNormal;
    this.oneNiceBtn = oneNiceBtn;
    this.privateChat = privateChat;
    this.refreshLayout = refreshLayout;
    this.textClassDesc = textClassDesc;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
    this.twoNiceBtn = twoNiceBtn;
    this.twoNiceSuccess = twoNiceSuccess;
    this.userMainName = userMainName;
    this.userNickHeader = userNickHeader;
    this.userNickName = userNickName;
    this.userNickname2 = userNickname2;
    this.viewPager2 = viewPager2;
    this.yuanLaoYa = yuanLaoYa;
  }

  @NonNull
  public static ActivityPersonInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component, which stays
    // null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the component through as a plain Object; inflateInternal
    // builds the binding for the given layout id.
    return ViewDataBinding.<ActivityPersonInfoNewBinding>inflateInternal(inflater, R.layout.activity_person_info_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attach, so the inflated tree is neither attached nor given
    // layout params by a parent.
    return ViewDataBinding.<ActivityPersonInfoNewBinding>inflateInternal(inflater, R.layout.activity_person_info_new, null, false, component);
  }

  public static ActivityPersonInfoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view; the result is
    // then cast to this type.
    return (ActivityPersonInfoNewBinding)bind(component, view, R.layout.activity_person_info_new);
  }
}
