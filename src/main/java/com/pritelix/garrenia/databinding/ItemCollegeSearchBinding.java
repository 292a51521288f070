/*
 * Wraps the search-result row layout item_college_search, exposing its root ConstraintLayout and
 * seven child views, including a join button, as final fields. Both inflate overloads build the
 * tree and pass its root to bind. bind searches for each child by id in a fixed order and returns
 * a populated binding. If any one is absent, it throws with that view's resource name. The fields
 * are final and public, so an instance is a fixed handle on one inflated row.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCollegeSearchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same instance each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ImageView imgGroupIcon;

  @NonNull
  public final ImageView imgSecret;

  @NonNull
  public final TextView txtCollegeTitle;

  @NonNull
  public final TextView txtLatestPostTitle;

  @NonNull
  public final TextView txtUserCount;

  /**
   * Private constructor, so every instance is created by bind once all seven children are known to
   * exist.
   */
  private ItemCollegeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ImageView imgGroupIcon, @NonNull ImageView imgSecret,
      @NonNull TextView txtCollegeTitle, @NonNull TextView txtLatestPostTitle,
      @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgGroupIcon = imgGroupIcon;
    this.imgSecret = imgSecret;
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
  public static ItemCollegeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing null for parent inflates without layout parameters from a parent. Passing a parent
   * lets the root take them without being attached yet.
   */
  @NonNull
  public static ItemCollegeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_college_search, parent, false);
    // Attaching happens after inflation and only when asked. A true flag with a null parent fails
    // in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeSearchBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // btnJoin is checked first. If a layout variant lacks both btnJoin and imgSecret, the
    // exception names btnJoin, and imgSecret is never looked up.
    missingId: {
      id = R.id.btnJoin;
      AppCompatButton btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
        break missingId;
      }

      id = R.id.imgGroupIcon;
      ImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.imgSecret;
      ImageView imgSecret = ViewBindings.findChildViewById(rootView, id);
      if (imgSecret == null) {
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout. This
      // happens only after every child lookup has succeeded.
      return new ItemCollegeSearchBinding((ConstraintLayout) rootView, btnJoin, imgCollegeAvatar,
          imgGroupIcon, imgSecret, txtCollegeTitle, txtLatestPostTitle, txtUserCount);
    }
    // id keeps the value of the lookup that broke out, so the message names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
