/*
 * Holds typed references to the views of the activity_publish_link layout through view binding,
 * with no variables or dirty tracking. This layout is not among those DataBinderMapperImpl
 * resolves. inflate creates the view tree and passes it to bind. bind finds each required view by
 * ID and fails with the name of the first one missing.
 */
package com.bit.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.publish.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityPublishLinkBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RTextView btnPublishLink;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText inputLink;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  private ActivityPublishLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull RTextView btnPublishLink, @NonNull EditText etContent,
      @NonNull EditText inputLink, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPublishLink = btnPublishLink;
    this.etContent = etContent;
    this.inputLink = inputLink;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view by hand. This way
    // bind always receives the layout's own root rather than parent. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view. Because the checks run in this order, btnCancel is reported before any later
    // view.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_publish_link;
      RTextView btnPublishLink = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPublishLink == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.inputLink;
      EditText inputLink = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputLink == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, so no cast is needed.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityPublishLinkBinding((ConstraintLayout) rootView, btnCancel, btnPublishLink,
          etContent, inputLink, textView2, textView3, view);
    }
    // Turns the numeric ID into its resource name for the message. For example, if only inputLink
    // is absent, its full resource name ends the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
