/*
 * Holds typed references to ten views of a layout whose root is a LinearLayout, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view tree to bind, and both paths end in bind. bind looks up
 * nine descendants by id and uses the root itself for the tenth. The object is built only after
 * every lookup succeeds, so each public field is non-null once an instance exists.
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

public final class ItemPrivateVideoReceiveBinding implements ViewBinding {
  /**
   * Same object as llTextReceive; it is kept here so getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final ImageView bivPic;

  @NonNull
  public final ShapeableImageView chatItemHeader;

  @NonNull
  public final LinearLayout chatItemLayoutContent;

  @NonNull
  public final TextView chatItemRecallText;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final LinearLayout llTextReceive;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final TextView videoTimeTv;

  /**
   * Only bind calls this, and only after it has found every view, so the constructor just stores
   * the references and checks nothing.
   */
  private ItemPrivateVideoReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull ImageView bivPic,
      @NonNull ShapeableImageView chatItemHeader, @NonNull LinearLayout chatItemLayoutContent,
      @NonNull TextView chatItemRecallText, @NonNull ImageView imageClass,
      @NonNull TextView itemTvTime, @NonNull LinearLayout llTextReceive, @NonNull ImageView playImg,
      @NonNull TextView videoTimeTv) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.bivPic = bivPic;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemRecallText = chatItemRecallText;
    this.imageClass = imageClass;
    this.itemTvTime = itemTvTime;
    this.llTextReceive = llTextReceive;
    this.playImg = playImg;
    this.videoTimeTv = videoTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ItemPrivateVideoReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateVideoReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are made for that container, but
    // attaching is left to the next step; when attachToParent is true the parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_private_video_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateVideoReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break out of this labelled block
    // leaves id naming the first view not found in this order; if both bivPic and playImg are
    // absent, only bivPic is reported.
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

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // The root itself fills this field instead of a lookup, because the child search only looks
      // below rootView; the cast throws ClassCastException when the bound view is not a
      // LinearLayout.
      LinearLayout llTextReceive = (LinearLayout) rootView;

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

      return new ItemPrivateVideoReceiveBinding((LinearLayout) rootView, avatarFrameLottie, bivPic,
          chatItemHeader, chatItemLayoutContent, chatItemRecallText, imageClass, itemTvTime,
          llTextReceive, playImg, videoTimeTv);
    }
    // Reached only through a break; getResourceName turns the int id into a name of the form
    // package:id/entry, so a missing playImg gives a message ending in id/playImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
