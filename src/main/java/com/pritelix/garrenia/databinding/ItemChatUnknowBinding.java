/*
 * Inflates or wraps the item_chat_unknow layout and holds its TextView and LottieAnimationView,
 * which sit under a ConstraintLayout root. Both inflate overloads call bind. bind looks up
 * item_tv_time and then yuan_lao_ya and throws a NullPointerException naming the first one that is
 * missing.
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

public final class ItemChatUnknowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  private ItemChatUnknowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTvTime,
      @NonNull LottieAnimationView yuanLaoYa) {
    this.rootView = rootView;
    this.itemTvTime = itemTvTime;
    this.yuanLaoYa = yuanLaoYa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUnknowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUnknowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; addView attaches when asked and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_chat_unknow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUnknowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If item_tv_time is absent, yuan_lao_ya is never searched for and the error names
    // item_tv_time.
    missingId: {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemChatUnknowBinding((ConstraintLayout) rootView, itemTvTime, yuanLaoYa);
    }
    // id holds the last id tried, which is the missing one; getResourceName turns it into the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
