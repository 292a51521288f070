/*
 * Wraps the received-image chat row layout item_image_receive. Its root LinearLayout is exposed
 * both by getRoot and as llTextReceive, alongside nine child views that include two Lottie
 * animation views and a ShapeableImageView. Inflation hands the root to bind. bind looks up
 * children by id in a fixed order, takes the root as llTextReceive midway without a lookup, and
 * either builds the binding or throws naming the first missing id. After that, an instance only
 * carries references.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemImageReceiveBinding implements ViewBinding {
  /**
   * The same object as llTextReceive, so both fields refer to one LinearLayout.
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
  public final RelativeLayout chatItemLayoutContent;

  @NonNull
  public final TextView chatItemRecallText;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final LinearLayout llTextReceive;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Private, so every instance comes from bind with all ten views confirmed non-null.
   */
  private ItemImageReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull ImageView bivPic,
      @NonNull ShapeableImageView chatItemHeader,
      @NonNull RelativeLayout chatItemLayoutContent, @NonNull TextView chatItemRecallText,
      @NonNull ImageView imageClass, @NonNull TextView itemTvTime,
      @NonNull LinearLayout llTextReceive, @NonNull TextView nameTv,
      @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.bivPic = bivPic;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemRecallText = chatItemRecallText;
    this.imageClass = imageClass;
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
  public static ItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. Adding to it happens separately
   * and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageReceiveBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Lookups follow the order below. For example, if bivPic and name_tv are both missing, the
    // break happens at bivPic, and neither the later lookups nor the root cast are reached.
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

      // Several resource ids here are snake_case while the fields are camelCase. The exception
      // text uses the resource name, e.g. chat_item_header, not the field name.
      id = R.id.chat_item_header;
      ShapeableImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content;
      RelativeLayout chatItemLayoutContent = ViewBindings.findChildViewById(rootView, id);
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

      // The root itself is taken as llTextReceive, with no lookup. Because this cast comes after
      // seven successful lookups, a root that is not a LinearLayout throws ClassCastException only
      // once those seven views have all been found.
      LinearLayout llTextReceive = (LinearLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Last check. Reaching the constructor means every one of the ten views is present.
      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // This repeats the cast already done for llTextReceive, so it cannot fail here.
      return new ItemImageReceiveBinding((LinearLayout) rootView, avatarFrameLottie, bivPic,
          chatItemHeader, chatItemLayoutContent, chatItemRecallText, imageClass, itemTvTime,
          llTextReceive, nameTv, yuanLaoYa);
    }
    // id still holds the lookup that broke out, so the message names the first missing view in
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
