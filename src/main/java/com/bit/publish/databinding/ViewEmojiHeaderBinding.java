/*
 * Wraps the view_emoji_header layout, exposing its root ConstraintLayout and the title_tv
 * TextView. The inflate overloads create the view tree, optionally add it to a parent, and hand it
 * to bind. bind finds the title view by id and throws if the layout lacks it.
 */
package com.bit.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.publish.R;

public final class ViewEmojiHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  private ViewEmojiHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmojiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmojiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; with attachToParent true it must be
    // non-null, because it is used to add the view.
    View root = inflater.inflate(R.layout.view_emoji_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmojiHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block means title_tv was not found, and id still holds that id for the
    // message below.
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ViewEmojiHeaderBinding((ConstraintLayout) rootView, titleTv);
    }
    // The id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
