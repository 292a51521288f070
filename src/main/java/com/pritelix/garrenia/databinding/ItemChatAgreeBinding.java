/*
 * Inflates or wraps the item_chat_agree layout and exposes two TextViews and a LottieAnimationView
 * found under its ConstraintLayout root. bind looks them up in the order chatWelcomeTv,
 * item_tv_time, yuan_lao_ya and throws a NullPointerException naming the first one that is
 * missing. Otherwise it builds the binding through the private constructor, so the fields are
 * never null.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;

public final class ItemChatAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatWelcomeTv;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  private ItemChatAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chatWelcomeTv,
      @NonNull TextView itemTvTime, @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.chatWelcomeTv = chatWelcomeTv;
    this.itemTvTime = itemTvTime;
    this.yuanLaoYa = yuanLaoYa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching yields suitable layout parameters; addView
    // then attaches only on request, and it throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_chat_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAgreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first null, and id keeps that view's id for the error message.
    missingId: {
      id = R.id.chatWelcomeTv;
      TextView chatWelcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatWelcomeTv == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ItemChatAgreeBinding((ConstraintLayout) rootView, chatWelcomeTv, itemTvTime,
          yuanLaoYa);
    }
    // Example: with chatWelcomeTv found but item_tv_time absent, id is R.id.item_tv_time and the
    // message ends with <package>:id/item_tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
