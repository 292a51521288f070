/*
 * Inflates or wraps the item_audio_send layout, which has a LinearLayout root, and keeps typed
 * references to its views so callers do not have to look them up again. Both inflate overloads end
 * in bind. bind looks up thirteen child ids under the root in a fixed order, stops at the first
 * one that is absent and throws a NullPointerException naming it. If every id is found, bind hands
 * the views to the private constructor, so every public field of an existing binding is non-null.
 * The llTextSend field is the root view itself, not a child.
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

public final class ItemAudioSendBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same cast root for this and for llTextSend, so both
   * refer to one object.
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

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llTextSend;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Private, so bind is the only caller; it receives views already checked for null and stores
   * them unchanged.
   */
  private ItemAudioSendBinding(@NonNull LinearLayout rootView, @NonNull TextView audioTimeTv,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull LinearLayout bgLayout,
      @NonNull ImageView chatItemFail, @NonNull ShapeableImageView chatItemHeader,
      @NonNull LinearLayout chatItemLayoutContent, @NonNull ProgressBar chatItemProgress,
      @NonNull TextView chatItemRecallText, @NonNull ImageView imageClass,
      @NonNull ImageView imageVoice, @NonNull TextView itemTvTime, @NonNull LinearLayout llTextSend,
      @NonNull TextView nameTv, @NonNull LottieAnimationView yuanLaoYa) {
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
    this.nameTv = nameTv;
    this.yuanLaoYa = yuanLaoYa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's own layout attributes have nothing to be resolved
    // against, so no layout parameters are built from them, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout parameters
    // that suit it; attaching happens separately below. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_audio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the id that was not
    // found. The lookups run in the order below, and the first absent view ends the search, so
    // later ids are never tried.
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

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // the eleven lookups above have succeeded.
      LinearLayout llTextSend = (LinearLayout) rootView;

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

      // Every local here has passed its null check, so the constructor receives only non-null
      // views.
      return new ItemAudioSendBinding((LinearLayout) rootView, audioTimeTv, avatarFrameLottie,
          bgLayout, chatItemFail, chatItemHeader, chatItemLayoutContent, chatItemProgress,
          chatItemRecallText, imageClass, imageVoice, itemTvTime, llTextSend, nameTv, yuanLaoYa);
    }
    // Reached only through a break. Example: if chat_item_fail is absent while audio_time_tv,
    // avatarFrameLottie and bgLayout were found, id equals R.id.chat_item_fail and the message
    // ends with its package-qualified name, <package>:id/chat_item_fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
