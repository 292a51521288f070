/*
 * Holds typed references to the views of the item_text_send layout so callers can reach them
 * without repeated id lookups. A caller gets an instance either through inflate, which builds the
 * tree from R.layout.item_text_send and passes its root to bind, or by calling bind on a tree it
 * already has. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent. It constructs the binding only after every lookup has succeeded, so every public
 * field of a returned instance is non-null. The instance keeps no other state, and its fields are
 * final and set once by the private constructor.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTextSendBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView chatItemContentText;

  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final ShapeableImageView chatItemHeader;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView chatItemRecallContentText;

  @NonNull
  public final TextView chatItemReplyContentText;

  @NonNull
  public final TextView chatItemReplyImgNameText;

  @NonNull
  public final ShapeableImageView chatItemReplyVoiceImg;

  @NonNull
  public final TextView chatItemReplyVoiceNameText;

  @NonNull
  public final TextView chatItemReplyVoiceTimeText;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final TextView itemTvTime;

  /**
   * This is not looked up by id. bind assigns the root view itself here, so this field and
   * getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llTextSend;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ShapeableImageView replyImg;

  @NonNull
  public final LinearLayout replyImgLayout;

  @NonNull
  public final ImageView replyPlayImg;

  @NonNull
  public final LinearLayout replyVoiceLayout;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null. It stores the references and does nothing else.
   */
  private ItemTextSendBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull LinearLayout bgLayout,
      @NonNull TextView chatItemContentText, @NonNull ImageView chatItemFail,
      @NonNull ShapeableImageView chatItemHeader, @NonNull LinearLayout chatItemLayoutContent,
      @NonNull ProgressBar chatItemProgress, @NonNull TextView chatItemRecallContentText,
      @NonNull TextView chatItemReplyContentText, @NonNull TextView chatItemReplyImgNameText,
      @NonNull ShapeableImageView chatItemReplyVoiceImg,
      @NonNull TextView chatItemReplyVoiceNameText, @NonNull TextView chatItemReplyVoiceTimeText,
      @NonNull ImageView imageClass, @NonNull TextView itemTvTime, @NonNull LinearLayout llTextSend,
      @NonNull TextView nameTv, @NonNull ShapeableImageView replyImg,
      @NonNull LinearLayout replyImgLayout, @NonNull ImageView replyPlayImg,
      @NonNull LinearLayout replyVoiceLayout, @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.bgLayout = bgLayout;
    this.chatItemContentText = chatItemContentText;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemProgress = chatItemProgress;
    this.chatItemRecallContentText = chatItemRecallContentText;
    this.chatItemReplyContentText = chatItemReplyContentText;
    this.chatItemReplyImgNameText = chatItemReplyImgNameText;
    this.chatItemReplyVoiceImg = chatItemReplyVoiceImg;
    this.chatItemReplyVoiceNameText = chatItemReplyVoiceNameText;
    this.chatItemReplyVoiceTimeText = chatItemReplyVoiceTimeText;
    this.imageClass = imageClass;
    this.itemTvTime = itemTvTime;
    this.llTextSend = llTextSend;
    this.nameTv = nameTv;
    this.replyImg = replyImg;
    this.replyImgLayout = replyImgLayout;
    this.replyPlayImg = replyPlayImg;
    this.replyVoiceLayout = replyVoiceLayout;
    this.yuanLaoYa = yuanLaoYa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. Without a parent, the root's layout params from
   * the XML are not resolved against any container.
   */
  @NonNull
  public static ItemTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and attaches afterwards with addView. This keeps
    // root pointing at the layout's own root. Inflating with attachToRoot true would return the
    // parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. The exception names the first child not
   * found. For example, if both chat_item_fail and name_tv are absent, the message reports
   * chat_item_fail because it is looked up earlier.
   */
  @NonNull
  public static ItemTextSendBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and throw below.
    int id;
    // The labeled block replaces nested ifs. Each failed lookup leaves id holding that view's id
    // and jumps past the return straight to the throw.
    missingId: {
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.bgLayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.chat_item_content_text;
      TextView chatItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContentText == null) {
        break missingId;
      }

      id = R.id.chat_item_fail;
      ImageView chatItemFail = ViewBindings.findChildViewById(rootView, id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      ShapeableImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content;
      LinearLayout chatItemLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLayoutContent == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatItemProgress == null) {
        break missingId;
      }

      id = R.id.chat_item_recall_content_text;
      TextView chatItemRecallContentText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemRecallContentText == null) {
        break missingId;
      }

      id = R.id.chat_item_reply_content_text;
      TextView chatItemReplyContentText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemReplyContentText == null) {
        break missingId;
      }

      id = R.id.chat_item_reply_img_name_text;
      TextView chatItemReplyImgNameText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemReplyImgNameText == null) {
        break missingId;
      }

      id = R.id.chat_item_reply_voice_img;
      ShapeableImageView chatItemReplyVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (chatItemReplyVoiceImg == null) {
        break missingId;
      }

      id = R.id.chat_item_reply_voice_name_text;
      TextView chatItemReplyVoiceNameText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemReplyVoiceNameText == null) {
        break missingId;
      }

      id = R.id.chat_item_reply_voice_time_text;
      TextView chatItemReplyVoiceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemReplyVoiceTimeText == null) {
        break missingId;
      }

      id = R.id.image_class;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never report a missing view. A root that is not a
      // LinearLayout fails here with ClassCastException, but only after the fifteen lookups before
      // it have succeeded.
      LinearLayout llTextSend = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.reply_img;
      ShapeableImageView replyImg = ViewBindings.findChildViewById(rootView, id);
      if (replyImg == null) {
        break missingId;
      }

      id = R.id.reply_img_layout;
      LinearLayout replyImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyImgLayout == null) {
        break missingId;
      }

      id = R.id.reply_playImg;
      ImageView replyPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (replyPlayImg == null) {
        break missingId;
      }

      id = R.id.reply_voice_layout;
      LinearLayout replyVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyVoiceLayout == null) {
        break missingId;
      }

      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // This return is reached only when every lookup found its view. The root is cast again for
      // the rootView field, so rootView and llTextSend end up as the same object.
      return new ItemTextSendBinding((LinearLayout) rootView, avatarFrameLottie, bgLayout,
          chatItemContentText, chatItemFail, chatItemHeader, chatItemLayoutContent,
          chatItemProgress, chatItemRecallContentText, chatItemReplyContentText,
          chatItemReplyImgNameText, chatItemReplyVoiceImg, chatItemReplyVoiceNameText,
          chatItemReplyVoiceTimeText, imageClass, itemTvTime, llTextSend, nameTv, replyImg,
          replyImgLayout, replyPlayImg, replyVoiceLayout, yuanLaoYa);
    }
    // Turns the numeric id held at the moment of the break into its full resource name, so the
    // message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
