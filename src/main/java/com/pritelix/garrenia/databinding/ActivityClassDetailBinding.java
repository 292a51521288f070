/*
 * View-binding holder for the class detail screen: it keeps the FrameLayout root privately and
 * exposes the required child views as public final fields. Callers either inflate, which builds
 * the tree from R.layout.activity_class_detail and then calls bind, or call bind on an existing
 * view. bind looks up each child by id and then either builds the holder through the private
 * constructor or throws, naming the first id it could not find. A returned binding therefore never
 * has a null field.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClassDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind casts the view it is given to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final ConstraintLayout detailContent;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarTop;

  @NonNull
  public final ImageView imgYaYaPicTop;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final RecyclerView rcvPostList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout toChatRl;

  /**
   * Despite its name this field is the CollapsingToolbarLayout; toolbar2 holds the
   * android.widget.Toolbar, the platform class rather than the appcompat one.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView txtClassTitle;

  @NonNull
  public final TextView txtCollegeIntro;

  @NonNull
  public final TextView txtCollegeName;

  @NonNull
  public final TextView txtCollegeTitleTop;

  @NonNull
  public final TextView txtUserCountTop;

  @NonNull
  public final RelativeLayout unReadLayout;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private ActivityClassDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton btnBack, @NonNull AppCompatButton btnJoin,
      @NonNull AppCompatButton btnJoinTop, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout detailContent, @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ShapeableImageView imgCollegeAvatarTop, @NonNull ImageView imgYaYaPicTop,
      @NonNull ImageView ivPublish, @NonNull RecyclerView rcvPostList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout toChatRl,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull Toolbar toolbar2,
      @NonNull TextView txtClassTitle, @NonNull TextView txtCollegeIntro,
      @NonNull TextView txtCollegeName, @NonNull TextView txtCollegeTitleTop,
      @NonNull TextView txtUserCountTop, @NonNull RelativeLayout unReadLayout,
      @NonNull ShapeableImageView userAvatar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnJoin = btnJoin;
    this.btnJoinTop = btnJoinTop;
    this.btnSetting = btnSetting;
    this.detailContent = detailContent;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgCollegeAvatarTop = imgCollegeAvatarTop;
    this.imgYaYaPicTop = imgYaYaPicTop;
    this.ivPublish = ivPublish;
    this.rcvPostList = rcvPostList;
    this.refreshLayout = refreshLayout;
    this.toChatRl = toChatRl;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.txtClassTitle = txtClassTitle;
    this.txtCollegeIntro = txtCollegeIntro;
    this.txtCollegeName = txtCollegeName;
    this.txtCollegeTitleTop = txtCollegeTitleTop;
    this.txtUserCountTop = txtUserCountTop;
    this.unReadLayout = unReadLayout;
    this.userAvatar = userAvatar;
  }

  /**
   * Returns the same FrameLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. A non-null parent still
    // supplies layout params to the root, while attachToParent alone decides whether the root is
    // added.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException.
      parent.addView(root);
    }
    // Every lookup happens in bind, so both inflate paths share its missing-view check.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as it is a FrameLayout containing every required
   * id; it never inflates anything itself.
   */
  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labelled block skips the return and lands on the throw below, with id
    // still holding the failed lookup's id. For example, if btnJoin is absent, appbar and btnBack
    // pass, id becomes R.id.btnJoin, and the error names that resource.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is absent.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in constructor-parameter order, so the first missing view in this sequence is
      // the one reported even if later ones are also absent.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnJoinTop;
      AppCompatButton btnJoinTop = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinTop == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.detailContent;
      ConstraintLayout detailContent = ViewBindings.findChildViewById(rootView, id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatarTop;
      ShapeableImageView imgCollegeAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarTop == null) {
        break missingId;
      }

      id = R.id.imgYaYaPicTop;
      ImageView imgYaYaPicTop = ViewBindings.findChildViewById(rootView, id);
      if (imgYaYaPicTop == null) {
        break missingId;
      }

      // Resource ids and field names can differ: iv_publish maps to ivPublish, as do to_chat_rl,
      // un_read_layout and user_avatar to their camel-case fields.
      id = R.id.iv_publish;
      ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.rcvPostList;
      RecyclerView rcvPostList = ViewBindings.findChildViewById(rootView, id);
      if (rcvPostList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.to_chat_rl;
      RelativeLayout toChatRl = ViewBindings.findChildViewById(rootView, id);
      if (toChatRl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.txtClassTitle;
      TextView txtClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtClassTitle == null) {
        break missingId;
      }

      id = R.id.txtCollegeIntro;
      TextView txtCollegeIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeIntro == null) {
        break missingId;
      }

      id = R.id.txtCollegeName;
      TextView txtCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeName == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitleTop;
      TextView txtCollegeTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitleTop == null) {
        break missingId;
      }

      id = R.id.txtUserCountTop;
      TextView txtUserCountTop = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCountTop == null) {
        break missingId;
      }

      id = R.id.un_read_layout;
      RelativeLayout unReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (unReadLayout == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ActivityClassDetailBinding((FrameLayout) rootView, appbar, btnBack, btnJoin,
          btnJoinTop, btnSetting, detailContent, imgCollegeAvatar, imgCollegeAvatarTop,
          imgYaYaPicTop, ivPublish, rcvPostList, refreshLayout, toChatRl, toolbar, toolbar2,
          txtClassTitle, txtCollegeIntro, txtCollegeName, txtCollegeTitleTop, txtUserCountTop,
          unReadLayout, userAvatar);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
