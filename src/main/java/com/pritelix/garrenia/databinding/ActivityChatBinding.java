/*
 * Holds typed references to the children of the activity_chat layout and to its RelativeLayout
 * root, covering ids such as recycler_view, edit_chat, send_btn, reply_layout, panel_emotion and
 * videoPlayer. Callers either inflate the layout through one of the two inflate methods or pass an
 * inflated view to bind. Both routes end in bind, which looks up thirty-six children by id in a
 * fixed order, casts the root partway through, and hands everything to the private constructor.
 * The fields are final, so a binding never changes after bind returns. A view tree missing any one
 * of these ids cannot be bound at all.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garrenia.yaya.widget.MyVideo;
import com.garrenia.yaya.widget.RecordButton;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same RelativeLayout here and into the public rootView
   * field, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Typed as RecordButton; bind's lookup result is cast to this type on assignment, so a view at
   * audio_btn of another class fails with ClassCastException during bind.
   */
  @NonNull
  public final RecordButton audioBtn;

  /**
   * Declared as plain View, like view and view13, so any widget class at this id satisfies bind;
   * only its presence is checked.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final ImageView chatAddImg;

  @NonNull
  public final ImageButton chatManagerBtn;

  @NonNull
  public final ImageView chatVoiceImg;

  @NonNull
  public final ShapeableImageView collegeImg;

  @NonNull
  public final TextView collegeTv;

  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final ImageView emotionBtn;

  @NonNull
  public final ImageButton imageBack;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RelativeLayout newNewsLayout;

  @NonNull
  public final TextView newNewsNumTv;

  /**
   * panelAdd and panelEmotion share the PanelView type and are told apart only by their ids,
   * panel_add and panel_emotion.
   */
  @NonNull
  public final PanelView panelAdd;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView replyDel;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final TextView replyTv;

  /**
   * Public alias of the root rather than a child found by id; it is the same object as rootLayout,
   * so callers may use either.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView secretChatImg;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final RTextView tabooTv;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout unReadLayout;

  @NonNull
  public final TextView unReadNumTv;

  @NonNull
  public final ShapeableImageView userHeadImg;

  @NonNull
  public final ImageView videoCancelImg;

  @NonNull
  public final MyVideo videoPlayer;

  @NonNull
  public final RelativeLayout videoRl;

  @NonNull
  public final View view;

  @NonNull
  public final View view13;

  /**
   * Takes thirty-eight views in field order, the order bind supplies them; because many arguments
   * share a type, such as the several ImageView and RelativeLayout children, swapping two of them
   * at the call site would still compile but bind the wrong views.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootLayout, @NonNull RecordButton audioBtn,
      @NonNull View bgView, @NonNull LinearLayout bottomAction, @NonNull ImageView chatAddImg,
      @NonNull ImageButton chatManagerBtn, @NonNull ImageView chatVoiceImg,
      @NonNull ShapeableImageView collegeImg, @NonNull TextView collegeTv,
      @NonNull RelativeContentContainer contentView, @NonNull EditText editChat,
      @NonNull ImageView emotionBtn, @NonNull ImageButton imageBack,
      @NonNull LinearLayout inputLayout, @NonNull RelativeLayout newNewsLayout,
      @NonNull TextView newNewsNumTv, @NonNull PanelView panelAdd,
      @NonNull PanelContainer panelContainer, @NonNull PanelView panelEmotion,
      @NonNull PanelSwitchLayout panelSwitchLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView replyDel,
      @NonNull RelativeLayout replyLayout, @NonNull TextView replyTv,
      @NonNull RelativeLayout rootView, @NonNull ImageView secretChatImg, @NonNull TextView sendBtn,
      @NonNull RTextView tabooTv, @NonNull RelativeLayout titleBar,
      @NonNull RelativeLayout unReadLayout, @NonNull TextView unReadNumTv,
      @NonNull ShapeableImageView userHeadImg, @NonNull ImageView videoCancelImg,
      @NonNull MyVideo videoPlayer, @NonNull RelativeLayout videoRl, @NonNull View view,
      @NonNull View view13) {
    this.rootLayout = rootLayout;
    this.audioBtn = audioBtn;
    this.bgView = bgView;
    this.bottomAction = bottomAction;
    this.chatAddImg = chatAddImg;
    this.chatManagerBtn = chatManagerBtn;
    this.chatVoiceImg = chatVoiceImg;
    this.collegeImg = collegeImg;
    this.collegeTv = collegeTv;
    this.contentView = contentView;
    this.editChat = editChat;
    this.emotionBtn = emotionBtn;
    this.imageBack = imageBack;
    this.inputLayout = inputLayout;
    this.newNewsLayout = newNewsLayout;
    this.newNewsNumTv = newNewsNumTv;
    this.panelAdd = panelAdd;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.replyDel = replyDel;
    this.replyLayout = replyLayout;
    this.replyTv = replyTv;
    this.rootView = rootView;
    this.secretChatImg = secretChatImg;
    this.sendBtn = sendBtn;
    this.tabooTv = tabooTv;
    this.titleBar = titleBar;
    this.unReadLayout = unReadLayout;
    this.unReadNumTv = unReadNumTv;
    this.userHeadImg = userHeadImg;
    this.videoCancelImg = videoCancelImg;
    this.videoPlayer = videoPlayer;
    this.videoRl = videoRl;
    this.view = view;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootLayout, the same object as the public rootView field.
    return rootLayout;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; the
    // explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the id that failed;
    // reaching the return means all thirty-six children were found and the root cast succeeded.
    missingId: {
      // Resource ids keep the layout's own spelling, such as audio_btn or bgView, while the fields
      // use camel case, so a lookup must name the id exactly as the layout declares it.
      id = R.id.audio_btn;
      RecordButton audioBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBtn == null) {
        break missingId;
      }

      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottom_action;
      LinearLayout bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.chat_add_img;
      ImageView chatAddImg = ViewBindings.findChildViewById(rootView, id);
      if (chatAddImg == null) {
        break missingId;
      }

      id = R.id.chatManagerBtn;
      ImageButton chatManagerBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatManagerBtn == null) {
        break missingId;
      }

      id = R.id.chat_voice_img;
      ImageView chatVoiceImg = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceImg == null) {
        break missingId;
      }

      id = R.id.college_img;
      ShapeableImageView collegeImg = ViewBindings.findChildViewById(rootView, id);
      if (collegeImg == null) {
        break missingId;
      }

      id = R.id.college_tv;
      TextView collegeTv = ViewBindings.findChildViewById(rootView, id);
      if (collegeTv == null) {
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

      id = R.id.emotion_btn;
      ImageView emotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (emotionBtn == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageButton imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.newNewsLayout;
      RelativeLayout newNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newNewsLayout == null) {
        break missingId;
      }

      id = R.id.newNewsNumTv;
      TextView newNewsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (newNewsNumTv == null) {
        break missingId;
      }

      // Each panel view is looked up directly from the root by its own id; bind does not check
      // which container holds it.
      id = R.id.panel_add;
      PanelView panelAdd = ViewBindings.findChildViewById(rootView, id);
      if (panelAdd == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_del;
      ImageView replyDel = ViewBindings.findChildViewById(rootView, id);
      if (replyDel == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      RelativeLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = ViewBindings.findChildViewById(rootView, id);
      if (replyTv == null) {
        break missingId;
      }

      // The root is cast here, after twenty-four children are found and before the remaining
      // twelve, matching where rootView falls in field order; a root that is not a RelativeLayout
      // throws ClassCastException at this point, so a tree with the wrong root type that also
      // lacks a later child reports the cast rather than the missing id.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.secret_chat_img;
      ImageView secretChatImg = ViewBindings.findChildViewById(rootView, id);
      if (secretChatImg == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tabooTv;
      RTextView tabooTv = ViewBindings.findChildViewById(rootView, id);
      if (tabooTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.un_read_layout;
      RelativeLayout unReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (unReadLayout == null) {
        break missingId;
      }

      id = R.id.un_read_num_tv;
      TextView unReadNumTv = ViewBindings.findChildViewById(rootView, id);
      if (unReadNumTv == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      ShapeableImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.videoCancelImg;
      ImageView videoCancelImg = ViewBindings.findChildViewById(rootView, id);
      if (videoCancelImg == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      MyVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoRl;
      RelativeLayout videoRl = ViewBindings.findChildViewById(rootView, id);
      if (videoRl == null) {
        break missingId;
      }

      // Only presence is checked for this plain View and for view13, since any view class can be
      // assigned to View.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // rootView_ is passed twice, once as rootLayout and once as the public rootView field.
      return new ActivityChatBinding(rootView_, audioBtn, bgView, bottomAction, chatAddImg,
          chatManagerBtn, chatVoiceImg, collegeImg, collegeTv, contentView, editChat, emotionBtn,
          imageBack, inputLayout, newNewsLayout, newNewsNumTv, panelAdd, panelContainer,
          panelEmotion, panelSwitchLayout, recyclerView, refreshLayout, replyDel, replyLayout,
          replyTv, rootView_, secretChatImg, sendBtn, tabooTv, titleBar, unReadLayout, unReadNumTv,
          userHeadImg, videoCancelImg, videoPlayer, videoRl, view, view13);
    }
    // The failed id becomes a full resource name, so a missing send_btn is reported as
    // com.pritelix.garrenia:id/send_btn inside the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
