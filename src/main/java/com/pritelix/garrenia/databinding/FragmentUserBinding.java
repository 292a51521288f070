/*
 * Holds typed references to the views of the fragment_user layout, resolved once so callers can
 * skip repeated lookups. The inflate overloads inflate R.layout.fragment_user and hand the root to
 * bind, or a caller can run bind on a root that is already inflated. bind searches under the root
 * for each required ID in a fixed order and throws on the first ID it cannot find, so an instance
 * exists only when every view was found. The root itself is reachable twice, through getRoot and
 * through the frameLayout field.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances never change: every field is final and set once in the private constructor.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * The outermost inflated view. bind casts the root to FrameLayout, so the layout's top element
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final RTextView btnLogin1;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references; btnNiceMeList below works the same way.
   */
  @NonNull
  public final Group btnNiceList;

  @NonNull
  public final Group btnNiceMeList;

  @NonNull
  public final ImageView btnUserSetting;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView editInfo;

  /**
   * A ConstraintLayout virtual helper that positions the views it references without drawing
   * anything of its own.
   */
  @NonNull
  public final Flow flow;

  /**
   * This field is not looked up by ID: bind fills it with the root cast to FrameLayout, so it is
   * the same object as rootView.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgNiceMeMore;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LottieAnimationView imgTitle;

  @NonNull
  public final ImageView invitationImg;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearNike;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RView niceUserList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast; somethingWrong below
   * is the same.
   */
  @NonNull
  public final View rigntTopView;

  @NonNull
  public final View somethingWrong;

  @NonNull
  public final TextView textClassDesc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView txtMyNice;

  @NonNull
  public final TextView txtNiceMe;

  @NonNull
  public final RView userNiceList;

  @NonNull
  public final TextView userNickname1;

  @NonNull
  public final TextView userNickname2;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private FragmentUserBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull RTextView btnLogin1,
      @NonNull Group btnNiceList, @NonNull Group btnNiceMeList, @NonNull ImageView btnUserSetting,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView editInfo, @NonNull Flow flow,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageClass, @NonNull ImageView imgMore,
      @NonNull ImageView imgNiceMeMore, @NonNull ShapeableImageView imgProfile,
      @NonNull LottieAnimationView imgTitle, @NonNull ImageView invitationImg,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearNike,
      @NonNull MagicIndicator magicIndicator, @NonNull RView niceUserList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View rigntTopView,
      @NonNull View somethingWrong, @NonNull TextView textClassDesc, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarContent, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView txtMyNice, @NonNull TextView txtNiceMe, @NonNull RView userNiceList,
      @NonNull TextView userNickname1, @NonNull TextView userNickname2,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnLogin1 = btnLogin1;
    this.btnNiceList = btnNiceList;
    this.btnNiceMeList = btnNiceMeList;
    this.btnUserSetting = btnUserSetting;
    this.constraintLayout = constraintLayout;
    this.editInfo = editInfo;
    this.flow = flow;
    this.frameLayout = frameLayout;
    this.imageClass = imageClass;
    this.imgMore = imgMore;
    this.imgNiceMeMore = imgNiceMeMore;
    this.imgProfile = imgProfile;
    this.imgTitle = imgTitle;
    this.invitationImg = invitationImg;
    this.linearLayout3 = linearLayout3;
    this.linearNike = linearNike;
    this.magicIndicator = magicIndicator;
    this.niceUserList = niceUserList;
    this.refreshLayout = refreshLayout;
    this.rigntTopView = rigntTopView;
    this.somethingWrong = somethingWrong;
    this.textClassDesc = textClassDesc;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
    this.txtMyNice = txtMyNice;
    this.txtNiceMe = txtNiceMe;
    this.userNiceList = userNiceList;
    this.userNickname1 = userNickname1;
    this.userNickname2 = userNickname2;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the top-level FrameLayout, which is the view a caller adds to a hierarchy or hands
   * back as screen content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false so the parent only supplies layout params; the root is added by
   * hand when attachToParent is true, and a null parent then fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from fragment_user. rootView must be a FrameLayout, or the
   * cast inside throws ClassCastException.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; the return at
    // the block's end is reached only when all lookups succeed.
    missingId:
    {
      id = R.id.app_bar;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view with this ID exists there.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnLogin1;
      RTextView btnLogin1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin1 == null) {
        break missingId;
      }

      id = R.id.btnNiceList;
      Group btnNiceList = ViewBindings.findChildViewById(rootView, id);
      if (btnNiceList == null) {
        break missingId;
      }

      id = R.id.btnNiceMeList;
      Group btnNiceMeList = ViewBindings.findChildViewById(rootView, id);
      if (btnNiceMeList == null) {
        break missingId;
      }

      id = R.id.btnUserSetting;
      ImageView btnUserSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSetting == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edit_info;
      TextView editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because the search above never matches
      // rootView itself. A root that is not a FrameLayout throws ClassCastException here, after
      // the first nine lookups have passed.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgNiceMeMore;
      ImageView imgNiceMeMore = ViewBindings.findChildViewById(rootView, id);
      if (imgNiceMeMore == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      LottieAnimationView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.invitationImg;
      ImageView invitationImg = ViewBindings.findChildViewById(rootView, id);
      if (invitationImg == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearNike;
      LinearLayout linearNike = ViewBindings.findChildViewById(rootView, id);
      if (linearNike == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.niceUserList;
      RView niceUserList = ViewBindings.findChildViewById(rootView, id);
      if (niceUserList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rignt_top_view;
      View rigntTopView = ViewBindings.findChildViewById(rootView, id);
      if (rigntTopView == null) {
        break missingId;
      }

      id = R.id.something_wrong;
      View somethingWrong = ViewBindings.findChildViewById(rootView, id);
      if (somethingWrong == null) {
        break missingId;
      }

      id = R.id.text_class_desc;
      TextView textClassDesc = ViewBindings.findChildViewById(rootView, id);
      if (textClassDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      ConstraintLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txtMyNice;
      TextView txtMyNice = ViewBindings.findChildViewById(rootView, id);
      if (txtMyNice == null) {
        break missingId;
      }

      id = R.id.txtNiceMe;
      TextView txtNiceMe = ViewBindings.findChildViewById(rootView, id);
      if (txtNiceMe == null) {
        break missingId;
      }

      id = R.id.userNiceList;
      RView userNiceList = ViewBindings.findChildViewById(rootView, id);
      if (userNiceList == null) {
        break missingId;
      }

      id = R.id.userNickname1;
      TextView userNickname1 = ViewBindings.findChildViewById(rootView, id);
      if (userNickname1 == null) {
        break missingId;
      }

      id = R.id.userNickname2;
      TextView userNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (userNickname2 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frameLayout.
      return new FragmentUserBinding((FrameLayout) rootView, appBar, avatarFrameLottie, btnLogin1,
          btnNiceList, btnNiceMeList, btnUserSetting, constraintLayout, editInfo, flow, frameLayout,
          imageClass, imgMore, imgNiceMeMore, imgProfile, imgTitle, invitationImg, linearLayout3,
          linearNike, magicIndicator, niceUserList, refreshLayout, rigntTopView, somethingWrong,
          textClassDesc, toolbar, toolbarContent, toolbarLayout, txtMyNice, txtNiceMe, userNiceList,
          userNickname1, userNickname2, viewPager2);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:id/entry; a missing toolbar, for example, reports a name ending in :id/toolbar. When
    // several views are absent, the lookup order above decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
