/*
 * Wraps pop_chat_reply, whose root is a RelativeLayout. bind takes replyLayout to be the root
 * itself and looks up the other ten views below it in a fixed order. The first lookup that returns
 * null ends bind with a NullPointerException naming that view. Only when every view is present
 * does the private constructor run, so each field of an instance is set.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class PopChatReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView emojiTv;

  @NonNull
  public final ImageView endImg;

  @NonNull
  public final View oneView;

  @NonNull
  public final TextView recallTv;

  /**
   * Refers to the same object as rootView, because bind sets it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final ImageView startImg;

  /**
   * oneView, twoView and threeView are typed as plain View, so any widget carrying those ids is
   * accepted.
   */
  @NonNull
  public final View threeView;

  @NonNull
  public final View twoView;

  private PopChatReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView copyTv, @NonNull TextView emojiTv,
      @NonNull ImageView endImg, @NonNull View oneView, @NonNull TextView recallTv,
      @NonNull RelativeLayout replyLayout, @NonNull TextView replyTv, @NonNull ImageView startImg,
      @NonNull View threeView, @NonNull View twoView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.copyTv = copyTv;
    this.emojiTv = emojiTv;
    this.endImg = endImg;
    this.oneView = oneView;
    this.recallTv = recallTv;
    this.replyLayout = replyLayout;
    this.replyTv = replyTv;
    this.startImg = startImg;
    this.threeView = threeView;
    this.twoView = twoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the RelativeLayout itself; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.pop_chat_reply, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current search, so a break reports the first gap: with contentLayout found but
    // copyTv missing, the message names copyTv and none of the later views are looked up.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.copyTv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.emojiTv;
      TextView emojiTv = ViewBindings.findChildViewById(rootView, id);
      if (emojiTv == null) {
        break missingId;
      }

      id = R.id.endImg;
      ImageView endImg = ViewBindings.findChildViewById(rootView, id);
      if (endImg == null) {
        break missingId;
      }

      id = R.id.oneView;
      View oneView = ViewBindings.findChildViewById(rootView, id);
      if (oneView == null) {
        break missingId;
      }

      id = R.id.recallTv;
      TextView recallTv = ViewBindings.findChildViewById(rootView, id);
      if (recallTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root and never matches the root itself, so
      // replyLayout is taken from the root directly; no null check applies, and a
      // non-RelativeLayout root throws ClassCastException here, before replyTv is searched for.
      RelativeLayout replyLayout = (RelativeLayout) rootView;

      id = R.id.replyTv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.startImg;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      id = R.id.threeView;
      View threeView = ViewBindings.findChildViewById(rootView, id);
      if (threeView == null) {
        break missingId;
      }

      id = R.id.twoView;
      View twoView = ViewBindings.findChildViewById(rootView, id);
      if (twoView == null) {
        break missingId;
      }

      // The root is cast again for the private field; since replyLayout already passed the same
      // cast, this cannot fail.
      return new PopChatReplyBinding((RelativeLayout) rootView, contentLayout, copyTv, emojiTv,
          endImg, oneView, recallTv, replyLayout, replyTv, startImg, threeView, twoView);
    }
    // id still holds the id whose lookup failed, and it is turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
