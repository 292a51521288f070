/*
 * Holds typed references to the views of the activity_person_info layout and offers static ways to
 * obtain them. The inflate overloads that take no component forward to the deprecated ones with
 * the default data binding component, and those call inflateInternal with this layout's resource
 * id. The bind methods wrap a view that has already been inflated rather than creating a new one.
 * A concrete subclass supplies every view reference through the protected constructor.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract, so a subclass must supply the views. Each field is final, annotated non-null and
 * assigned exactly once in the constructor.
 */
public abstract class ActivityPersonInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bgLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageButton niceBtnNormal;

  @NonNull
  public final LottieAnimationView oneNiceBtn;

  @NonNull
  public final ImageButton privateChat;

  @NonNull
  public final LottieAnimationView twoNiceBtn;

  @NonNull
  public final LottieAnimationView twoNiceSuccess;

  @NonNull
  public final ShapeableImageView userMainHeader;

  @NonNull
  public final TextView userMainName;

  @NonNull
  public final ShapeableImageView userNickHeader;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Stores each view that a subclass has already located in its matching final field. The first
   * three arguments pass unchanged to ViewDataBinding.
   */
  protected ActivityPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLayout, ConstraintLayout constraintLayout, Flow flow, ImageButton imageBack,
      ImageButton niceBtnNormal, LottieAnimationView oneNiceBtn, ImageButton privateChat,
      LottieAnimationView twoNiceBtn, LottieAnimationView twoNiceSuccess,
      ShapeableImageView userMainHeader, TextView userMainName, ShapeableImageView userNickHeader,
      TextView userNickName, LottieAnimationView yuanLaoYa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.constraintLayout = constraintLayout;
    this.flow = flow;
    this.imageBack = imageBack;
    this.niceBtnNormal = niceBtnNormal;
    this.oneNiceBtn = oneNiceBtn;
    this.privateChat = privateChat;
    this.twoNiceBtn = twoNiceBtn;
    this.twoNiceSuccess = twoNiceSuccess;
    this.userMainHeader = userMainHeader;
    this.userMainName = userMainName;
    this.userNickHeader = userNickHeader;
    this.userNickName = userNickName;
    this.yuanLaoYa = yuanLaoYa;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so this call never attaches the new view to
    // anything.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, null, false, component);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument form but uses the default component; when attachToRoot is true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot go straight to inflateInternal together with this layout's id.
    return ViewDataBinding.<ActivityPersonInfoBinding>inflateInternal(inflater, R.layout.activity_person_info, root, attachToRoot, component);
  }

  public static ActivityPersonInfoBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_person_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned by bind, called with the component, the view and this layout's
    // id, is cast down to this type.
    return (ActivityPersonInfoBinding)bind(component, view, R.layout.activity_person_info);
  }
}
