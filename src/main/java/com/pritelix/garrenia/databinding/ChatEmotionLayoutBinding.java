/*
 * Binds chat_emotion_layout to typed references: two ImageViews, a LinearLayout, two RecyclerViews
 * and the ConstraintLayout root, which is also exposed as emojiContent. The inflate overloads
 * build the tree and call bind, which resolves each child by id and constructs the holder, or
 * throws naming the first id it cannot find. The root is never looked up, because it is the view
 * passed to bind.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ChatEmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delEmojiImg;

  /**
   * Refers to the same object as rootView; bind fills both from the view it is given.
   */
  @NonNull
  public final ConstraintLayout emojiContent;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final ImageView sendMsgImg;

  @NonNull
  public final RecyclerView yayaRv;

  private ChatEmotionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delEmojiImg, @NonNull ConstraintLayout emojiContent,
      @NonNull LinearLayout emojiLayout, @NonNull RecyclerView emojiRv,
      @NonNull ImageView sendMsgImg, @NonNull RecyclerView yayaRv) {
    this.rootView = rootView;
    this.delEmojiImg = delEmojiImg;
    this.emojiContent = emojiContent;
    this.emojiLayout = emojiLayout;
    this.emojiRv = emojiRv;
    this.sendMsgImg = sendMsgImg;
    this.yayaRv = yayaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent and no container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.chat_emotion_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmotionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break skips the constructor and reaches the throw with id holding the failing lookup. If
    // emoji_rv is absent, del_emoji_img and emoji_layout are found first, id is R.id.emoji_rv, and
    // the message names it.
    missingId: {
      id = R.id.del_emoji_img;
      ImageView delEmojiImg = ViewBindings.findChildViewById(rootView, id);
      if (delEmojiImg == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is this view, so it cannot be missing, but a
      // root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout emojiContent = (ConstraintLayout) rootView;

      id = R.id.emoji_layout;
      LinearLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.emoji_rv;
      RecyclerView emojiRv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRv == null) {
        break missingId;
      }

      id = R.id.send_msg_img;
      ImageView sendMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgImg == null) {
        break missingId;
      }

      id = R.id.yaya_rv;
      RecyclerView yayaRv = ViewBindings.findChildViewById(rootView, id);
      if (yayaRv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as emojiContent.
      return new ChatEmotionLayoutBinding((ConstraintLayout) rootView, delEmojiImg, emojiContent,
          emojiLayout, emojiRv, sendMsgImg, yayaRv);
    }
    // Resolves the id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
