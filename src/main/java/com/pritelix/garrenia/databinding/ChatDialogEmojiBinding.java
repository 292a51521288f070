/*
 * Holds typed references to the views of the chat_dialog_emoji layout and creates bindings for it
 * through the data binding runtime. The layout combines a text field, a send button, image
 * buttons, a RecyclerView and panel library containers, each kept in a public final field. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overloads that take one. Those overloads call inflateInternal or the base bind with this
 * layout's id. A subclass locates the views and passes them through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.ruffian.library.widget.RTextView;

public abstract class ChatDialogEmojiBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bgLayout;

  @NonNull
  public final LinearLayout bottomAction;

  /**
   * Content area and panel views use the panel library types, so callers can use those types'
   * methods without casting.
   */
  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final EditText editChat;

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
   * Views arrive in the field order and are stored unchanged; the component, root and
   * _localFieldCount go to the base class first.
   */
  protected ChatDialogEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLayout, LinearLayout bottomAction, RelativeContentContainer contentView,
      EditText editChat, RelativeLayout emojiLayout, ImageView emotionBtn, ImageView imageAt,
      PanelContainer panelContainer, PanelView panelEmotion, PanelSwitchLayout panelSwitchLayout,
      RecyclerView recycleContentUser, ImageView selectImgImg, RTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * and the caller adds the view.
   */
  @NonNull
  public static ChatDialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal with this layout's id and the given component, which creates
   * the concrete binding.
   */
  @NonNull
  @Deprecated
  public static ChatDialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatDialogEmojiBinding>inflateInternal(inflater, R.layout.chat_dialog_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static ChatDialogEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the view has no parent layout parameters and is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static ChatDialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatDialogEmojiBinding>inflateInternal(inflater, R.layout.chat_dialog_emoji, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of an inflated chat_dialog_emoji layout.
   */
  public static ChatDialogEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind builds the binding registered for this layout id, and its result is cast to this
   * type.
   */
  @Deprecated
  public static ChatDialogEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatDialogEmojiBinding)bind(component, view, R.layout.chat_dialog_emoji);
  }
}
