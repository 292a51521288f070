/*
 * Wraps the item_college_list layout and gives typed access to its nine child views, among them an
 * AppCompatButton and an RTextView, through public final fields. inflate(inflater) delegates to
 * the three-argument inflate with no parent; that method inflates the layout detached, adds it to
 * the parent only when asked, and hands the root to bind. bind looks up each child in declaration
 * order and stops at the first absent one, throwing with its resource name; otherwise it wraps the
 * root, cast to ConstraintLayout, together with all nine views.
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
import com.ruffian.library.widget.RTextView;

public final class ItemCollegeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ShapeableImageView imgCollegeListUserAvatar;

  /**
   * Typed ImageView here, while item_college_at binds the same id name as a ShapeableImageView, so
   * code shared between the two bindings can rely only on ImageView methods.
   */
  @NonNull
  public final ImageView imgGroupIcon;

  @NonNull
  public final ImageView imgSecret;

  @NonNull
  public final RTextView ownerTv;

  @NonNull
  public final TextView txtCollegeTitle;

  @NonNull
  public final TextView txtLatestPostTitle;

  @NonNull
  public final TextView txtUserCount;

  /**
   * Private; instances come only from bind, after every view has been checked.
   */
  private ItemCollegeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoin, @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ShapeableImageView imgCollegeListUserAvatar, @NonNull ImageView imgGroupIcon,
      @NonNull ImageView imgSecret, @NonNull RTextView ownerTv,
      @NonNull TextView txtCollegeTitle, @NonNull TextView txtLatestPostTitle,
      @NonNull TextView txtUserCount) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgCollegeListUserAvatar = imgCollegeListUserAvatar;
    this.imgGroupIcon = imgGroupIcon;
    this.imgSecret = imgSecret;
    this.ownerTv = ownerTv;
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
  public static ItemCollegeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not turned into
    // LayoutParams until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the type used to build LayoutParams; attaching happens
    // in the next branch.
    View root = inflater.inflate(R.layout.item_college_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return to the throw, leaving id set to the view that was not
    // found.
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

      id = R.id.imgCollegeListUserAvatar;
      ShapeableImageView imgCollegeListUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeListUserAvatar == null) {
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

      id = R.id.ownerTv;
      // The generic return type is inferred from the variable, so a view with this id of an
      // incompatible class fails with ClassCastException at this assignment rather than being
      // reported as missing.
      RTextView ownerTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerTv == null) {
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

      // All nine lookups passed; the root must be a ConstraintLayout or this cast throws.
      return new ItemCollegeListBinding((ConstraintLayout) rootView, btnJoin, imgCollegeAvatar,
          imgCollegeListUserAvatar, imgGroupIcon, imgSecret, ownerTv, txtCollegeTitle,
          txtLatestPostTitle, txtUserCount);
    }
    // Example: with imgSecret absent, id is R.id.imgSecret, the lookups for ownerTv and the three
    // text views are skipped, and the message ends with a name of the form package:id/imgSecret.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
