/*
 * Holds typed references to the views of the message screen layout. inflate builds the layout,
 * optionally attaching it to a parent, and passes the inflated root to bind. bind looks up fifteen
 * required children by ID in a fixed order and throws on the first one that is absent, naming it.
 * The root itself is also exposed as layout, so rootView and layout refer to the same
 * ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupAt;

  @NonNull
  public final Group groupMsg;

  @NonNull
  public final Group groupReply;

  @NonNull
  public final ImageView imageAt;

  @NonNull
  public final ImageView imageMsg;

  @NonNull
  public final ImageView imageReply;

  /**
   * Not looked up by ID: bind fills it with the root view, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textAt;

  @NonNull
  public final TextView textAtCount;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textMsgCount;

  @NonNull
  public final TextView textReply;

  @NonNull
  public final TextView textReplyCount;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupAt,
      @NonNull Group groupMsg, @NonNull Group groupReply, @NonNull ImageView imageAt,
      @NonNull ImageView imageMsg, @NonNull ImageView imageReply,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recycleContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textAt,
      @NonNull TextView textAtCount, @NonNull TextView textMsg, @NonNull TextView textMsgCount,
      @NonNull TextView textReply, @NonNull TextView textReplyCount, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.groupAt = groupAt;
    this.groupMsg = groupMsg;
    this.groupReply = groupReply;
    this.imageAt = imageAt;
    this.imageMsg = imageMsg;
    this.imageReply = imageReply;
    this.layout = layout;
    this.recycleContent = recycleContent;
    this.refreshLayout = refreshLayout;
    this.textAt = textAt;
    this.textAtCount = textAtCount;
    this.textMsg = textMsg;
    this.textMsgCount = textMsgCount;
    this.textReply = textReply;
    this.textReplyCount = textReplyCount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done by hand
    // below so that inflate returns the inflated root, not the parent, and bind receives that
    // root.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view is named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view's ID. Only the first missing view is reported: if both imageMsg and
    // textTitle are absent, the message names imageMsg.
    missingId: {
      id = R.id.groupAt;
      Group groupAt = ViewBindings.findChildViewById(rootView, id);
      if (groupAt == null) {
        break missingId;
      }

      id = R.id.groupMsg;
      Group groupMsg = ViewBindings.findChildViewById(rootView, id);
      if (groupMsg == null) {
        break missingId;
      }

      id = R.id.groupReply;
      Group groupReply = ViewBindings.findChildViewById(rootView, id);
      if (groupReply == null) {
        break missingId;
      }

      id = R.id.imageAt;
      ImageView imageAt = ViewBindings.findChildViewById(rootView, id);
      if (imageAt == null) {
        break missingId;
      }

      id = R.id.imageMsg;
      ImageView imageMsg = ViewBindings.findChildViewById(rootView, id);
      if (imageMsg == null) {
        break missingId;
      }

      id = R.id.imageReply;
      ImageView imageReply = ViewBindings.findChildViewById(rootView, id);
      if (imageReply == null) {
        break missingId;
      }

      // The root becomes the layout field. This cast runs only after the three group and three
      // image lookups succeed, so a root of the wrong type fails here only once those six views
      // were found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.recycleContent;
      RecyclerView recycleContent = ViewBindings.findChildViewById(rootView, id);
      if (recycleContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textAt;
      TextView textAt = ViewBindings.findChildViewById(rootView, id);
      if (textAt == null) {
        break missingId;
      }

      id = R.id.textAtCount;
      TextView textAtCount = ViewBindings.findChildViewById(rootView, id);
      if (textAtCount == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.textMsgCount;
      TextView textMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (textMsgCount == null) {
        break missingId;
      }

      id = R.id.textReply;
      TextView textReply = ViewBindings.findChildViewById(rootView, id);
      if (textReply == null) {
        break missingId;
      }

      id = R.id.textReplyCount;
      TextView textReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (textReplyCount == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which the @NonNull fields rely
      // on.
      return new FragmentMessageBinding((ConstraintLayout) rootView, groupAt, groupMsg, groupReply,
          imageAt, imageMsg, imageReply, layout, recycleContent, refreshLayout, textAt, textAtCount,
          textMsg, textMsgCount, textReply, textReplyCount, textTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
