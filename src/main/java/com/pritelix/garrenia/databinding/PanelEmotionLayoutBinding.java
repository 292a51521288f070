/*
 * Wraps panel_emotion_layout, whose root is a LinearLayout. bind fetches two ImageViews, a
 * RelativeLayout, a TextView and a ViewPager from below that root, in that order, and passes them
 * with the root to the private constructor. The first lookup that comes back empty ends bind with
 * a NullPointerException naming that view, so every field of a returned instance is set.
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
import androidx.viewpager.widget.ViewPager;

import com.pritelix.garrenia.R;

public final class PanelEmotionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coustomImg;

  @NonNull
  public final ImageView emojiImg;

  @NonNull
  public final RelativeLayout manageLayout;

  @NonNull
  public final TextView manageTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private PanelEmotionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView coustomImg,
      @NonNull ImageView emojiImg, @NonNull RelativeLayout manageLayout,
      @NonNull TextView manageTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.coustomImg = coustomImg;
    this.emojiImg = emojiImg;
    this.manageLayout = manageLayout;
    this.manageTv = manageTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelEmotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the panel's own LinearLayout; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.panel_emotion_layout, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelEmotionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched for, so a break reports the right view: with
    // coustomImg present and emojiImg absent, id is R.id.emojiImg, the message names it, and
    // manageLayout, manageTv and viewPager are never looked up.
    missingId: {
      id = R.id.coustomImg;
      ImageView coustomImg = ViewBindings.findChildViewById(rootView, id);
      if (coustomImg == null) {
        break missingId;
      }

      id = R.id.emojiImg;
      ImageView emojiImg = ViewBindings.findChildViewById(rootView, id);
      if (emojiImg == null) {
        break missingId;
      }

      id = R.id.manageLayout;
      RelativeLayout manageLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageLayout == null) {
        break missingId;
      }

      id = R.id.manageTv;
      TextView manageTv = ViewBindings.findChildViewById(rootView, id);
      if (manageTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is cast to ViewPager on assignment, so a view with this id of another type
      // throws ClassCastException instead of the missing-view error.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself is only cast here, so a root that is not a LinearLayout is caught last.
      return new PanelEmotionLayoutBinding((LinearLayout) rootView, coustomImg, emojiImg,
          manageLayout, manageTv, viewPager);
    }
    // Only reached through a break, so id is the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
