/*
 * Binds the views of the activity_post_detail_new layout to typed final fields, so callers can
 * reach each child without repeated findViewById calls. Both inflate overloads inflate the layout
 * and then pass its root to bind; bind can also be called directly on a root that is already
 * inflated. bind looks up every required id in a fixed order, wraps the included comment header in
 * its own IncludeCommentHeaderBinding, and builds the object only when every lookup succeeds. The
 * first id that is not found stops the work with an exception naming that resource.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Instances can only come from bind, because the constructor is private. Every field is final and
 * set once, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityPostDetailNewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout; getRoot hands it back as the ViewBinding
   * root.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final ImageView changeEmojiImg;

  @NonNull
  public final ImageView changeImgImg;

  @NonNull
  public final ImageView changeKeyboardImg;

  @NonNull
  public final FrameLayout commentBottomLayout;

  /**
   * This field is a nested binding, not a View; the header's own children are reached through its
   * fields, and its root through its getRoot.
   */
  @NonNull
  public final IncludeCommentHeaderBinding commentHeader;

  @NonNull
  public final FrameLayout commentSheetLayout;

  @NonNull
  public final ImageView delEmojiImg;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final TextView etCommentInput;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupUserSee;

  @NonNull
  public final ImageView imageAt;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ShapeableImageView imgPostOwnerAvatar;

  @NonNull
  public final ShapeableImageView imgUserMaJiaAvatar;

  /**
   * Typed as NestedScrollView, so code using this field gets scrolling-container methods, not
   * LinearLayout ones.
   */
  @NonNull
  public final NestedScrollView llEmoji;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout postDetailContainer;

  @NonNull
  public final RecyclerView recycleContentUser;

  @NonNull
  public final ImageView selectEmojiImg;

  @NonNull
  public final ImageView selectImgAt;

  @NonNull
  public final ImageView selectImgImg;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View silVList;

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
   * view, view3 and view4 are plain Views too, so any widget type carrying these ids in the layout
   * satisfies the lookup.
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
  public final RecyclerView yayaRv;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * The parameters must stay in the same order as the arguments in bind's return statement. Adding
   * a view means adding a field, a parameter, an assignment and a lookup, all in matching
   * positions.
   */
  private ActivityPostDetailNewBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnEditPost, @NonNull AppCompatButton btnJoin, @NonNull Button btnJoinBottom,
      @NonNull LottieAnimationView btnLikePostDetail, @NonNull ImageView changeEmojiImg,
      @NonNull ImageView changeImgImg, @NonNull ImageView changeKeyboardImg,
      @NonNull FrameLayout commentBottomLayout, @NonNull IncludeCommentHeaderBinding commentHeader,
      @NonNull FrameLayout commentSheetLayout, @NonNull ImageView delEmojiImg,
      @NonNull EditText editChat, @NonNull ConstraintLayout emojiLayout,
      @NonNull RecyclerView emojiRv, @NonNull TextView etCommentInput, @NonNull Group groupUserSee,
      @NonNull ImageView imageAt, @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ShapeableImageView imgPostOwnerAvatar, @NonNull ShapeableImageView imgUserMaJiaAvatar,
      @NonNull NestedScrollView llEmoji, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout postDetailContainer, @NonNull RecyclerView recycleContentUser,
      @NonNull ImageView selectEmojiImg, @NonNull ImageView selectImgAt,
      @NonNull ImageView selectImgImg, @NonNull View silVList, @NonNull ConstraintLayout toolbar,
      @NonNull RTextView tvSend, @NonNull TextView txtCollegeTitle,
      @NonNull TextView txtCommentsCount, @NonNull TextView txtCreateDate,
      @NonNull TextView txtLikeCountPostDetail, @NonNull TextView txtPostTitle,
      @NonNull TextView txtUserNickName, @NonNull View view, @NonNull View view3,
      @NonNull View view4, @NonNull View viewBack, @NonNull RecyclerView yayaRv,
      @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEditPost = btnEditPost;
    this.btnJoin = btnJoin;
    this.btnJoinBottom = btnJoinBottom;
    this.btnLikePostDetail = btnLikePostDetail;
    this.changeEmojiImg = changeEmojiImg;
    this.changeImgImg = changeImgImg;
    this.changeKeyboardImg = changeKeyboardImg;
    this.commentBottomLayout = commentBottomLayout;
    // Stores the nested binding built in bind rather than the raw header view, so the header's
    // views are resolved once.
    this.commentHeader = commentHeader;
    this.commentSheetLayout = commentSheetLayout;
    this.delEmojiImg = delEmojiImg;
    this.editChat = editChat;
    this.emojiLayout = emojiLayout;
    this.emojiRv = emojiRv;
    this.etCommentInput = etCommentInput;
    this.groupUserSee = groupUserSee;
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The returned root is the outermost FrameLayout of the layout, which an activity would pass
    // to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches. With a null parent, LayoutInflater cannot resolve the
    // root's layout parameters against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. With true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search the wrong view and fail the cast to
    // FrameLayout.
    View root = inflater.inflate(R.layout.activity_post_detail_new, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is invoked on null
    // and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the returned object refers to views already placed in
    // the parent when one was requested.
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout. A missing child id ends in a
   * NullPointerException, and a root of another type fails the FrameLayout cast in the return
   * statement with a ClassCastException.
   */
  @NonNull
  public static ActivityPostDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has a single normal exit, the return at its end. Every break jumps past it
    // straight to the code that builds the error message.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if btnBack is found but btnEditPost is not, id equals R.id.btnEditPost, and
      // the message names that resource.
      id = R.id.btnBack;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when no
      // view carries it. The generic return is inferred from the local variable's type.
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

      id = R.id.change_emoji_img;
      ImageView changeEmojiImg = ViewBindings.findChildViewById(rootView, id);
      if (changeEmojiImg == null) {
        break missingId;
      }

      id = R.id.change_img_img;
      ImageView changeImgImg = ViewBindings.findChildViewById(rootView, id);
      if (changeImgImg == null) {
        break missingId;
      }

      id = R.id.change_keyboard_img;
      ImageView changeKeyboardImg = ViewBindings.findChildViewById(rootView, id);
      if (changeKeyboardImg == null) {
        break missingId;
      }

      id = R.id.comment_bottom_layout;
      FrameLayout commentBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBottomLayout == null) {
        break missingId;
      }

      id = R.id.comment_header;
      // The header is looked up as a plain View, because only the included layout's root is needed
      // here. Its own children are resolved by the nested bind call.
      View commentHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentHeader == null) {
        break missingId;
      }
      // This call can fail with its own exception if the included layout lacks one of its views.
      // Lookups after this point would then not run at all.
      IncludeCommentHeaderBinding binding_commentHeader = IncludeCommentHeaderBinding.bind(commentHeader);

      id = R.id.comment_sheet_layout;
      FrameLayout commentSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentSheetLayout == null) {
        break missingId;
      }

      id = R.id.del_emoji_img;
      ImageView delEmojiImg = ViewBindings.findChildViewById(rootView, id);
      if (delEmojiImg == null) {
        break missingId;
      }

      id = R.id.edit_chat;
      EditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.emoji_layout;
      ConstraintLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.emoji_rv;
      RecyclerView emojiRv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRv == null) {
        break missingId;
      }

      id = R.id.et_comment_input;
      TextView etCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (etCommentInput == null) {
        break missingId;
      }

      id = R.id.groupUserSee;
      // A Group is found like any other view, because ConstraintLayout keeps it in the hierarchy
      // as a helper view.
      Group groupUserSee = ViewBindings.findChildViewById(rootView, id);
      if (groupUserSee == null) {
        break missingId;
      }

      id = R.id.imageAt;
      ImageView imageAt = ViewBindings.findChildViewById(rootView, id);
      if (imageAt == null) {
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

      id = R.id.ll_emoji;
      NestedScrollView llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.postDetailContainer;
      FrameLayout postDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (postDetailContainer == null) {
        break missingId;
      }

      id = R.id.recycleContentUser;
      RecyclerView recycleContentUser = ViewBindings.findChildViewById(rootView, id);
      if (recycleContentUser == null) {
        break missingId;
      }

      id = R.id.select_emoji_img;
      ImageView selectEmojiImg = ViewBindings.findChildViewById(rootView, id);
      if (selectEmojiImg == null) {
        break missingId;
      }

      id = R.id.selectImgAt;
      ImageView selectImgAt = ViewBindings.findChildViewById(rootView, id);
      if (selectImgAt == null) {
        break missingId;
      }

      id = R.id.select_img_img;
      ImageView selectImgImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImgImg == null) {
        break missingId;
      }

      id = R.id.sil_v_list;
      // Any view type satisfies this lookup, because the variable is declared as View; only a
      // missing id triggers the break.
      View silVList = ViewBindings.findChildViewById(rootView, id);
      if (silVList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_send;
      // RTextView comes from an external widget library. The lookup treats it like any other view,
      // and an element of another class with this id fails the implicit cast.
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

      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.yaya_rv;
      // Both lists on this screen, emojiRv and yayaRv, must exist in the layout; neither is
      // optional here.
      RecyclerView yayaRv = ViewBindings.findChildViewById(rootView, id);
      if (yayaRv == null) {
        break missingId;
      }

      id = R.id.yuan_lao_ya;
      // This is the last required id. Reaching the return below means all lookups, including the
      // nested header binding, have succeeded.
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // The cast to FrameLayout ties this binding to a layout whose root is a FrameLayout. The
      // argument order must mirror the constructor, because several neighbouring parameters share
      // the same type and would be swapped silently.
      return new ActivityPostDetailNewBinding((FrameLayout) rootView, btnBack, btnEditPost,
          btnJoin, btnJoinBottom, btnLikePostDetail, changeEmojiImg, changeImgImg, changeKeyboardImg,
          commentBottomLayout, binding_commentHeader, commentSheetLayout, delEmojiImg, editChat,
          emojiLayout, emojiRv, etCommentInput, groupUserSee, imageAt, imgCollegeAvatar,
          imgPostOwnerAvatar, imgUserMaJiaAvatar, llEmoji, nestedScrollView, postDetailContainer,
          recycleContentUser, selectEmojiImg, selectImgAt, selectImgImg, silVList, toolbar, tvSend,
          txtCollegeTitle, txtCommentsCount, txtCreateDate, txtLikeCountPostDetail, txtPostTitle,
          txtUserNickName, view, view3, view4, viewBack, yayaRv, yuanLaoYa);
    }
    // getResourceName gives the full resource name in package:type/entry form, for example one
    // ending in id/btnEditPost. An id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, not a checked exception, so callers do not
    // have to handle it. A layout that lacks any required id therefore fails as soon as bind runs,
    // not later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
