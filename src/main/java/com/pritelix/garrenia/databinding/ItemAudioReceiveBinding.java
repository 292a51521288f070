/*
 * Gives typed access to a received-audio chat row: time and name texts, avatar and animation
 * views, class and voice images, and nested linear containers. The root LinearLayout also stands
 * as llTextReceive. The inflate overloads inflate the layout and hand the root to bind. bind
 * searches for eleven children in a fixed order and builds the instance only after all are found.
 * Otherwise it throws a NullPointerException naming the first id that was absent. Callers keep the
 * binding and read its fields instead of looking views up themselves.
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

public final class ItemAudioReceiveBinding implements ViewBinding {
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
   * Same object as the root: bind fills it by casting rootView, so changes through llTextReceive
   * and through getRoot() affect one view.
   */
  @NonNull
  public final LinearLayout llTextReceive;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it runs only after
   * every lookup has succeeded; no field is ever null.
   */
  private ItemAudioReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioTimeTv, @NonNull LottieAnimationView avatarFrameLottie,
      @NonNull LinearLayout bgLayout, @NonNull ShapeableImageView chatItemHeader,
      @NonNull LinearLayout chatItemLayoutContent, @NonNull TextView chatItemRecallText,
      @NonNull ImageView imageClass, @NonNull ImageView imageVoice, @NonNull TextView itemTvTime,
      @NonNull LinearLayout llTextReceive, @NonNull TextView nameTv,
      @NonNull LottieAnimationView yuanLaoYa) {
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
    this.nameTv = nameTv;
    this.yuanLaoYa = yuanLaoYa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the view stays detached; it is added when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_audio_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Eleven searches run in this order, each setting id first; if chat_item_header is the first
      // absent view, id keeps that value and the seven lookups after it are skipped.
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

      // Placed between searches, but the cast neither reads nor changes id; if the root is not a
      // LinearLayout it throws ClassCastException, not the missing-view exception.
      LinearLayout llTextReceive = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      return new ItemAudioReceiveBinding((LinearLayout) rootView, audioTimeTv, avatarFrameLottie,
          bgLayout, chatItemHeader, chatItemLayoutContent, chatItemRecallText, imageClass,
          imageVoice, itemTvTime, llTextReceive, nameTv, yuanLaoYa);
    }
    // getResourceName maps the id from the failed search to its full resource name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
