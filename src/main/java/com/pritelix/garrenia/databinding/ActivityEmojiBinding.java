/*
 * Finds and holds the views of the emoji chat-input layout. inflate expands activity_emoji and
 * passes the root to bind. bind looks up each required child by id in a fixed order and hands all
 * of them to the private constructor. The first id with no matching view ends the labeled block,
 * and its resource name goes into a NullPointerException. A returned binding therefore has every
 * field set.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.ruffian.library.widget.RTextView;

public final class ActivityEmojiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgLayout;

  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final EditText editChat;

  /**
   * Not looked up by id: bind assigns it the root view itself.
   */
  @NonNull
  public final RelativeLayout emojiLayout;

  @NonNull
  public final ImageView emotionBtn;

  @NonNull
  public final ImageView imageAt;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final RecyclerView recycleContentUser;

  @NonNull
  public final ImageView selectImgImg;

  @NonNull
  public final RTextView tvSend;

  /**
   * Private, so every instance comes from bind, either directly or through inflate.
   */
  private ActivityEmojiBinding(@NonNull RelativeLayout rootView, @NonNull View bgLayout,
      @NonNull LinearLayout bottomAction, @NonNull RelativeContentContainer contentView,
      @NonNull EditText editChat, @NonNull RelativeLayout emojiLayout,
      @NonNull ImageView emotionBtn, @NonNull ImageView imageAt,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull RecyclerView recycleContentUser,
      @NonNull ImageView selectImgImg, @NonNull RTextView tvSend) {
    // Assignments mirror the parameter order that bind passes. Several parameters share a type
    // (four ImageViews, two RelativeLayouts), so swapping two of them would still compile but
    // would cross the fields.
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.bottomAction = bottomAction;
    this.contentView = contentView;
    this.editChat = editChat;
    this.emojiLayout = emojiLayout;
    this.emotionBtn = emotionBtn;
    this.imageAt = imageAt;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recycleContentUser = recycleContentUser;
    this.selectImgImg = selectImgImg;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that bind receives the new root itself; the
    // optional attach is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_emoji, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmojiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed, and
    // the code after the block reports that id.
    missingId: {
      id = R.id.bg_layout;
      View bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.bottom_action;
      LinearLayout bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.content_view;
      RelativeContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.edit_chat;
      EditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      // The root is used as is with no lookup, so this step cannot break out; a root that is not a
      // RelativeLayout fails the cast instead.
      RelativeLayout emojiLayout = (RelativeLayout) rootView;

      id = R.id.emotion_btn;
      ImageView emotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (emotionBtn == null) {
        break missingId;
      }

      id = R.id.imageAt;
      ImageView imageAt = ViewBindings.findChildViewById(rootView, id);
      if (imageAt == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.recycleContentUser;
      RecyclerView recycleContentUser = ViewBindings.findChildViewById(rootView, id);
      if (recycleContentUser == null) {
        break missingId;
      }

      id = R.id.select_img_img;
      ImageView selectImgImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImgImg == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityEmojiBinding((RelativeLayout) rootView, bgLayout, bottomAction,
          contentView, editChat, emojiLayout, emotionBtn, imageAt, panelContainer, panelEmotion,
          panelSwitchLayout, recycleContentUser, selectImgImg, tvSend);
    }
    // Turns the failing id into its full resource name. For example, a missing edit_chat gives a
    // name ending in id/edit_chat, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
