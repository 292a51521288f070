/*
 * Wraps the view tree of the item_private_text_send layout and hands callers typed references to
 * its views. Each inflate method builds the tree and passes the root to bind. bind looks up each
 * required child in a fixed order and throws with the resource name of the first one missing;
 * otherwise it fills every final field through the private constructor. The root must be a
 * LinearLayout and is exposed both through getRoot and as llTextSend. The layout needs
 * chat_item_fail and chat_item_progress on top of the views that the text receive binding
 * requires.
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

/**
 * Instances exist only through bind, so every public field is non-null once an object is returned
 * and never changes afterwards.
 */
public final class ItemPrivateTextSendBinding implements ViewBinding {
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
   * Is the same object as getRoot's result, not a child inside the layout.
   */
  @NonNull
  public final LinearLayout llTextSend;

  @NonNull
  public final ShapeableImageView replyImg;

  @NonNull
  public final LinearLayout replyImgLayout;

  @NonNull
  public final ImageView replyPlayImg;

  @NonNull
  public final LinearLayout replyVoiceLayout;

  /**
   * Copies each argument into the field of the same name. Several parameters share a type, such as
   * the TextView and LinearLayout ones, so a reordered argument in bind's call still compiles but
   * binds the wrong view.
   */
  private ItemPrivateTextSendBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull LinearLayout bgLayout,
      @NonNull TextView chatItemContentText, @NonNull ImageView chatItemFail,
      @NonNull ShapeableImageView chatItemHeader, @NonNull LinearLayout chatItemLayoutContent,
      @NonNull ProgressBar chatItemProgress, @NonNull TextView chatItemRecallContentText,
      @NonNull TextView chatItemReplyContentText, @NonNull TextView chatItemReplyImgNameText,
      @NonNull ShapeableImageView chatItemReplyVoiceImg,
      @NonNull TextView chatItemReplyVoiceNameText,
      @NonNull TextView chatItemReplyVoiceTimeText, @NonNull ImageView imageClass,
      @NonNull TextView itemTvTime, @NonNull LinearLayout llTextSend,
      @NonNull ShapeableImageView replyImg, @NonNull LinearLayout replyImgLayout,
      @NonNull ImageView replyPlayImg, @NonNull LinearLayout replyVoiceLayout) {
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
  public static ItemPrivateTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; the parent, when present,
    // only provides layout params at this step.
    View root = inflater.inflate(R.layout.item_private_text_send, parent, false);
    // If attachToParent is true, parent must not be null, since addView is then called on it and
    // would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateTextSendBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the ID is written to id, so after a break id still holds the ID that was
    // not found. Lookups follow field order: if chat_item_progress and reply_playImg are both
    // absent, the error names chat_item_progress.
    missingId: {
      id = R.id.avatarFrameLottie;
      // findChildViewById is generic, and the local's declared type fixes the cast; a view found
      // under this ID but of another class makes the assignment throw ClassCastException rather
      // than a missing-view error.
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

      // chat_item_fail and chat_item_progress are checked here as well, so a layout that only has
      // the receive views fails at chat_item_fail.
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

      // This cast sits between the item_tv_time and reply_img checks. A root that is not a
      // LinearLayout fails here with ClassCastException only if every earlier lookup succeeded; an
      // earlier missing ID is reported first.
      LinearLayout llTextSend = (LinearLayout) rootView;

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

      return new ItemPrivateTextSendBinding((LinearLayout) rootView, avatarFrameLottie, bgLayout,
          chatItemContentText, chatItemFail, chatItemHeader, chatItemLayoutContent,
          chatItemProgress, chatItemRecallContentText, chatItemReplyContentText,
          chatItemReplyImgNameText, chatItemReplyVoiceImg, chatItemReplyVoiceNameText,
          chatItemReplyVoiceTimeText, imageClass, itemTvTime, llTextSend, replyImg, replyImgLayout,
          replyPlayImg, replyVoiceLayout);
    }
    // Reached only through a break. It converts the failed ID to its full resource name in
    // package:type/entry form; a missing bgLayout, for instance, gives a message ending in
    // id/bgLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
