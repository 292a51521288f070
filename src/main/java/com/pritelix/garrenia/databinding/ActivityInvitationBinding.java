/*
 * Declares the views of the invitation layout as fields of a data-binding class and offers the
 * entry points that build one. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * the activity_invitation layout. bind hands an existing view to ViewDataBinding's bind. Overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so
 * the instance these return is a concrete subclass, which supplies the views to the protected
 * constructor.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;

@SuppressWarnings("unchecked")
public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bgLayout;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final LinearLayout llRuletitle;

  @NonNull
  public final RelativeLayout rlsolution;

  @NonNull
  public final RecyclerView rvCoin;

  @NonNull
  public final RecyclerView rvInviteContent;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text31;

  @NonNull
  public final TextView text32;

  @NonNull
  public final TextView text41;

  @NonNull
  public final TextView text42;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final TextView yqNumTv;

  @NonNull
  public final RelativeLayout yqmRl;

  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ImageView bgLayout, TextView codeTv, Button copyBtn, ImageView image1,
      ImageView image2, ImageView image3, ImageView image4, LinearLayout llRuletitle,
      RelativeLayout rlsolution, RecyclerView rvCoin, RecyclerView rvInviteContent, TextView text11,
      TextView text12, TextView text21, TextView text22, TextView text31, TextView text32,
      TextView text41, TextView text42, RelativeLayout titleRl, View viewOne, View viewTwo,
      TextView yqNumTv, RelativeLayout yqmRl) {
    // Hands the observed local field count to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bgLayout = bgLayout;
    this.codeTv = codeTv;
    this.copyBtn = copyBtn;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.llRuletitle = llRuletitle;
    this.rlsolution = rlsolution;
    this.rvCoin = rvCoin;
    this.rvInviteContent = rvInviteContent;
    this.text11 = text11;
    this.text12 = text12;
    this.text21 = text21;
    this.text22 = text22;
    this.text31 = text31;
    this.text32 = text32;
    this.text41 = text41;
    this.text42 = text42;
    this.titleRl = titleRl;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.yqNumTv = yqNumTv;
    this.yqmRl = yqmRl;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the result come back as this type; the layout id ties the
    // inflated tree to activity_invitation.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the root-taking overload with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  public static ActivityInvitationBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the view and this layout's id to ViewDataBinding's bind and casts the ViewDataBinding
    // it returns down to this type; a binding of another type would fail the cast.
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
