/*
 * Keeps typed references to the views of the item_private_audio_send layout, built around a
 * LinearLayout root. The tree is inflated by either inflate overload and handed to bind, or bind
 * is given a tree built elsewhere. bind looks up eleven child ids in a fixed order and throws at
 * the first absent one. On success, the private constructor stores the found views along with the
 * root, which it keeps twice, as rootView and as llTextSend; none of the final fields change
 * afterwards.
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

public final class ItemPrivateAudioSendBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot; llTextSend points to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView audioTimeTv;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final ShapeableImageView chatItemHeader;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView chatItemRecallText;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imageVoice;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final LinearLayout llTextSend;

  /**
   * Private: bind is its only caller and passes each child view only after a non-null check.
   */
  private ItemPrivateAudioSendBinding(@NonNull LinearLayout rootView, @NonNull TextView audioTimeTv,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull LinearLayout bgLayout,
      @NonNull ImageView chatItemFail, @NonNull ShapeableImageView chatItemHeader,
      @NonNull LinearLayout chatItemLayoutContent, @NonNull ProgressBar chatItemProgress,
      @NonNull TextView chatItemRecallText, @NonNull ImageView imageClass,
      @NonNull ImageView imageVoice, @NonNull TextView itemTvTime,
      @NonNull LinearLayout llTextSend) {
    this.rootView = rootView;
    this.audioTimeTv = audioTimeTv;
    this.avatarFrameLottie = avatarFrameLottie;
    this.bgLayout = bgLayout;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemProgress = chatItemProgress;
    this.chatItemRecallText = chatItemRecallText;
    this.imageClass = imageClass;
    this.imageVoice = imageVoice;
    this.itemTvTime = itemTvTime;
    this.llTextSend = llTextSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back unattached and without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false even when attachToParent is true, so the inflater returns the new root
    // rather than parent. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_private_audio_send, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root with all eleven ids below it. Since lookups run in the order shown,
   * only the first missing id appears in the error.
   */
  @NonNull
  public static ItemPrivateAudioSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.audio_time_tv;
      TextView audioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeTv == null) {
        break missingId;
      }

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
      // findChildViewById is generic, so the type check happens at this assignment: a view under
      // chat_item_progress that is not a ProgressBar fails with a ClassCastException rather than
      // being reported as missing.
      ProgressBar chatItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatItemProgress == null) {
        break missingId;
      }

      id = R.id.chat_item_recall_text;
      TextView chatItemRecallText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemRecallText == null) {
        break missingId;
      }

      id = R.id.image_class;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.image_voice;
      ImageView imageVoice = ViewBindings.findChildViewById(rootView, id);
      if (imageVoice == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // Not looked up: the root is cast and reused, so a root of another type fails here only
      // after all eleven lookups have passed.
      LinearLayout llTextSend = (LinearLayout) rootView;

      return new ItemPrivateAudioSendBinding((LinearLayout) rootView, audioTimeTv,
          avatarFrameLottie, bgLayout, chatItemFail, chatItemHeader, chatItemLayoutContent,
          chatItemProgress, chatItemRecallText, imageClass, imageVoice, itemTvTime, llTextSend);
    }
    // Reached only through a break. For example, if chat_item_fail is absent, id still holds
    // R.id.chat_item_fail and the message ends with its package:id/chat_item_fail name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
