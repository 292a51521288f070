/*
 * Binds the activity_edit_college layout to typed fields: 32 required child views plus the root.
 * The inflate overloads inflate that layout, attach it to a parent only on request, and then
 * delegate to bind. bind looks up each id in declaration order and passes the results, with the
 * root cast to ConstraintLayout, to the private constructor. If any lookup fails, nothing is
 * constructed, and a NullPointerException names the resource id that was not found. Field names
 * mostly equal their ids, but snake_case ids such as notice_close, rl_notice and tv_notice become
 * camelCase fields.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

public final class ActivityEditCollegeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackEditCollege;

  @NonNull
  public final RTextView btnEditCollege;

  @NonNull
  public final ImageView btnEditCollegeName;

  @NonNull
  public final ImageView btnSelectPicture;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references. Toggling this field can therefore show or hide several views at once, even though
   * it draws nothing itself.
   */
  @NonNull
  public final Group createClassGroup;

  @NonNull
  public final EditText editCollegeDesc;

  @NonNull
  public final EditText editCollegeName;

  @NonNull
  public final EditText editCollegeNickName;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarEdit;

  @NonNull
  public final ImageView imgCreateClass;

  /**
   * Bound from the id notice_close. The underscore form of the id is turned into this camelCase
   * field name.
   */
  @NonNull
  public final ImageView noticeClose;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Bound from the id rl_notice.
   */
  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView24;

  /**
   * Bound from the id tv_notice. It is a different view from tvnotice below, even though the two
   * names differ only by case.
   */
  @NonNull
  public final TextView tvNotice;

  /**
   * Bound from the id tvnotice, with no underscore. Keep it distinct from tvNotice when editing
   * either one.
   */
  @NonNull
  public final TextView tvnotice;

  @NonNull
  public final TextView txtCollegePostCount;

  @NonNull
  public final TextView txtCollegeUserCount;

  @NonNull
  public final TextView txtCreateClass;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewline;

  /**
   * Private, so only bind can create instances, and only after every argument has passed its null
   * check. The parameter order must match bind's argument list exactly. Many parameters share the
   * types TextView or View, so a reordering would compile and silently bind the wrong views.
   */
  private ActivityEditCollegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackEditCollege, @NonNull RTextView btnEditCollege,
      @NonNull ImageView btnEditCollegeName, @NonNull ImageView btnSelectPicture,
      @NonNull Group createClassGroup, @NonNull EditText editCollegeDesc,
      @NonNull EditText editCollegeName, @NonNull EditText editCollegeNickName,
      @NonNull ShapeableImageView imgCollegeAvatarEdit, @NonNull ImageView imgCreateClass,
      @NonNull ImageView noticeClose, @NonNull RecyclerView recyclerView2,
      @NonNull RelativeLayout rlNotice, @NonNull SwitchCompat switchCompat,
      @NonNull TextView textDescription, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView19, @NonNull TextView textView24, @NonNull TextView tvNotice,
      @NonNull TextView tvnotice, @NonNull TextView txtCollegePostCount,
      @NonNull TextView txtCollegeUserCount, @NonNull TextView txtCreateClass,
      @NonNull TextView txtCreateTime, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull View view8, @NonNull View view9,
      @NonNull View viewline) {
    this.rootView = rootView;
    this.btnBackEditCollege = btnBackEditCollege;
    this.btnEditCollege = btnEditCollege;
    this.btnEditCollegeName = btnEditCollegeName;
    this.btnSelectPicture = btnSelectPicture;
    this.createClassGroup = createClassGroup;
    this.editCollegeDesc = editCollegeDesc;
    this.editCollegeName = editCollegeName;
    this.editCollegeNickName = editCollegeNickName;
    this.imgCollegeAvatarEdit = imgCollegeAvatarEdit;
    this.imgCreateClass = imgCreateClass;
    this.noticeClose = noticeClose;
    this.recyclerView2 = recyclerView2;
    this.rlNotice = rlNotice;
    this.switchCompat = switchCompat;
    this.textDescription = textDescription;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.textView24 = textView24;
    this.tvNotice = tvNotice;
    this.tvnotice = tvnotice;
    this.txtCollegePostCount = txtCollegePostCount;
    this.txtCollegeUserCount = txtCollegeUserCount;
    this.txtCreateClass = txtCreateClass;
    this.txtCreateTime = txtCreateTime;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view8 = view8;
    this.view9 = view9;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root unparented, and its layout_* attributes are
    // not converted into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so that the root gets LayoutParams matching it.
    View root = inflater.inflate(R.layout.activity_edit_college, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditCollegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBackEditCollege;
      // A null result means no view with this id was found, and the block exits. The generic
      // result is cast to ImageView, so a view of another class under this id throws
      // ClassCastException instead.
      ImageView btnBackEditCollege = ViewBindings.findChildViewById(rootView, id);
      if (btnBackEditCollege == null) {
        break missingId;
      }

      id = R.id.btnEditCollege;
      RTextView btnEditCollege = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCollege == null) {
        break missingId;
      }

      id = R.id.btnEditCollegeName;
      ImageView btnEditCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCollegeName == null) {
        break missingId;
      }

      id = R.id.btnSelectPicture;
      ImageView btnSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPicture == null) {
        break missingId;
      }

      id = R.id.createClassGroup;
      // Group is a View subclass, so the same lookup finds it like any other child.
      Group createClassGroup = ViewBindings.findChildViewById(rootView, id);
      if (createClassGroup == null) {
        break missingId;
      }

      id = R.id.editCollegeDesc;
      EditText editCollegeDesc = ViewBindings.findChildViewById(rootView, id);
      if (editCollegeDesc == null) {
        break missingId;
      }

      id = R.id.editCollegeName;
      EditText editCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (editCollegeName == null) {
        break missingId;
      }

      id = R.id.editCollegeNickName;
      EditText editCollegeNickName = ViewBindings.findChildViewById(rootView, id);
      if (editCollegeNickName == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatarEdit;
      ShapeableImageView imgCollegeAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarEdit == null) {
        break missingId;
      }

      id = R.id.imgCreateClass;
      ImageView imgCreateClass = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateClass == null) {
        break missingId;
      }

      // The id here is notice_close, while the field is noticeClose. A change to this id in the
      // layout must be matched here.
      id = R.id.notice_close;
      ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeClose == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      // A RecyclerView is bound only as a view. No adapter or layout manager is set here, so the
      // caller must supply both before it shows anything.
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      // The lookup is cast to SwitchCompat. A plain Switch under this id would throw
      // ClassCastException rather than count as missing.
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      // Looks up tv_notice first and then tvnotice. Both must be present, because each one breaks
      // out on its own.
      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvnotice;
      TextView tvnotice = ViewBindings.findChildViewById(rootView, id);
      if (tvnotice == null) {
        break missingId;
      }

      id = R.id.txtCollegePostCount;
      TextView txtCollegePostCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegePostCount == null) {
        break missingId;
      }

      id = R.id.txtCollegeUserCount;
      TextView txtCollegeUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeUserCount == null) {
        break missingId;
      }

      id = R.id.txtCreateClass;
      TextView txtCreateClass = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateClass == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the root has another type.
      return new ActivityEditCollegeBinding((ConstraintLayout) rootView, btnBackEditCollege,
          btnEditCollege, btnEditCollegeName, btnSelectPicture, createClassGroup, editCollegeDesc,
          editCollegeName, editCollegeNickName, imgCollegeAvatarEdit, imgCreateClass, noticeClose,
          recyclerView2, rlNotice, switchCompat, textDescription, textView15, textView16,
          textView19, textView24, tvNotice, tvnotice, txtCollegePostCount, txtCollegeUserCount,
          txtCreateClass, txtCreateTime, view10, view11, view12, view13, view8, view9, viewline);
    }
    // Example: if every view up to rl_notice is found but switchCompat is not, id holds
    // R.id.switchCompat. getResourceName then gives the package:type/entry name ending in
    // id/switchCompat, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown in place of a null return, so callers never see a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
