/*
 * Binds the item_user_all_college_list layout, whose root is a ConstraintLayout, to nine typed
 * child references. inflate creates the tree from R.layout.item_user_all_college_list without
 * attaching it, optionally adds it to the parent afterwards, and passes the root to bind. bind
 * looks up btnJoin2 through view6 in that order and builds an instance only when all nine are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * not found. Every public field of a returned instance is therefore non-null and fixed for its
 * lifetime.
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

public final class ItemUserAllCollegeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin2;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarAll;

  @NonNull
  public final ImageView imgGroupIcon;

  @NonNull
  public final ShapeableImageView imgUserAvatarCollegeAll;

  @NonNull
  public final TextView tagCollegeOwner;

  @NonNull
  public final TextView txtCollegeTitle2;

  @NonNull
  public final TextView txtLatestPostTitle2;

  @NonNull
  public final TextView txtUserCount2;

  /**
   * This field is typed as plain View, so bind accepts any widget class carrying this id, and
   * callers get no narrower type.
   */
  @NonNull
  public final View view6;

  private ItemUserAllCollegeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnJoin2, @NonNull ShapeableImageView imgCollegeAvatarAll,
      @NonNull ImageView imgGroupIcon, @NonNull ShapeableImageView imgUserAvatarCollegeAll,
      @NonNull TextView tagCollegeOwner, @NonNull TextView txtCollegeTitle2,
      @NonNull TextView txtLatestPostTitle2, @NonNull TextView txtUserCount2,
      @NonNull View view6) {
    this.rootView = rootView;
    this.btnJoin2 = btnJoin2;
    this.imgCollegeAvatarAll = imgCollegeAvatarAll;
    this.imgGroupIcon = imgGroupIcon;
    this.imgUserAvatarCollegeAll = imgUserAvatarCollegeAll;
    this.tagCollegeOwner = tagCollegeOwner;
    this.txtCollegeTitle2 = txtCollegeTitle2;
    this.txtLatestPostTitle2 = txtLatestPostTitle2;
    this.txtUserCount2 = txtUserCount2;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAllCollegeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView. Passing false returns a
   * detached tree that the caller must add to a container itself.
   */
  @NonNull
  public static ItemUserAllCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_all_college_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast at the return throws ClassCastException
   * otherwise, but only after all nine lookups have succeeded, so a missing child is always
   * reported before a wrong root type.
   */
  @NonNull
  public static ItemUserAllCollegeListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.btnJoin2;
      AppCompatButton btnJoin2 = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin2 == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatarAll;
      ShapeableImageView imgCollegeAvatarAll = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarAll == null) {
        break missingId;
      }

      id = R.id.imgGroupIcon;
      ImageView imgGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGroupIcon == null) {
        break missingId;
      }

      id = R.id.imgUserAvatarCollegeAll;
      ShapeableImageView imgUserAvatarCollegeAll = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatarCollegeAll == null) {
        break missingId;
      }

      id = R.id.tagCollegeOwner;
      TextView tagCollegeOwner = ViewBindings.findChildViewById(rootView, id);
      if (tagCollegeOwner == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitle2;
      TextView txtCollegeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitle2 == null) {
        break missingId;
      }

      id = R.id.txtLatestPostTitle2;
      TextView txtLatestPostTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLatestPostTitle2 == null) {
        break missingId;
      }

      id = R.id.txtUserCount2;
      TextView txtUserCount2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount2 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new ItemUserAllCollegeListBinding((ConstraintLayout) rootView, btnJoin2,
          imgCollegeAvatarAll, imgGroupIcon, imgUserAvatarCollegeAll, tagCollegeOwner,
          txtCollegeTitle2, txtLatestPostTitle2, txtUserCount2, view6);
    }
    // Example: if txtUserCount2 is the only absent view, the first seven lookups pass. id then
    // holds R.id.txtUserCount2 when the block is left, and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
