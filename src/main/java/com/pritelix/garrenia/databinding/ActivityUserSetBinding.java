/*
 * Holds typed references to the views of the activity_user_set layout so callers need no repeated
 * ID lookups. A caller either uses inflate, which builds the view tree and then hands it to bind,
 * or passes an existing tree straight to bind. bind looks up twenty-one required children in a
 * fixed order and stops at the first one absent, throwing with that view's resource name. Only
 * when all are found does it construct the binding, so every field of a returned instance refers
 * to a view.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ActivityUserSetBinding implements ViewBinding {
  /**
   * The root of the tree handed to bind. bind casts it to ConstraintLayout, so a root of any other
   * type fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as ConstraintLayout despite its name, so callers must treat it as a container view
   * rather than a Button.
   */
  @NonNull
  public final ConstraintLayout btnLogout;

  /**
   * Plain View type, so bind accepts any widget with this ID here with no type check.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final ConstraintLayout constraintData;

  @NonNull
  public final ConstraintLayout constraintFeedback;

  @NonNull
  public final ConstraintLayout constraintLogout;

  @NonNull
  public final ConstraintLayout constraintProtocal;

  @NonNull
  public final ConstraintLayout constraintReport;

  @NonNull
  public final ConstraintLayout constraintShield;

  @NonNull
  public final ConstraintLayout constraintprivacy;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout rlRec;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView textVersionName;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView tvRec;

  /**
   * Private, so instances come only from bind, which has already checked each view for null. The
   * constructor itself stores the arguments without checks.
   */
  private ActivityUserSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout btnLogout, @NonNull View checkView,
      @NonNull ConstraintLayout constraintData, @NonNull ConstraintLayout constraintFeedback,
      @NonNull ConstraintLayout constraintLogout, @NonNull ConstraintLayout constraintProtocal,
      @NonNull ConstraintLayout constraintReport, @NonNull ConstraintLayout constraintShield,
      @NonNull ConstraintLayout constraintprivacy, @NonNull ImageView imageView3,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout rlRec,
      @NonNull SwitchCompat switchCompat, @NonNull TextView textVersionName,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull Toolbar toolbar2, @NonNull TextView tvRec) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnLogout = btnLogout;
    this.checkView = checkView;
    this.constraintData = constraintData;
    this.constraintFeedback = constraintFeedback;
    this.constraintLogout = constraintLogout;
    this.constraintProtocal = constraintProtocal;
    this.constraintReport = constraintReport;
    this.constraintShield = constraintShield;
    this.constraintprivacy = constraintprivacy;
    this.imageView3 = imageView3;
    this.nestedScrollView = nestedScrollView;
    this.rlRec = rlRec;
    this.switchCompat = switchCompat;
    this.textVersionName = textVersionName;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbar2 = toolbar2;
    this.tvRec = tvRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, without a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true it would return the parent rather
    // than the new root, and bind needs the root. parent is still used to produce layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_user_set, parent, false);
    // parent must be non-null when attachToParent is true, despite the annotation; otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Only a pass that
    // finds every view returns from inside it.
    missingId: {
      // The lookup order decides which ID is reported when several are absent. For example, if
      // both btn_back and tv_rec are missing, the message names btn_back.
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. A view of the wrong type under this ID fails at
      // this assignment with ClassCastException.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ConstraintLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.constraintData;
      ConstraintLayout constraintData = ViewBindings.findChildViewById(rootView, id);
      if (constraintData == null) {
        break missingId;
      }

      id = R.id.constraintFeedback;
      ConstraintLayout constraintFeedback = ViewBindings.findChildViewById(rootView, id);
      if (constraintFeedback == null) {
        break missingId;
      }

      id = R.id.constraintLogout;
      ConstraintLayout constraintLogout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLogout == null) {
        break missingId;
      }

      id = R.id.constraintProtocal;
      ConstraintLayout constraintProtocal = ViewBindings.findChildViewById(rootView, id);
      if (constraintProtocal == null) {
        break missingId;
      }

      id = R.id.constraintReport;
      ConstraintLayout constraintReport = ViewBindings.findChildViewById(rootView, id);
      if (constraintReport == null) {
        break missingId;
      }

      id = R.id.constraintShield;
      ConstraintLayout constraintShield = ViewBindings.findChildViewById(rootView, id);
      if (constraintShield == null) {
        break missingId;
      }

      id = R.id.constraintprivacy;
      ConstraintLayout constraintprivacy = ViewBindings.findChildViewById(rootView, id);
      if (constraintprivacy == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_rec;
      ConstraintLayout rlRec = ViewBindings.findChildViewById(rootView, id);
      if (rlRec == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.textVersionName;
      TextView textVersionName = ViewBindings.findChildViewById(rootView, id);
      if (textVersionName == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.tv_rec;
      TextView tvRec = ViewBindings.findChildViewById(rootView, id);
      if (tvRec == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. All twenty-one lookups have succeeded by this point.
      return new ActivityUserSetBinding((ConstraintLayout) rootView, btnBack, btnCancel, btnLogout,
          checkView, constraintData, constraintFeedback, constraintLogout, constraintProtocal,
          constraintReport, constraintShield, constraintprivacy, imageView3, nestedScrollView,
          rlRec, switchCompat, textVersionName, textView3, textView4, textView5, toolbar2, tvRec);
    }
    // id still holds the ID of the lookup that failed, so the resource name identifies it. For
    // example, a missing textView4 yields a message ending in id/textView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
