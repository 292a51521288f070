/*
 * Wraps the view tree of the item_private_image_send layout so callers get typed references to its
 * views instead of looking each one up by ID. Either inflate method builds the tree and passes its
 * root to bind. bind finds every required child and stops with the resource name of the first one
 * that is absent; otherwise it stores each view in a final field. The root itself must be a
 * LinearLayout and is exposed both through getRoot and as llTextSend.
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
 * The constructor is private and bind is its only caller, so every public field of an instance is
 * non-null and never changes after creation.
 */
public final class ItemPrivateImageSendBinding implements ViewBinding {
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

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView chatItemRecallText;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final TextView itemTvTime;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout llTextSend;

  private ItemPrivateImageSendBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull ImageView bivPic,
      @NonNull ImageView chatItemFail, @NonNull ShapeableImageView chatItemHeader,
      @NonNull ProgressBar chatItemProgress, @NonNull TextView chatItemRecallText,
      @NonNull ImageView imageClass, @NonNull TextView itemTvTime,
      @NonNull LinearLayout llTextSend) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching is
    // left to addView below, which keeps the returned view the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_private_image_send, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateImageSendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Checks run in field order, so if both chat_item_fail and item_tv_time are
    // absent, the error names chat_item_fail.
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

      // The root doubles as llTextSend; this cast and the one in the constructor call throw
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llTextSend = (LinearLayout) rootView;

      return new ItemPrivateImageSendBinding((LinearLayout) rootView, avatarFrameLottie, bivPic,
          chatItemFail, chatItemHeader, chatItemProgress, chatItemRecallText, imageClass,
          itemTvTime, llTextSend);
    }
    // Reached only through a break. It turns the numeric ID into its full resource name, in
    // package:type/entry form, for the message; for example, the message ends in id/bivPic when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
