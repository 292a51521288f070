/*
 * Inflates or wraps the item_avatar_frame layout, which has a ConstraintLayout root, and exposes
 * an image, a Lottie animation, a RelativeLayout and a text view as public fields. Both inflate
 * overloads finish in bind. bind finds the four children by id in order and throws a
 * NullPointerException naming the first one missing. itemContent is not looked up; it is the root
 * itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;

public final class ItemAvatarFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final LottieAnimationView contentLottie;

  @NonNull
  public final RelativeLayout contentRl;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemContent;

  @NonNull
  public final TextView textAction;

  private ItemAvatarFrameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contentImg,
      @NonNull LottieAnimationView contentLottie, @NonNull RelativeLayout contentRl,
      @NonNull ConstraintLayout itemContent, @NonNull TextView textAction) {
    this.rootView = rootView;
    this.contentImg = contentImg;
    this.contentLottie = contentLottie;
    this.contentRl = contentRl;
    this.itemContent = itemContent;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout parameters, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout parameters without attaching. With
    // attachToParent true and a null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_avatar_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarFrameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it set to the missing view's id for
    // the message below.
    missingId: {
      id = R.id.contentImg;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.contentLottie;
      LottieAnimationView contentLottie = ViewBindings.findChildViewById(rootView, id);
      if (contentLottie == null) {
        break missingId;
      }

      id = R.id.contentRl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      // This cast comes before the textAction lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even when textAction would be missing.
      ConstraintLayout itemContent = (ConstraintLayout) rootView;

      id = R.id.textAction;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      return new ItemAvatarFrameBinding((ConstraintLayout) rootView, contentImg, contentLottie,
          contentRl, itemContent, textAction);
    }
    // Example: if contentRl is absent after contentImg and contentLottie were found, id is
    // R.id.contentRl and the message ends with <package>:id/contentRl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
