/*
 * Keeps typed references to the views of the item_private_audio_receive layout, whose top view is
 * a LinearLayout. inflate builds the tree from that layout and passes its top view to bind. bind
 * looks up nine child ids in order, throws at the first absent one, and otherwise hands the found
 * views to the private constructor. The root is stored twice, as rootView and as llTextReceive, so
 * both fields refer to the same object.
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

public final class ItemPrivateAudioReceiveBinding implements ViewBinding {
  /**
   * Same object as llTextReceive; reached from outside only through getRoot.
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
  public final ShapeableImageView chatItemHeader;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final TextView chatItemRecallText;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imageVoice;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Set by bind to the root itself rather than to a looked-up child, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llTextReceive;

  private ItemPrivateAudioReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioTimeTv, @NonNull LottieAnimationView avatarFrameLottie,
      @NonNull LinearLayout bgLayout, @NonNull ShapeableImageView chatItemHeader,
      @NonNull LinearLayout chatItemLayoutContent, @NonNull TextView chatItemRecallText,
      @NonNull ImageView imageClass, @NonNull ImageView imageVoice, @NonNull TextView itemTvTime,
      @NonNull LinearLayout llTextReceive) {
    this.rootView = rootView;
    this.audioTimeTv = audioTimeTv;
    this.avatarFrameLottie = avatarFrameLottie;
    this.bgLayout = bgLayout;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemRecallText = chatItemRecallText;
    this.imageClass = imageClass;
    this.imageVoice = imageVoice;
    this.itemTvTime = itemTvTime;
    this.llTextReceive = llTextReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateAudioReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done below so that bind gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_private_audio_receive, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root whose descendants hold all nine ids with matching types. The first
   * absent id, in the order below, is the one reported.
   */
  @NonNull
  public static ItemPrivateAudioReceiveBinding bind(@NonNull View rootView) {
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

      // The root is cast rather than searched for. If it is not a LinearLayout, this throws a
      // ClassCastException after every child lookup has already succeeded.
      LinearLayout llTextReceive = (LinearLayout) rootView;

      return new ItemPrivateAudioReceiveBinding((LinearLayout) rootView, audioTimeTv,
          avatarFrameLottie, bgLayout, chatItemHeader, chatItemLayoutContent, chatItemRecallText,
          imageClass, imageVoice, itemTvTime, llTextReceive);
    }
    // Only reached by a break. For example, with image_voice absent, id holds R.id.image_voice and
    // the message ends in that id's full resource name, package:id/image_voice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
