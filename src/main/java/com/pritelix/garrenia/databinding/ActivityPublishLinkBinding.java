/*
 * Holds typed references to the views of the link-publishing layout under a ConstraintLayout root.
 * inflate turns R.layout.activity_publish_link into a view tree and passes its root to bind. bind
 * looks up thirteen required ids in a fixed order and builds the object only when all of them
 * exist; otherwise it throws, naming the first missing one. The fields are final and point at the
 * live views in that tree.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.ruffian.library.widget.RTextView;
import com.garrenia.yaya.ui.view.LabelsView;

public final class ActivityPublishLinkBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. It is cast from bind's
   * argument, not looked up by id, so it is never reported as missing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RTextView btnPublishLink;

  @NonNull
  public final ImageView classColor;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText inputLink;

  @NonNull
  public final ImageView ivCollegeIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LabelsView linkTag;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RTextView tvAddTag;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityPublishLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull RTextView btnPublishLink, @NonNull ImageView classColor,
      @NonNull EditText etContent, @NonNull EditText inputLink, @NonNull ImageView ivCollegeIcon,
      @NonNull LinearLayout linearLayout, @NonNull LabelsView linkTag, @NonNull TextView textView3,
      @NonNull RTextView tvAddTag, @NonNull TextView tvCollegeName, @NonNull View view,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPublishLink = btnPublishLink;
    this.classColor = classColor;
    this.etContent = etContent;
    this.inputLink = inputLink;
    this.ivCollegeIcon = ivCollegeIcon;
    this.linearLayout = linearLayout;
    this.linkTag = linkTag;
    this.textView3 = textView3;
    this.tvAddTag = tvAddTag;
    this.tvCollegeName = tvCollegeName;
    this.view = view;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves placement and layout parameters
    // to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since attaching calls parent.addView
   * after inflation.
   */
  @NonNull
  public static ActivityPublishLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, the view
    // bind has to search. The parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_publish_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast in the return statement throws
   * ClassCastException otherwise, and that cast runs only after all thirteen ids are found.
   */
  @NonNull
  public static ActivityPublishLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id still set to the failing id. For example, if inputLink is
    // absent, the first four lookups succeed, the fifth breaks, and the message reports the
    // resource name of inputLink.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_publish_link;
      RTextView btnPublishLink = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishLink == null) {
        break missingId;
      }

      id = R.id.class_color;
      ImageView classColor = ViewBindings.findChildViewById(rootView, id);
      if (classColor == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.inputLink;
      EditText inputLink = ViewBindings.findChildViewById(rootView, id);
      if (inputLink == null) {
        break missingId;
      }

      id = R.id.iv_college_icon;
      ImageView ivCollegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollegeIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linkTag;
      LabelsView linkTag = ViewBindings.findChildViewById(rootView, id);
      if (linkTag == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      RTextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = R.id.tv_college_name;
      TextView tvCollegeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollegeName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ActivityPublishLinkBinding((ConstraintLayout) rootView, btnCancel, btnPublishLink,
          classColor, etContent, inputLink, ivCollegeIcon, linearLayout, linkTag, textView3,
          tvAddTag, tvCollegeName, view, view3);
    }
    // Runs only after a break. It turns the last assigned id into a readable resource name for the
    // error; an id unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
