/*
 * Binds the fragment_emoji layout, whose ConstraintLayout root contains two ImageViews, a
 * LinearLayout and two RecyclerViews, to typed final fields. inflate creates the view tree and
 * passes the root to bind, which looks up the five children in a fixed order. Either every child
 * is found and a binding is returned, or the first missing one is named in a thrown exception.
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

public final class FragmentEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delEmojiImg;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final ImageView sendMsgImg;

  @NonNull
  public final RecyclerView yayaRv;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private FragmentEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView delEmojiImg,
      @NonNull LinearLayout emojiLayout, @NonNull RecyclerView emojiRv,
      @NonNull ImageView sendMsgImg, @NonNull RecyclerView yayaRv) {
    this.rootView = rootView;
    this.delEmojiImg = delEmojiImg;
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
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null jumps past the constructor to the exception; id keeps the
    // value of that failed lookup, and the remaining views are not searched.
    missingId: {
      id = R.id.del_emoji_img;
      ImageView delEmojiImg = ViewBindings.findChildViewById(rootView, id);
      if (delEmojiImg == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentEmojiBinding((ConstraintLayout) rootView, delEmojiImg, emojiLayout,
          emojiRv, sendMsgImg, yayaRv);
    }
    // Looks up the resource name for the failing id so the message reads as an id like
    // com.pritelix.garrenia:id/emoji_rv rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
