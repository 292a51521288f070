/*
 * Binds the fragment_post_detail_rich layout: a ConstraintLayout root holding one required
 * WebView, richWebView. inflate creates the tree without attaching it, adds it to the parent if
 * asked and passes it to bind. bind either returns the binding or throws an exception naming the
 * missing ID.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class FragmentPostDetailRichBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView richWebView;

  private FragmentPostDetailRichBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final WebView richWebView) {
    this.rootView = rootView;
    this.richWebView = richWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailRichBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailRichBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only shapes layout params here. When attachToParent is true the parent must be
    // non-null, or the addView below throws.
    final View root = inflater.inflate(R.layout.fragment_post_detail_rich, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailRichBinding bind(@NonNull final View rootView) {
    int id;
    // If richWebView is absent, break leaves id set to R.id.richWebView for the error message.
    missingId: {
      id = R.id.richWebView;
      // A view with this ID that is not a WebView throws ClassCastException when assigned, not the
      // missing-ID error.
      final WebView richWebView = ViewBindings.findChildViewById(rootView, id);
      if (richWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPostDetailRichBinding((ConstraintLayout) rootView, richWebView);
    }
    // A missing web view produces a message ending in id/richWebView, taken from the resource name
    // rather than the raw integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
