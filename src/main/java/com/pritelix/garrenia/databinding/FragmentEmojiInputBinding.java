/*
 * Gives typed access to the fragment_emoji_input layout: a RelativeLayout root containing a panel
 * switch layout with its content container, panel container and panel view, plus an EditText,
 * ImageViews, a RecyclerView and an RTextView. Callers inflate through either overload or call
 * bind on an existing root; bind resolves each child in order and throws on the first missing one.
 * The emojiLayout field is not a child lookup but the root itself, so emojiLayout and getRoot()
 * return the same object.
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

public final class FragmentEmojiInputBinding implements ViewBinding {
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
   * Identical to rootView, since bind assigns the cast root here instead of searching for a child.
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
   * Private, so each instance comes from bind with every child already checked for null.
   */
  private FragmentEmojiInputBinding(@NonNull RelativeLayout rootView, @NonNull View bgLayout,
      @NonNull LinearLayout bottomAction, @NonNull RelativeContentContainer contentView,
      @NonNull EditText editChat, @NonNull RelativeLayout emojiLayout,
      @NonNull ImageView emotionBtn, @NonNull ImageView imageAt,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull RecyclerView recycleContentUser,
      @NonNull ImageView selectImgImg, @NonNull RTextView tvSend) {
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
  public static FragmentEmojiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned and can be bound; parent is
    // passed only for layout params.
    View root = inflater.inflate(R.layout.fragment_emoji_input, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiInputBinding bind(@NonNull View rootView) {
    // Records which id is being resolved so the exception can name it after a break.
    int id;
    // A null result from any lookup breaks out here and skips the constructor; lookups later in
    // the sequence never run, so the error names only the first missing view.
    missingId: {
      id = R.id.bg_layout;
      // findChildViewById searches under the root, not the root itself, and returns null when
      // nothing matches.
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

      // The root is used directly for emojiLayout rather than searched for, since
      // findChildViewById does not match the root itself; this step performs no null check and
      // leaves id unchanged, and it throws ClassCastException if the root is not a RelativeLayout.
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
      // Fields of the panel library types are found like any other view; the lookup only requires
      // the view with this id to be of the declared class.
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

      // The root is cast to RelativeLayout again here for the rootView field; both casts apply to
      // the same object.
      return new FragmentEmojiInputBinding((RelativeLayout) rootView, bgLayout, bottomAction,
          contentView, editChat, emojiLayout, emotionBtn, imageAt, panelContainer, panelEmotion,
          panelSwitchLayout, recycleContentUser, selectImgImg, tvSend);
    }
    // Resolves the stored id to its full resource name, such as
    // com.pritelix.garrenia:id/edit_chat, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
