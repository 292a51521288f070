/*
 * Binds the pop_ya_notice layout: a ConstraintLayout root with the plain View bottomView, the two
 * RTextViews tv_cancel and tv_confirm, and the two TextViews tv_content and tv_title. The
 * one-argument inflate passes a null parent to the three-argument one, which calls bind. bind
 * resolves the five ids in order and throws, naming the first one absent.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.ruffian.library.widget.RTextView;

public final class PopYaNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bottomView satisfies bind.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private PopYaNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull RTextView tvCancel, @NonNull RTextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYaNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYaNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view joins parent through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_ya_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYaNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order with id updated first, so if bottomView and tv_cancel resolve
      // but tv_confirm does not, the thrown message names tv_confirm.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; other root types throw a ClassCastException.
      return new PopYaNoticeBinding((ConstraintLayout) rootView, bottomView, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    // The resource name replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
