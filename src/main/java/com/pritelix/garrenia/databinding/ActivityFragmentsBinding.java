/*
 * Finds and holds the views of the activity_fragments layout. The layout is made of an app bar
 * with a collapsing toolbar, a SmartRefreshLayout, a MagicIndicator and a ViewPager2, along with
 * header views such as Lottie animations and text fields. inflate expands the layout and passes
 * its root to bind. bind resolves 22 children by id in a fixed order, takes the root itself as
 * frameLayout, and passes all of them to the private constructor. A missing id stops the lookups
 * at once and becomes a NullPointerException naming that id. Because of that, a binding that bind
 * returns has no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFragmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final RTextView btnLogin1;

  @NonNull
  public final ImageView btnUserSetting;

  /**
   * Found by the id constraintLayout; it is a child, not the root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RTextView editInfo;

  /**
   * A ConstraintLayout helper; bind looks it up by id like any other child, so the layout must
   * carry the flow id for bind to succeed.
   */
  @NonNull
  public final Flow flow;

  /**
   * Set from the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final LottieAnimationView imgTitle;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearNike;

  @NonNull
  public final MagicIndicator magicIndicator;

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
  public final TextView userNickname1;

  @NonNull
  public final TextView userNickname2;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters follow the same order as the call in bind. Many of them share a type, such as the
   * four ConstraintLayouts and the three TextViews, so a reordering would still compile but would
   * cross the fields.
   */
  private ActivityFragmentsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull RTextView btnLogin1,
      @NonNull ImageView btnUserSetting, @NonNull ConstraintLayout constraintLayout,
      @NonNull RTextView editInfo, @NonNull Flow flow, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageButton imageBack, @NonNull ImageView imageClass,
      @NonNull ShapeableImageView imgProfile, @NonNull LottieAnimationView imgTitle,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearNike,
      @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textClassDesc, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarContent, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView userNickname1, @NonNull TextView userNickname2,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnLogin1 = btnLogin1;
    this.btnUserSetting = btnUserSetting;
    this.constraintLayout = constraintLayout;
    this.editInfo = editInfo;
    this.flow = flow;
    this.frameLayout = frameLayout;
    this.imageBack = imageBack;
    this.imageClass = imageClass;
    this.imgProfile = imgProfile;
    this.imgTitle = imgTitle;
    this.linearLayout3 = linearLayout3;
    this.linearNike = linearNike;
    this.magicIndicator = magicIndicator;
    this.refreshLayout = refreshLayout;
    this.textClassDesc = textClassDesc;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
    this.userNickname1 = userNickname1;
    this.userNickname2 = userNickname2;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the new root itself; attaching happens next,
    // and only when asked for.
    View root = inflater.inflate(R.layout.activity_fragments, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss. id is reassigned before each lookup
    // and left at the one that failed. So if both toolbar and viewPager2 were absent, the message
    // would name toolbar.
    missingId: {
      id = R.id.app_bar;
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
      RTextView editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // No lookup is done here, so this step cannot break out; a root that is not a
      // ConstraintLayout fails the cast instead.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imageBack;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // Reached only when all 22 lookups succeeded; the root is passed twice, once as rootView and
      // once as frameLayout.
      return new ActivityFragmentsBinding((ConstraintLayout) rootView, appBar, avatarFrameLottie,
          btnLogin1, btnUserSetting, constraintLayout, editInfo, flow, frameLayout, imageBack,
          imageClass, imgProfile, imgTitle, linearLayout3, linearNike, magicIndicator,
          refreshLayout, textClassDesc, toolbar, toolbarContent, toolbarLayout, userNickname1,
          userNickname2, viewPager2);
    }
    // Resolves the failed id to its resource name for the message; a missing viewPager2, for
    // example, gives a name ending in id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
