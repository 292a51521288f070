/*
 * Binds the fragment_dialog_publish_post layout, whose LinearLayout root holds three ImageViews,
 * three LinearLayouts and three text views, to final typed fields. The two inflate overloads
 * inflate the layout, optionally add it to a parent, and delegate to bind. bind resolves each id
 * in order and throws on the first that has no matching view, so all fields are set once an
 * instance exists.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class FragmentDialogPublishPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPublishLink;

  @NonNull
  public final ImageView btnPublishRich;

  @NonNull
  public final ImageView btnPublishVideo;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llRich;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvLink;

  /**
   * Reached only from bind, after every child lookup has returned non-null.
   */
  private FragmentDialogPublishPostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPublishLink, @NonNull ImageView btnPublishRich,
      @NonNull ImageView btnPublishVideo, @NonNull LinearLayout llLink,
      @NonNull LinearLayout llRich, @NonNull LinearLayout llVideo, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.btnPublishLink = btnPublishLink;
    this.btnPublishRich = btnPublishRich;
    this.btnPublishVideo = btnPublishVideo;
    this.llLink = llLink;
    this.llRich = llRich;
    this.llVideo = llVideo;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPublishPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPublishPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the returned view is the layout itself, which
    // bind needs; parent is still passed so layout params are generated for it.
    View root = inflater.inflate(R.layout.fragment_dialog_publish_post, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent; with attachToParent true and parent null this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPublishPostBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the error path below can name it.
    int id;
    // A null from any lookup exits this block early, bypassing the constructor and landing on the
    // exception; views after the missing one are never searched.
    missingId: {
      id = R.id.btnPublishLink;
      ImageView btnPublishLink = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishLink == null) {
        break missingId;
      }

      id = R.id.btnPublishRich;
      ImageView btnPublishRich = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishRich == null) {
        break missingId;
      }

      id = R.id.btnPublishVideo;
      ImageView btnPublishVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishVideo == null) {
        break missingId;
      }

      // Ids here follow the layout's snake_case spelling, such as ll_link, while the field uses
      // camelCase; the lookup depends on the id exactly as written in the layout.
      id = R.id.ll_link;
      LinearLayout llLink = ViewBindings.findChildViewById(rootView, id);
      if (llLink == null) {
        break missingId;
      }

      id = R.id.ll_rich;
      LinearLayout llRich = ViewBindings.findChildViewById(rootView, id);
      if (llRich == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the inflated root is not a
      // LinearLayout.
      return new FragmentDialogPublishPostBinding((LinearLayout) rootView, btnPublishLink,
          btnPublishRich, btnPublishVideo, llLink, llRich, llVideo, textView11, textView12, tvLink);
    }
    // Converts the stored id to its full resource name for the message; an unknown id would make
    // getResourceName itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
