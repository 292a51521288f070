/*
 * Declares the typed view fields for the college info layout and the static factories that create
 * a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_college_info. The overloads without a component fill in DataBindingUtil's
 * default component. bind attaches to a view tree that was already inflated. Construction is left
 * to a subclass, which finds the views and passes them to the protected constructor, where each is
 * stored once in a final field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityCollegeInfoBinding extends ViewDataBinding {
  /**
   * Marked non-null because the constructor receives a view for each field; callers read these
   * fields directly instead of calling findViewById.
   */
  @NonNull
  public final ShapeableImageView adminHeadImg1;

  @NonNull
  public final ShapeableImageView adminHeadImg2;

  @NonNull
  public final TextView adminNameTv1;

  @NonNull
  public final TextView adminNameTv2;

  @NonNull
  public final TextView adminTitle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView channelBgImg;

  @NonNull
  public final TextView channelDetailIntroTv;

  @NonNull
  public final ConstraintLayout channelDetailLayout;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * views it lists are shown or hidden together.
   */
  @NonNull
  public final Group channelGroup;

  @NonNull
  public final RTextView channelIntroduceTv;

  @NonNull
  public final TextView channelNameTv;

  @NonNull
  public final RecyclerView channelRv;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final ShapeableImageView collegeHeadImg;

  @NonNull
  public final TextView collegeNameTv;

  @NonNull
  public final TextView collegeStatusTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final RTextView flowOneTv;

  @NonNull
  public final RTextView flowTwoTv;

  @NonNull
  public final ImageView hg;

  @NonNull
  public final TextView introduceTitle;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final AppCompatButton joinTv;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout llAdmin1;

  @NonNull
  public final LinearLayout llAdmin2;

  @NonNull
  public final TextView managerTitle;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final TextView numTv;

  /**
   * A second Group, toggled the same way as channelGroup, for a different set of referenced views.
   */
  @NonNull
  public final Group ownerGroup;

  @NonNull
  public final ShapeableImageView ownerHeadImg;

  @NonNull
  public final TextView ownerNameTv;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ShapeableImageView ziCircleOne;

  @NonNull
  public final ShapeableImageView ziCircleTwo;

  @NonNull
  public final View ziViewOne;

  @NonNull
  public final View ziViewTwo;

  /**
   * Parameters run in the same alphabetical order as the fields, and the subclass must pass views
   * in exactly this order. Swapping two of the same type, such as adminNameTv1 and adminNameTv2,
   * would still compile but would bind the wrong views.
   */
  protected ActivityCollegeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView adminHeadImg1, ShapeableImageView adminHeadImg2, TextView adminNameTv1,
      TextView adminNameTv2, TextView adminTitle, ImageView backImg, View bottomView,
      ImageView channelBgImg, TextView channelDetailIntroTv, ConstraintLayout channelDetailLayout,
      Group channelGroup, RTextView channelIntroduceTv, TextView channelNameTv,
      RecyclerView channelRv, TextView channelTitle, TextView codeTv,
      ShapeableImageView collegeHeadImg, TextView collegeNameTv, TextView collegeStatusTv,
      ConstraintLayout contentLayout, ImageView editImg, RTextView flowOneTv, RTextView flowTwoTv,
      ImageView hg, TextView introduceTitle, TextView introduceTv, AppCompatButton joinTv,
      LinearLayout llAdmin, LinearLayout llAdmin1, LinearLayout llAdmin2, TextView managerTitle,
      TextView nameTv, ImageView nextImg, TextView numTv, Group ownerGroup,
      ShapeableImageView ownerHeadImg, TextView ownerNameTv, ImageView shareImg,
      ShapeableImageView ziCircleOne, ShapeableImageView ziCircleTwo, View ziViewOne,
      View ziViewTwo) {
    // _localFieldCount sizes the superclass's table of observed fields;
    // ActivityCollegeInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminHeadImg1 = adminHeadImg1;
    this.adminHeadImg2 = adminHeadImg2;
    this.adminNameTv1 = adminNameTv1;
    this.adminNameTv2 = adminNameTv2;
    this.adminTitle = adminTitle;
    this.backImg = backImg;
    this.bottomView = bottomView;
    this.channelBgImg = channelBgImg;
    this.channelDetailIntroTv = channelDetailIntroTv;
    this.channelDetailLayout = channelDetailLayout;
    this.channelGroup = channelGroup;
    this.channelIntroduceTv = channelIntroduceTv;
    this.channelNameTv = channelNameTv;
    this.channelRv = channelRv;
    this.channelTitle = channelTitle;
    this.codeTv = codeTv;
    this.collegeHeadImg = collegeHeadImg;
    this.collegeNameTv = collegeNameTv;
    this.collegeStatusTv = collegeStatusTv;
    this.contentLayout = contentLayout;
    this.editImg = editImg;
    this.flowOneTv = flowOneTv;
    this.flowTwoTv = flowTwoTv;
    this.hg = hg;
    this.introduceTitle = introduceTitle;
    this.introduceTv = introduceTv;
    this.joinTv = joinTv;
    this.llAdmin = llAdmin;
    this.llAdmin1 = llAdmin1;
    this.llAdmin2 = llAdmin2;
    this.managerTitle = managerTitle;
    this.nameTv = nameTv;
    this.nextImg = nextImg;
    this.numTv = numTv;
    this.ownerGroup = ownerGroup;
    this.ownerHeadImg = ownerHeadImg;
    this.ownerNameTv = ownerNameTv;
    this.shareImg = shareImg;
    this.ziCircleOne = ziCircleOne;
    this.ziCircleTwo = ziCircleTwo;
    this.ziViewOne = ziViewOne;
    this.ziViewTwo = ziViewTwo;
  }

  @NonNull
  public static ActivityCollegeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollegeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but fills in the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout params to the new view.
    return ViewDataBinding.<ActivityCollegeInfoBinding>inflateInternal(inflater, R.layout.activity_college_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCollegeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means there is no parent, so no layout params from a parent are
    // applied to the inflated root.
    return ViewDataBinding.<ActivityCollegeInfoBinding>inflateInternal(inflater, R.layout.activity_college_info, null, false, component);
  }

  public static ActivityCollegeInfoBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated binding class to build; the cast succeeds
    // when R.layout.activity_college_info maps to a subclass of this type.
    return (ActivityCollegeInfoBinding)bind(component, view, R.layout.activity_college_info);
  }
}
