/*
 * Holds typed references to eleven views of a LinearLayout-rooted layout, resolved once when the
 * object is created. inflate builds the view tree and passes it to bind, and bind can also be
 * given a tree inflated elsewhere. bind searches below the root for ten ids in a fixed order and
 * uses the root itself as llTextSend, then constructs the instance, so every public field is
 * non-null afterwards. An id that is not found ends in a NullPointerException that names it.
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

public final class ItemPrivateVideoSendBinding implements ViewBinding {
  /**
   * Shares its object with llTextSend; getRoot hands it out typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final ImageView bivPic;

  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final ShapeableImageView chatItemHeader;

  /**
   * Required like every other field: if the layout has no element with this id, bind throws rather
   * than leaving the field null.
   */
  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView chatItemRecallText;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final LinearLayout llTextSend;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView videoTimeTv;

  private ItemPrivateVideoSendBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull ImageView bivPic,
      @NonNull ImageView chatItemFail, @NonNull ShapeableImageView chatItemHeader,
      @NonNull ProgressBar chatItemProgress, @NonNull TextView chatItemRecallText,
      @NonNull ImageView imageClass, @NonNull TextView itemTvTime,
      @NonNull LinearLayout llTextSend, @NonNull ImageView playImg, @NonNull TextView videoTimeTv) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.bivPic = bivPic;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemProgress = chatItemProgress;
    this.chatItemRecallText = chatItemRecallText;
    this.imageClass = imageClass;
    this.itemTvTime = itemTvTime;
    this.llTextSend = llTextSend;
    this.playImg = playImg;
    this.videoTimeTv = videoTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument inflate with a null parent and attachToParent false, so it
   * returns a detached tree.
   */
  @NonNull
  public static ItemPrivateVideoSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateVideoSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters; attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_private_video_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateVideoSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it holding the id
    // that failed; with both chat_item_fail and videoTimeTv missing, the message names
    // chat_item_fail because it is checked first.
    missingId: {
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.bivPic;
      ImageView bivPic = ViewBindings.findChildViewById(rootView, id);
      if (bivPic == null) {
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

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // No lookup here: the root is the view for this field, and the cast throws
      // ClassCastException when rootView is not a LinearLayout, the same cast the constructor call
      // below repeats.
      LinearLayout llTextSend = (LinearLayout) rootView;

      id = R.id.playImg;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.videoTimeTv;
      TextView videoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTv == null) {
        break missingId;
      }

      return new ItemPrivateVideoSendBinding((LinearLayout) rootView, avatarFrameLottie, bivPic,
          chatItemFail, chatItemHeader, chatItemProgress, chatItemRecallText, imageClass,
          itemTvTime, llTextSend, playImg, videoTimeTv);
    }
    // The int id is turned into its resource name so the NullPointerException message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
