/*
 * Binds the inflated post-detail layout to typed fields so callers can reach its children without
 * repeated lookups. inflate turns the layout resource into a view tree and hands its root to bind.
 * bind looks up 54 required children by ID and, only when every one is found, passes them to the
 * private constructor, which stores them in final fields. A layout that lacks any listed child
 * produces a NullPointerException naming the ID instead of a partly filled binding. The comment
 * header include is wrapped in its own nested binding, built from the child view found under its
 * ID.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * Every public field is final and set only in the constructor, and the constructor is reached only
 * from bind after all lookups succeed, so any instance that exists has every field non-null.
 */
public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * Holds the root of the tree passed to bind, cast to CoordinatorLayout there. It is private and
   * exposed only through getRoot, unlike the child fields, which are public.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final View bgLayout;

  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final ConstraintLayout bottomBarLayout;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnEditPost;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final Button btnJoinBottom;

  @NonNull
  public final LottieAnimationView btnLikePostDetail;

  @NonNull
  public final FrameLayout commentBottomLayout;

  /**
   * Holds a nested binding rather than a raw view. Its own fields come from
   * IncludeCommentHeaderBinding.bind applied to the included layout's root, so reaching the
   * header's children goes through this object.
   */
  @NonNull
  public final IncludeCommentHeaderBinding commentHeader;

  @NonNull
  public final FrameLayout commentSheetLayout;

  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final ImageView emotionBtn;

  /**
   * A ConstraintLayout Group is found by ID like any other child because it is itself a view in
   * the hierarchy. It is looked up here, not built, so the grouping it applies is whatever the
   * layout declares.
   */
  @NonNull
  public final Group groupCollect;

  @NonNull
  public final Group groupComment;

  @NonNull
  public final Group groupInput;

  @NonNull
  public final Group groupLike;

  @NonNull
  public final ImageView imageAt;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imageCollect;

  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ShapeableImageView imgPostOwnerAvatar;

  @NonNull
  public final ShapeableImageView imgUserMaJiaAvatar;

  @NonNull
  public final LinearLayout llBgGood;

  @NonNull
  public final LinearLayout llPostContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final LabelsView postDeatilTag;

  @NonNull
  public final LinearLayout postDetailContainer;

  @NonNull
  public final RecyclerView recycleContentUser;

  @NonNull
  public final ImageView selectImgImg;

  @NonNull
  public final TextView textCollectCount;

  @NonNull
  public final TextView textCommentCount;

  @NonNull
  public final TextView textInput;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final RTextView tvSend;

  @NonNull
  public final TextView txtCollegeTitle;

  @NonNull
  public final TextView txtCommentsCount;

  @NonNull
  public final TextView txtCreateDate;

  @NonNull
  public final TextView txtLikeCountPostDetail;

  @NonNull
  public final TextView txtPostTitle;

  @NonNull
  public final TextView txtUserNickName;

  /**
   * Like bgLayout, view3, view4 and viewBack, this field is typed as plain View. Only View methods
   * are available on it without a cast, and any view class with this ID satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewBack;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Private, so bind is the only way to create an instance. Parameter order must match the
   * argument order of the call in bind. Many parameters share a type, for example a dozen
   * TextViews, so swapping two of them still compiles but stores the wrong view in a field.
   */
  private ActivityPostDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull View bgLayout,
      @NonNull LinearLayout bottomAction, @NonNull ConstraintLayout bottomBarLayout,
      @NonNull LinearLayout bottomLinear, @NonNull ConstraintLayout bottomSheet,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnEditPost,
      @NonNull AppCompatButton btnJoin, @NonNull Button btnJoinBottom,
      @NonNull LottieAnimationView btnLikePostDetail, @NonNull FrameLayout commentBottomLayout,
      @NonNull IncludeCommentHeaderBinding commentHeader,
      @NonNull FrameLayout commentSheetLayout, @NonNull RelativeContentContainer contentView,
      @NonNull EditText editChat, @NonNull ImageView emotionBtn, @NonNull Group groupCollect,
      @NonNull Group groupComment, @NonNull Group groupInput, @NonNull Group groupLike,
      @NonNull ImageView imageAt, @NonNull ImageView imageClass, @NonNull ImageView imageCollect,
      @NonNull ImageView imageComment, @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ShapeableImageView imgPostOwnerAvatar, @NonNull ShapeableImageView imgUserMaJiaAvatar,
      @NonNull LinearLayout llBgGood, @NonNull LinearLayout llPostContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull LabelsView postDeatilTag, @NonNull LinearLayout postDetailContainer,
      @NonNull RecyclerView recycleContentUser, @NonNull ImageView selectImgImg,
      @NonNull TextView textCollectCount, @NonNull TextView textCommentCount,
      @NonNull TextView textInput, @NonNull ConstraintLayout toolbar, @NonNull RTextView tvSend,
      @NonNull TextView txtCollegeTitle, @NonNull TextView txtCommentsCount,
      @NonNull TextView txtCreateDate, @NonNull TextView txtLikeCountPostDetail,
      @NonNull TextView txtPostTitle, @NonNull TextView txtUserNickName, @NonNull View view,
      @NonNull View view3, @NonNull View view4, @NonNull View viewBack,
      @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.bgLayout = bgLayout;
    this.bottomAction = bottomAction;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomLinear = bottomLinear;
    this.bottomSheet = bottomSheet;
    this.btnBack = btnBack;
    this.btnEditPost = btnEditPost;
    this.btnJoin = btnJoin;
    this.btnJoinBottom = btnJoinBottom;
    this.btnLikePostDetail = btnLikePostDetail;
    this.commentBottomLayout = commentBottomLayout;
    this.commentHeader = commentHeader;
    this.commentSheetLayout = commentSheetLayout;
    this.contentView = contentView;
    this.editChat = editChat;
    this.emotionBtn = emotionBtn;
    this.groupCollect = groupCollect;
    this.groupComment = groupComment;
    this.groupInput = groupInput;
    this.groupLike = groupLike;
    this.imageAt = imageAt;
    this.imageClass = imageClass;
    this.imageCollect = imageCollect;
    this.imageComment = imageComment;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgPostOwnerAvatar = imgPostOwnerAvatar;
    this.imgUserMaJiaAvatar = imgUserMaJiaAvatar;
    this.llBgGood = llBgGood;
    this.llPostContent = llPostContent;
    this.nestedScrollView = nestedScrollView;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.postDeatilTag = postDeatilTag;
    this.postDetailContainer = postDetailContainer;
    this.recycleContentUser = recycleContentUser;
    this.selectImgImg = selectImgImg;
    this.textCollectCount = textCollectCount;
    this.textCommentCount = textCommentCount;
    this.textInput = textInput;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
    this.txtCollegeTitle = txtCollegeTitle;
    this.txtCommentsCount = txtCommentsCount;
    this.txtCreateDate = txtCreateDate;
    this.txtLikeCountPostDetail = txtLikeCountPostDetail;
    this.txtPostTitle = txtPostTitle;
    this.txtUserNickName = txtUserNickName;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.viewBack = viewBack;
    this.yuanLaoYa = yuanLaoYa;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The returned root is detached, and its XML layout_
   * attributes are not turned into layout params, because no parent is available to generate them.
   */
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false here. That way the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException; callers passing true must supply a parent.
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's root. For example,
      // inflate(inflater, container, true) inflates against container, adds the root to container,
      // then binds the root, not container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a CoordinatorLayout. A wrong root
   * type passes every lookup if its children match, but the cast at the end then throws
   * ClassCastException. Missing children surface as NullPointerException instead.
   */
  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives a single exit for every failed lookup. A break skips the return and
    // falls through to the error code after the block, with id still holding the ID that was just
    // tried. The block ends normally only by returning the finished binding.
    missingId: {
      id = R.id.avatarFrameLottie;
      // ViewBindings.findChildViewById searches the children of rootView, so rootView's own ID is
      // never matched. Its generic result is cast to the declared local type at this assignment,
      // so a view that has the right ID but an incompatible class throws ClassCastException here
      // rather than returning null.
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      // Typed as View, so this lookup fails only when the ID is absent, never because of the
      // view's class.
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bottom_action;
      LinearLayout bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.bottomBarLayout;
      ConstraintLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEditPost;
      ImageButton btnEditPost = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPost == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btnJoinBottom;
      Button btnJoinBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinBottom == null) {
        break missingId;
      }

      id = R.id.btnLikePostDetail;
      LottieAnimationView btnLikePostDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnLikePostDetail == null) {
        break missingId;
      }

      id = R.id.comment_bottom_layout;
      FrameLayout commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_header;
      // The include's root is first found as a plain View, so its presence is checked with the
      // same null test and missing-ID message as the other children.
      View commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }
      // Binding the included header happens before the remaining 41 lookups. If the header layout
      // itself lacks one of its children, that nested bind fails first, before any later missing
      // ID in this layout is reported.
      IncludeCommentHeaderBinding binding_commentHeader = IncludeCommentHeaderBinding.bind(commentHeader);

      id = R.id.comment_sheet_layout;
      FrameLayout commentSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentSheetLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_chat;
      EditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.emotion_btn;
      ImageView emotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (emotionBtn == null) {
        break missingId;
      }

      id = R.id.group_collect;
      // The four Group lookups follow the same null check. A missing Group aborts binding just
      // like a missing visible view.
      Group groupCollect = ViewBindings.findChildViewById(rootView, id);
      if (groupCollect == null) {
        break missingId;
      }

      id = R.id.group_comment;
      Group groupComment = ViewBindings.findChildViewById(rootView, id);
      if (groupComment == null) {
        break missingId;
      }

      id = R.id.group_input;
      Group groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.group_like;
      Group groupLike = ViewBindings.findChildViewById(rootView, id);
      if (groupLike == null) {
        break missingId;
      }

      id = R.id.imageAt;
      ImageView imageAt = ViewBindings.findChildViewById(rootView, id);
      if (imageAt == null) {
        break missingId;
      }

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.image_collect;
      ImageView imageCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageCollect == null) {
        break missingId;
      }

      id = R.id.image_comment;
      ImageView imageComment = ViewBindings.findChildViewById(rootView, id);
      if (imageComment == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
        break missingId;
      }

      id = R.id.imgPostOwnerAvatar;
      ShapeableImageView imgPostOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgPostOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.imgUserMaJiaAvatar;
      ShapeableImageView imgUserMaJiaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserMaJiaAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bg_good;
      LinearLayout llBgGood = ViewBindings.findChildViewById(rootView, id);
      if (llBgGood == null) {
        break missingId;
      }

      id = R.id.ll_post_content;
      LinearLayout llPostContent = ViewBindings.findChildViewById(rootView, id);
      if (llPostContent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.panel_container;
      // The panel-related views below come from a third-party library but are located exactly like
      // platform views. Only their IDs and declared classes are checked here.
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.postDeatilTag;
      LabelsView postDeatilTag = ViewBindings.findChildViewById(rootView, id);
      if (postDeatilTag == null) {
        break missingId;
      }

      id = R.id.postDetailContainer;
      LinearLayout postDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (postDetailContainer == null) {
        break missingId;
      }

      id = R.id.recycleContentUser;
      RecyclerView recycleContentUser = ViewBindings.findChildViewById(rootView, id);
      if (recycleContentUser == null) {
        break missingId;
      }

      id = R.id.select_img_img;
      ImageView selectImgImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImgImg == null) {
        break missingId;
      }

      id = R.id.text_collect_count;
      TextView textCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (textCollectCount == null) {
        break missingId;
      }

      id = R.id.text_comment_count;
      TextView textCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (textCommentCount == null) {
        break missingId;
      }

      id = R.id.text_input;
      // text_input is bound as a TextView while edit_chat above is an EditText; each lookup checks
      // only the class named by its own field.
      TextView textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitle;
      TextView txtCollegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitle == null) {
        break missingId;
      }

      id = R.id.txtCommentsCount;
      TextView txtCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsCount == null) {
        break missingId;
      }

      id = R.id.txtCreateDate;
      TextView txtCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateDate == null) {
        break missingId;
      }

      id = R.id.txtLikeCountPostDetail;
      TextView txtLikeCountPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCountPostDetail == null) {
        break missingId;
      }

      id = R.id.txtPostTitle;
      TextView txtPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTitle == null) {
        break missingId;
      }

      id = R.id.txtUserNickName;
      TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickName == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations. When several IDs are missing,
      // only the first one in this order is reported, because the first break ends the search.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // This is the 54th and last lookup. If it fails, id equals R.id.yuan_lao_ya, and the message
      // ends with "id/yuan_lao_ya".
      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // Reached only when all 54 lookups returned non-null views. Together with the root, that
      // makes 55 constructor arguments, passed in field order, with the header passed as its
      // nested binding rather than the raw view.
      return new ActivityPostDetailBinding((CoordinatorLayout) rootView, avatarFrameLottie, bgLayout,
          bottomAction, bottomBarLayout, bottomLinear, bottomSheet, btnBack, btnEditPost, btnJoin,
          btnJoinBottom, btnLikePostDetail, commentBottomLayout, binding_commentHeader, commentSheetLayout,
          contentView, editChat, emotionBtn, groupCollect, groupComment, groupInput, groupLike,
          imageAt, imageClass, imageCollect, imageComment, imgCollegeAvatar, imgPostOwnerAvatar,
          imgUserMaJiaAvatar, llBgGood, llPostContent, nestedScrollView, panelContainer, panelEmotion,
          panelSwitchLayout, postDeatilTag, postDetailContainer, recycleContentUser, selectImgImg,
          textCollectCount, textCommentCount, textInput, toolbar, tvSend, txtCollegeTitle,
          txtCommentsCount, txtCreateDate, txtLikeCountPostDetail, txtPostTitle, txtUserNickName, view,
          view3, view4, viewBack, yuanLaoYa);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry, so
    // the message names the missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails at once with an exception instead of returning an object with null fields.
    // concat appends the resource name to the fixed prefix, giving a message such as "Missing
    // required view with ID: package:id/tv_send".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
