/*
 * Wraps the item_college_at layout so callers get its root ConstraintLayout and ten typed child
 * views as public final fields instead of repeated id lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind resolves every child in a fixed order and only then calls the private
 * constructor, so a returned instance never holds a null view.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCollegeAtBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ShapeableImageView imgCollegeListUserAvatar;

  @NonNull
  public final ShapeableImageView imgGroupIcon;

  @NonNull
  public final TextView textBase;

  @NonNull
  public final TextView txtCollegeTitle;

  @NonNull
  public final TextView txtLatestPostTitle;

  @NonNull
  public final TextView txtUserCount;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ItemCollegeAtBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull ImageView imageClass,
      @NonNull ImageView imageVideo, @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ShapeableImageView imgCollegeListUserAvatar,
      @NonNull ShapeableImageView imgGroupIcon, @NonNull TextView textBase,
      @NonNull TextView txtCollegeTitle, @NonNull TextView txtLatestPostTitle,
      @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.imageClass = imageClass;
    this.imageVideo = imageVideo;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgCollegeListUserAvatar = imgCollegeListUserAvatar;
    this.imgGroupIcon = imgGroupIcon;
    this.textBase = textBase;
    this.txtCollegeTitle = txtCollegeTitle;
    this.txtLatestPostTitle = txtLatestPostTitle;
    this.txtUserCount = txtUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegeAtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the root's
    // layout_ attributes for that parent type without adding the view yet.
    View root = inflater.inflate(R.layout.item_college_at, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeAtBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // that was not found, and lookups after it are skipped; reaching the return means all ten
    // lookups succeeded.
    missingId: {
      id = R.id.avatarFrameLottie;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.imageVideo;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
        break missingId;
      }

      id = R.id.imgCollegeListUserAvatar;
      ShapeableImageView imgCollegeListUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeListUserAvatar == null) {
        break missingId;
      }

      id = R.id.imgGroupIcon;
      ShapeableImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.textBase;
      TextView textBase = ViewBindings.findChildViewById(rootView, id);
      if (textBase == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitle;
      TextView txtCollegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitle == null) {
        break missingId;
      }

      id = R.id.txtLatestPostTitle;
      TextView txtLatestPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLatestPostTitle == null) {
        break missingId;
      }

      id = R.id.txtUserCount;
      TextView txtUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemCollegeAtBinding((ConstraintLayout) rootView, avatarFrameLottie, imageClass,
          imageVideo, imgCollegeAvatar, imgCollegeListUserAvatar, imgGroupIcon, textBase,
          txtCollegeTitle, txtLatestPostTitle, txtUserCount);
    }
    // Example: if imageVideo is absent, the block exits at its check with id = R.id.imageVideo,
    // and getResourceName gives a name of the form package:id/imageVideo, which becomes the end of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
