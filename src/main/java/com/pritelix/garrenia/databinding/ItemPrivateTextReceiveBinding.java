/*
 * Wraps the view tree of the item_private_text_receive layout and gives callers typed, non-null
 * references to its views in place of ID lookups. Both inflate methods build the tree and pass its
 * root to bind, which looks up each required child in a fixed order. On the first absent child,
 * bind throws with that child's resource name; otherwise it stores every view in a final field
 * through the private constructor. The root must be a LinearLayout and is reachable both through
 * getRoot and as llTextReceive.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Only bind creates instances, so a caller that holds one can rely on every field having been
 * found; the fields are final and never point elsewhere afterwards.
 */
public final class ItemPrivateTextReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextView chatItemContentText;

  @NonNull
  public final ShapeableImageView chatItemHeader;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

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
   * Holds the same object as getRoot, not a child; code that changes one changes the other.
   */
  @NonNull
  public final LinearLayout llTextReceive;

  @NonNull
  public final ShapeableImageView replyImg;

  @NonNull
  public final LinearLayout replyImgLayout;

  @NonNull
  public final ImageView replyPlayImg;

  @NonNull
  public final LinearLayout replyVoiceLayout;

  /**
   * Stores each argument in the field of the same name. Many parameters share a type, such as the
   * eight TextView ones, so swapping two arguments in bind's call would still compile and silently
   * wire the wrong views.
   */
  private ItemPrivateTextReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull LinearLayout bgLayout,
      @NonNull TextView chatItemContentText, @NonNull ShapeableImageView chatItemHeader,
      @NonNull LinearLayout chatItemLayoutContent, @NonNull TextView chatItemRecallContentText,
      @NonNull TextView chatItemReplyContentText, @NonNull TextView chatItemReplyImgNameText,
      @NonNull ShapeableImageView chatItemReplyVoiceImg,
      @NonNull TextView chatItemReplyVoiceNameText,
      @NonNull TextView chatItemReplyVoiceTimeText, @NonNull ImageView imageClass,
      @NonNull TextView itemTvTime, @NonNull LinearLayout llTextReceive,
      @NonNull ShapeableImageView replyImg, @NonNull LinearLayout replyImgLayout,
      @NonNull ImageView replyPlayImg, @NonNull LinearLayout replyVoiceLayout) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.bgLayout = bgLayout;
    this.chatItemContentText = chatItemContentText;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemRecallContentText = chatItemRecallContentText;
    this.chatItemReplyContentText = chatItemReplyContentText;
    this.chatItemReplyImgNameText = chatItemReplyImgNameText;
    this.chatItemReplyVoiceImg = chatItemReplyVoiceImg;
    this.chatItemReplyVoiceNameText = chatItemReplyVoiceNameText;
    this.chatItemReplyVoiceTimeText = chatItemReplyVoiceTimeText;
    this.imageClass = imageClass;
    this.itemTvTime = itemTvTime;
    this.llTextReceive = llTextReceive;
    this.replyImg = replyImg;
    this.replyImgLayout = replyImgLayout;
    this.replyPlayImg = replyPlayImg;
    this.replyVoiceLayout = replyVoiceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; the parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_private_text_receive, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateTextReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID that failed. Because checks run in this order, a layout that lacks both
    // bgLayout and reply_img reports bgLayout.
    missingId: {
      id = R.id.avatarFrameLottie;
      // findChildViewById is generic, so the declared type of each local decides the cast. If a
      // view with this ID exists but is of another class, the assignment throws ClassCastException
      // instead of reporting a missing view.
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

      // This cast runs after the item_tv_time check and before the reply_img one. A root that is
      // not a LinearLayout but also lacks item_tv_time reports the missing ID; one that lacks only
      // reply_img fails here first with ClassCastException.
      LinearLayout llTextReceive = (LinearLayout) rootView;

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

      return new ItemPrivateTextReceiveBinding((LinearLayout) rootView, avatarFrameLottie, bgLayout,
          chatItemContentText, chatItemHeader, chatItemLayoutContent, chatItemRecallContentText,
          chatItemReplyContentText, chatItemReplyImgNameText, chatItemReplyVoiceImg,
          chatItemReplyVoiceNameText, chatItemReplyVoiceTimeText, imageClass, itemTvTime,
          llTextReceive, replyImg, replyImgLayout, replyPlayImg, replyVoiceLayout);
    }
    // Reached only through a break. It converts the failed ID to its full resource name in
    // package:type/entry form, so a missing reply_voice_layout yields a message ending in
    // id/reply_voice_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
