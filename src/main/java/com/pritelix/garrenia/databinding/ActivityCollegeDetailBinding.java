/*
 * Abstract data-binding holder for the college detail screen: the views of
 * R.layout.activity_college_detail are exposed as public final fields that a subclass fills
 * through the protected constructor. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Unlike ActivityClassDetailBinding, view lookup and
 * missing-view handling are left to the data-binding runtime and the subclass rather than done
 * here.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pritelix.garrenia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.widget.MarqueeTextVIew;

public abstract class ActivityCollegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final AppCompatButton btnJoinTop;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ShapeableImageView changeIcon;

  /**
   * Group is a ConstraintLayout helper: setting its visibility changes the visibility of every
   * view it references, so changeMajia toggles a set of views at once.
   */
  @NonNull
  public final Group changeMajia;

  @NonNull
  public final LinearLayout classLayout;

  @NonNull
  public final RecyclerView classRv;

  /**
   * Another Group; showing or hiding it applies to all views it references in the layout.
   */
  @NonNull
  public final Group collegeInfoGroup;

  @NonNull
  public final ConstraintLayout detailContent;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarTop;

  @NonNull
  public final ImageView imgSecret;

  @NonNull
  public final ImageView imgYaYaPicTop;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Typed as plain View, so callers need a cast for any subclass behaviour.
   */
  @NonNull
  public final View rigntTopView;

  @NonNull
  public final ImageView searchImg;

  /**
   * sort and sortTv are two distinct TextViews despite their similar names.
   */
  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final RelativeLayout toChatRl;

  /**
   * tool is the appcompat Toolbar, whereas toolbar below is the CollapsingToolbarLayout.
   */
  @NonNull
  public final Toolbar tool;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView txtCollegeIntro;

  @NonNull
  public final TextView txtCollegeTitle;

  @NonNull
  public final TextView txtCollegeTitleTop;

  /**
   * Typed as MarqueeTextVIew from com.garrenia.yaya.widget rather than TextView.
   */
  @NonNull
  public final MarqueeTextVIew txtNotice;

  @NonNull
  public final TextView txtUserCount;

  @NonNull
  public final TextView txtUserCountTop;

  @NonNull
  public final RelativeLayout unReadLayout;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * The androidx ViewPager2, not the older ViewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass must pass the views in exactly this parameter order; each one is stored unchanged
   * in the field of the same name, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityCollegeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageButton btnBack, AppCompatButton btnJoin,
      AppCompatButton btnJoinTop, ImageView btnSetting, ImageView btnShare,
      ShapeableImageView changeIcon, Group changeMajia, LinearLayout classLayout,
      RecyclerView classRv, Group collegeInfoGroup, ConstraintLayout detailContent,
      ImageView imageView8, ShapeableImageView imgCollegeAvatar,
      ShapeableImageView imgCollegeAvatarTop, ImageView imgSecret, ImageView imgYaYaPicTop,
      ImageView ivPublish, LinearLayout llNotice, View rigntTopView, ImageView searchImg,
      TextView sort, TextView sortTv, RelativeLayout toChatRl, Toolbar tool,
      CollapsingToolbarLayout toolbar, ConstraintLayout topLayout, TextView txtCollegeIntro,
      TextView txtCollegeTitle, TextView txtCollegeTitleTop, MarqueeTextVIew txtNotice,
      TextView txtUserCount, TextView txtUserCountTop, RelativeLayout unReadLayout,
      ShapeableImageView userAvatar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnJoin = btnJoin;
    this.btnJoinTop = btnJoinTop;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.changeIcon = changeIcon;
    this.changeMajia = changeMajia;
    this.classLayout = classLayout;
    this.classRv = classRv;
    this.collegeInfoGroup = collegeInfoGroup;
    this.detailContent = detailContent;
    this.imageView8 = imageView8;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgCollegeAvatarTop = imgCollegeAvatarTop;
    this.imgSecret = imgSecret;
    this.imgYaYaPicTop = imgYaYaPicTop;
    this.ivPublish = ivPublish;
    this.llNotice = llNotice;
    this.rigntTopView = rigntTopView;
    this.searchImg = searchImg;
    this.sort = sort;
    this.sortTv = sortTv;
    this.toChatRl = toChatRl;
    this.tool = tool;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.txtCollegeIntro = txtCollegeIntro;
    this.txtCollegeTitle = txtCollegeTitle;
    this.txtCollegeTitleTop = txtCollegeTitleTop;
    this.txtNotice = txtNotice;
    this.txtUserCount = txtUserCount;
    this.txtUserCountTop = txtUserCountTop;
    this.unReadLayout = unReadLayout;
    this.userAvatar = userAvatar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflation unchanged, so true adds the new tree to root.
    return ViewDataBinding.<ActivityCollegeDetailBinding>inflateInternal(inflater, R.layout.activity_college_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ActivityCollegeDetailBinding>inflateInternal(inflater, R.layout.activity_college_detail, null, false, component);
  }

  public static ActivityCollegeDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_college_detail; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_college_detail.
    return (ActivityCollegeDetailBinding)bind(component, view, R.layout.activity_college_detail);
  }
}
