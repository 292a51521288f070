/*
 * Abstract data binding base for the invitation-detail layout. It exposes every view that has an
 * ID as a public final field, assigned once in the protected constructor. The static inflate and
 * bind methods delegate to ViewDataBinding's inflateInternal and bind with
 * R.layout.activity_invitation_detail. They return whichever concrete binding the library creates
 * for that layout, such as the Impl class that fills these fields from its slot array. Each
 * overload that takes no component looks up DataBindingUtil's default component and forwards to
 * the deprecated overload that accepts one.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public abstract class ActivityInvitationDetailBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomSheet;
  @NonNull
  public final android.widget.ImageButton btnBack;
  @NonNull
  public final android.widget.ImageButton btnEditPost;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnJoin;
  @NonNull
  public final android.widget.Button btnJoinBottom;
  /**
   * Typed as a Lottie animation view, so animation calls can be made on the like control directly
   * without a cast.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView btnLikePostDetail;
  @NonNull
  public final android.widget.ImageView changeEmojiImg;
  @NonNull
  public final android.widget.ImageView changeImgImg;
  @NonNull
  public final android.widget.ImageView changeKeyboardImg;
  @NonNull
  public final android.widget.FrameLayout commentBottomLayout;
  /**
   * Holds a nested binding for an included layout rather than a view. Its own views are reached
   * through this object.
   */
  @NonNull
  public final com.pritelix.garrenia.databinding.IncludeCommentHeaderBinding commentHeader;
  @NonNull
  public final android.widget.FrameLayout commentSheetLayout;
  @NonNull
  public final android.widget.ImageView delEmojiImg;
  /**
   * editChat is typed as an EditText, while etCommentInput below is a plain TextView. Only
   * editChat offers the editable-text API without a cast.
   */
  @NonNull
  public final android.widget.EditText editChat;
  /**
   * Declared with a widget type from com.bit.baselib, so its behaviour is defined outside this
   * class.
   */
  @NonNull
  public final com.bit.baselib.widget.EmojiKeyBoardInputLayout emojiKeyboardLayout;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout emojiLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView emojiRv;
  /**
   * Declared as TextView even though the name suggests input, so code reading it gets TextView
   * methods only.
   */
  @NonNull
  public final android.widget.TextView etCommentInput;
  @NonNull
  public final android.widget.ImageView imageAt;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imgCollegeAvatar;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imgPostOwnerAvatar;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imgUserMaJiaAvatar;
  @NonNull
  public final android.widget.RelativeLayout llEmoji;
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  @NonNull
  public final android.widget.FrameLayout postDetailContainer;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleContentUser;
  @NonNull
  public final android.widget.ImageView selectEmojiImg;
  @NonNull
  public final android.widget.ImageView selectImgAt;
  @NonNull
  public final android.widget.ImageView selectImgImg;
  /**
   * Typed only as View, so callers see no methods beyond View's without casting. The same holds
   * for view, view3, view4 and viewBack.
   */
  @NonNull
  public final android.view.View silVList;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
  /**
   * Declared as the RTextView widget type from the com.ruffian library, so that widget's extra
   * methods are callable on the send control.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView tvSend;
  @NonNull
  public final android.widget.TextView txtCollegeTitle;
  @NonNull
  public final android.widget.TextView txtCommentsCount;
  @NonNull
  public final android.widget.TextView txtCreateDate;
  @NonNull
  public final android.widget.TextView txtLikeCountPostDetail;
  @NonNull
  public final android.widget.TextView txtPostTitle;
  @NonNull
  public final android.widget.TextView txtUserNickName;
  @NonNull
  public final android.view.View view;
  @NonNull
  public final android.view.View view3;
  @NonNull
  public final android.view.View view4;
  @NonNull
  public final android.view.View viewBack;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView yayaRv;
  /**
   * A second Lottie animation view, separate from the like button animation.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView yuanLaoYa;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout zwLl;

  /**
   * Callers must pass the views in exactly this order, which runs alphabetically by field name,
   * because each argument is stored by position into the matching field. _localFieldCount goes to
   * the base class as the number of observable fields the binding tracks.
   */
  protected ActivityInvitationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomBarLayout, androidx.constraintlayout.widget.ConstraintLayout bottomSheet, android.widget.ImageButton btnBack, android.widget.ImageButton btnEditPost, androidx.appcompat.widget.AppCompatButton btnJoin, android.widget.Button btnJoinBottom, com.airbnb.lottie.LottieAnimationView btnLikePostDetail, android.widget.ImageView changeEmojiImg, android.widget.ImageView changeImgImg, android.widget.ImageView changeKeyboardImg, android.widget.FrameLayout commentBottomLayout, com.pritelix.garrenia.databinding.IncludeCommentHeaderBinding commentHeader, android.widget.FrameLayout commentSheetLayout, android.widget.ImageView delEmojiImg, android.widget.EditText editChat, com.bit.baselib.widget.EmojiKeyBoardInputLayout emojiKeyboardLayout, androidx.constraintlayout.widget.ConstraintLayout emojiLayout, androidx.recyclerview.widget.RecyclerView emojiRv, android.widget.TextView etCommentInput, android.widget.ImageView imageAt, com.google.android.material.imageview.ShapeableImageView imgCollegeAvatar, com.google.android.material.imageview.ShapeableImageView imgPostOwnerAvatar, com.google.android.material.imageview.ShapeableImageView imgUserMaJiaAvatar, android.widget.RelativeLayout llEmoji, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.FrameLayout postDetailContainer, androidx.recyclerview.widget.RecyclerView recycleContentUser, android.widget.ImageView selectEmojiImg, android.widget.ImageView selectImgAt, android.widget.ImageView selectImgImg, android.view.View silVList, androidx.constraintlayout.widget.ConstraintLayout toolbar, com.ruffian.library.widget.RTextView tvSend, android.widget.TextView txtCollegeTitle, android.widget.TextView txtCommentsCount, android.widget.TextView txtCreateDate, android.widget.TextView txtLikeCountPostDetail, android.widget.TextView txtPostTitle, android.widget.TextView txtUserNickName, android.view.View view, android.view.View view3, android.view.View view4, android.view.View viewBack, androidx.recyclerview.widget.RecyclerView yayaRv, com.airbnb.lottie.LottieAnimationView yuanLaoYa, androidx.constraintlayout.widget.ConstraintLayout zwLl
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarLayout = bottomBarLayout;
    this.bottomSheet = bottomSheet;
    this.btnBack = btnBack;
    this.btnEditPost = btnEditPost;
    this.btnJoin = btnJoin;
    this.btnJoinBottom = btnJoinBottom;
    this.btnLikePostDetail = btnLikePostDetail;
    this.changeEmojiImg = changeEmojiImg;
    this.changeImgImg = changeImgImg;
    this.changeKeyboardImg = changeKeyboardImg;
    this.commentBottomLayout = commentBottomLayout;
    this.commentHeader = commentHeader;
    this.commentSheetLayout = commentSheetLayout;
    this.delEmojiImg = delEmojiImg;
    this.editChat = editChat;
    this.emojiKeyboardLayout = emojiKeyboardLayout;
    this.emojiLayout = emojiLayout;
    this.emojiRv = emojiRv;
    this.etCommentInput = etCommentInput;
    this.imageAt = imageAt;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgPostOwnerAvatar = imgPostOwnerAvatar;
    this.imgUserMaJiaAvatar = imgUserMaJiaAvatar;
    this.llEmoji = llEmoji;
    this.nestedScrollView = nestedScrollView;
    this.postDetailContainer = postDetailContainer;
    this.recycleContentUser = recycleContentUser;
    this.selectEmojiImg = selectEmojiImg;
    this.selectImgAt = selectImgAt;
    this.selectImgImg = selectImgImg;
    this.silVList = silVList;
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
    this.yayaRv = yayaRv;
    this.yuanLaoYa = yuanLaoYa;
    this.zwLl = zwLl;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityInvitationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * inflateInternal inflates activity_invitation_detail under root and returns the binding the
   * library builds for that layout. The explicit type argument fixes the return type.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityInvitationDetailBinding>inflateInternal(inflater, R.layout.activity_invitation_detail, root, attachToRoot, component);
  }
  /**
   * Forwards with the default component to the overload that inflates with no parent.
   */
  @NonNull
  public static ActivityInvitationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes a null parent and false, so nothing is attached. As with LayoutInflater, the root
   * element's layout params from the XML are not resolved against a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityInvitationDetailBinding>inflateInternal(inflater, R.layout.activity_invitation_detail, null, false, component);
  }
  /**
   * Wraps an already-inflated view instead of inflating a new one, using the default component.
   */
  @NonNull
  public static ActivityInvitationDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Looks up or creates the binding for the given view under the activity_invitation_detail layout
   * ID. The cast assumes the view came from that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitationDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (ActivityInvitationDetailBinding)bind(component, view, R.layout.activity_invitation_detail);
  }
}
