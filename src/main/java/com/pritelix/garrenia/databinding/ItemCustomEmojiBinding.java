/*
 * Wraps the layout item_custom_emoji: a root ConstraintLayout holding a check box, an image and a
 * RelativeLayout named item. Inflation passes the root to bind. bind looks up the three children
 * by id in order and builds the binding, or throws naming the first one not found.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ItemCustomEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox emojiCb;

  @NonNull
  public final ImageView emojiImg;

  @NonNull
  public final RelativeLayout item;

  /**
   * Private, so each instance comes from bind with all three children present.
   */
  private ItemCustomEmojiBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox emojiCb,
      @NonNull ImageView emojiImg, @NonNull RelativeLayout item) {
    this.rootView = rootView;
    this.emojiCb = emojiCb;
    this.emojiImg = emojiImg;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so parent contributes only layout parameters. It is added by
   * hand when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemCustomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomEmojiBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // Order is emojiCb, emojiImg, item. For example, if only emojiImg is missing, emojiCb is
    // found, the break happens at emojiImg, and item is never searched.
    missingId: {
      id = R.id.emojiCb;
      CheckBox emojiCb = ViewBindings.findChildViewById(rootView, id);
      if (emojiCb == null) {
        break missingId;
      }

      id = R.id.emojiImg;
      ImageView emojiImg = ViewBindings.findChildViewById(rootView, id);
      if (emojiImg == null) {
        break missingId;
      }

      id = R.id.item;
      // item is a RelativeLayout found by id inside the root, so it is a separate view from the
      // ConstraintLayout returned by getRoot.
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemCustomEmojiBinding((ConstraintLayout) rootView, emojiCb, emojiImg, item);
    }
    // id still holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
