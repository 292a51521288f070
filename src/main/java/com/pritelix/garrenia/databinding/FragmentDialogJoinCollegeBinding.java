/*
 * Gives typed access to the views of the fragment_dialog_join_college layout: two ConstraintLayout
 * containers named as buttons, an image, a ShapeableImageView, six text views and two plain views.
 * Callers either hand an already inflated root to bind, or call an inflate overload, which
 * inflates the layout and then passes its root to bind. bind looks up every required child in a
 * fixed order and either returns an instance with all fields filled or throws, so a constructed
 * binding never holds a null view.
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

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentDialogJoinCollegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCancel;

  @NonNull
  public final ConstraintLayout btnJoin;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtCollegeName;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtUserCount;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null before
   * calling here.
   */
  private FragmentDialogJoinCollegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCancel, @NonNull ConstraintLayout btnJoin,
      @NonNull ImageView imageView16, @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView txt,
      @NonNull TextView txtCollegeName, @NonNull TextView txtDesc, @NonNull TextView txtUserCount,
      @NonNull View view2, @NonNull View view5) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnJoin = btnJoin;
    this.imageView16 = imageView16;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.txt = txt;
    this.txtCollegeName = txtCollegeName;
    this.txtDesc = txtDesc;
    this.txtUserCount = txtUserCount;
    this.view2 = view2;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); with no parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentDialogJoinCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogJoinCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's own root rather than the
    // parent; passing parent still lets the inflater create matching layout params, and attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_dialog_join_college, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogJoinCollegeBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; lookups after
    // the failure do not run, so only the first missing view is reported. For example, if btnJoin
    // is absent, id is left at R.id.btnJoin even though btnCancel was found.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the root's children and their subtrees and returns null when no
      // view has the id, which is what each null check depends on.
      ConstraintLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      ConstraintLayout btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtCollegeName;
      TextView txtCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeName == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtUserCount;
      TextView txtUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserCount == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root class
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentDialogJoinCollegeBinding((ConstraintLayout) rootView, btnCancel, btnJoin,
          imageView16, imgCollegeAvatar, textView16, textView17, txt, txtCollegeName, txtDesc,
          txtUserCount, view2, view5);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, such as com.pritelix.garrenia:id/btnJoin, instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
