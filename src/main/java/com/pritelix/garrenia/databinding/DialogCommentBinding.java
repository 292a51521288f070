/*
 * Holds typed references to the views of the dialog_comment layout so callers need no repeated id
 * lookups. inflate builds the view tree from the layout and hands it to bind. bind looks up each
 * required child by id in a fixed order, and either builds the binding or throws an exception
 * naming the first id it could not find. The root must be a ConstraintLayout. It is stored both as
 * the value getRoot returns and as the bottomSheet field. All fields are final and are set once in
 * the private constructor, which only bind calls, so every reference in an instance is non-null.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bit.baselib.widget.EmojiKeyBoardInputLayout;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

/**
 * Implements ViewBinding by holding the root returned from getRoot. There is no data-binding
 * machinery here: no dirty flags and no rebinding, only plain view references.
 */
public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout bottomBarLayout;

  /**
   * Refers to the same object that getRoot() returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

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
  public final FrameLayout content;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final EmojiKeyBoardInputLayout emojiKeyboardLayout;

  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final TextView etCommentInput;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding the
   * group hides that whole set of views at once.
   */
  @NonNull
  public final Group groupDialogCollect;

  @NonNull
  public final Group groupLike;

  @NonNull
  public final Group groupUserSee;

  @NonNull
  public final ImageView imageDialogCollect;

  @NonNull
  public final ShapeableImageView imgUserAvatarVideo;

  @NonNull
  public final NestedScrollView llEmoji;

  /**
   * Typed only as View, so callers that need a specific widget type must cast it themselves.
   */
  @NonNull
  public final View silVList;

  @NonNull
  public final TextView textDialogCollectCount;

  @NonNull
  public final RTextView tvSend;

  @NonNull
  public final TextView txtCommentsCount;

  @NonNull
  public final TextView txtLikeCountPostDetail;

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
  public final LinearLayout zwLl;

  /**
   * Only reached from bind after every lookup has succeeded. It stores the arguments without
   * checking them and relies on bind for the non-null guarantee.
   */
  private DialogCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBarLayout, @NonNull ConstraintLayout bottomSheet,
      @NonNull Button btnJoinBottom, @NonNull LottieAnimationView btnLikePostDetail,
      @NonNull ImageView changeEmojiImg, @NonNull ImageView changeImgImg,
      @NonNull ImageView changeKeyboardImg, @NonNull FrameLayout content,
      @NonNull EditText editChat, @NonNull EmojiKeyBoardInputLayout emojiKeyboardLayout,
      @NonNull ConstraintLayout emojiLayout, @NonNull RecyclerView emojiRv,
      @NonNull TextView etCommentInput, @NonNull Group groupDialogCollect,
      @NonNull Group groupLike, @NonNull Group groupUserSee, @NonNull ImageView imageDialogCollect,
      @NonNull ShapeableImageView imgUserAvatarVideo, @NonNull NestedScrollView llEmoji,
      @NonNull View silVList, @NonNull TextView textDialogCollectCount, @NonNull RTextView tvSend,
      @NonNull TextView txtCommentsCount, @NonNull TextView txtLikeCountPostDetail,
      @NonNull View view, @NonNull View view3, @NonNull View view4, @NonNull View viewBack,
      @NonNull RecyclerView yayaRv, @NonNull LinearLayout zwLl) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomSheet = bottomSheet;
    this.btnJoinBottom = btnJoinBottom;
    this.btnLikePostDetail = btnLikePostDetail;
    this.changeEmojiImg = changeEmojiImg;
    this.changeImgImg = changeImgImg;
    this.changeKeyboardImg = changeKeyboardImg;
    this.content = content;
    this.editChat = editChat;
    this.emojiKeyboardLayout = emojiKeyboardLayout;
    this.emojiLayout = emojiLayout;
    this.emojiRv = emojiRv;
    this.etCommentInput = etCommentInput;
    this.groupDialogCollect = groupDialogCollect;
    this.groupLike = groupLike;
    this.groupUserSee = groupUserSee;
    this.imageDialogCollect = imageDialogCollect;
    this.imgUserAvatarVideo = imgUserAvatarVideo;
    this.llEmoji = llEmoji;
    this.silVList = silVList;
    this.textDialogCollectCount = textDialogCollectCount;
    this.tvSend = tvSend;
    this.txtCommentsCount = txtCommentsCount;
    this.txtLikeCountPostDetail = txtLikeCountPostDetail;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.viewBack = viewBack;
    this.yayaRv = yayaRv;
    this.zwLl = zwLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Kept private and exposed through getRoot, whose covariant ConstraintLayout return type spares
   * callers a cast.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and nothing is attached. The caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent. A
    // non-null parent still supplies the layout params for that root. Attaching is done by hand
    // below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after any break it still holds the id of the view that
    // was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and full success
    // returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.bottomBarLayout;
      // findChildViewById searches under rootView and returns null when no view has the id.
      // Lookups run in this fixed order, so if both bottomBarLayout and tvSend were absent, the
      // error would name bottomBarLayout.
      ConstraintLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      // The root view itself is the bottom sheet
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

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

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_chat;
      // editChat is bound as an EditText, whereas etCommentInput further down is bound only as a
      // TextView and exposes no editing API through its field.
      EditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_layout;
      // The cast target comes from the local variable's type. If the view with this id has an
      // incompatible class, a ClassCastException is thrown here instead of the missing-id error.
      EmojiKeyBoardInputLayout emojiKeyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboardLayout == null) {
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

      id = R.id.group_dialog_collect;
      Group groupDialogCollect = ViewBindings.findChildViewById(rootView, id);
      if (groupDialogCollect == null) {
        break missingId;
      }

      id = R.id.group_like;
      Group groupLike = ViewBindings.findChildViewById(rootView, id);
      if (groupLike == null) {
        break missingId;
      }

      id = R.id.groupUserSee;
      Group groupUserSee = ViewBindings.findChildViewById(rootView, id);
      if (groupUserSee == null) {
        break missingId;
      }

      id = R.id.image_dialog_collect;
      ImageView imageDialogCollect = ViewBindings.findChildViewById(rootView, id);
      if (imageDialogCollect == null) {
        break missingId;
      }

      id = R.id.imgUserAvatarVideo;
      ShapeableImageView imgUserAvatarVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatarVideo == null) {
        break missingId;
      }

      id = R.id.ll_emoji;
      NestedScrollView llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.sil_v_list;
      // Bound as a plain View, so a widget of any type with this id is accepted.
      View silVList = ViewBindings.findChildViewById(rootView, id);
      if (silVList == null) {
        break missingId;
      }

      id = R.id.text_dialog_collect_count;
      TextView textDialogCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (textDialogCollectCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.txtCommentsCount;
      TextView txtCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsCount == null) {
        break missingId;
      }

      id = R.id.txtLikeCountPostDetail;
      TextView txtLikeCountPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCountPostDetail == null) {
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
      RecyclerView yayaRv = ViewBindings.findChildViewById(rootView, id);
      if (yayaRv == null) {
        break missingId;
      }

      id = R.id.zw_ll;
      LinearLayout zwLl = ViewBindings.findChildViewById(rootView, id);
      if (zwLl == null) {
        break missingId;
      }

      // The root argument and bottomSheet are the same cast rootView. A root that is not a
      // ConstraintLayout has already failed with a ClassCastException at the bottomSheet cast,
      // right after the bottomBarLayout check.
      return new DialogCommentBinding((ConstraintLayout) rootView, bottomBarLayout, bottomSheet,
          btnJoinBottom, btnLikePostDetail, changeEmojiImg, changeImgImg, changeKeyboardImg,
          content, editChat, emojiKeyboardLayout, emojiLayout, emojiRv, etCommentInput,
          groupDialogCollect, groupLike, groupUserSee, imageDialogCollect, imgUserAvatarVideo,
          llEmoji, silVList, textDialogCollectCount, tvSend, txtCommentsCount, txtLikeCountPostDetail,
          view, view3, view4, viewBack, yayaRv, zwLl);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, which makes
    // the message readable. It throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of the fields: a binding is never returned with a
    // view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
