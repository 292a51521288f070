/*
 * Wraps the views of the private chat screen in typed, non-null fields so callers can reach them
 * without repeated lookups. Both inflate variants turn R.layout.activity_private_chat into a view
 * tree and hand its root to bind, or a caller passes an existing root to bind directly. bind
 * resolves each required id in a fixed order and builds the object only once every one is found;
 * the first missing id aborts with an exception that names it. The fields never change after
 * construction and point at the live views in that tree, so changes made through them show on
 * screen.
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

import com.airbnb.lottie.LottieAnimationView;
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

public final class ActivityPrivateChatBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned by getRoot. It is the same object as the public
   * rootView field, because bind supplies both from the one root argument.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecordButton audioBtn;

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
  public final TextView nameTv;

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
   * Same RelativeLayout as rootLayout, since bind passes the one root view for both constructor
   * arguments, so changes through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final RTextView tabooTv;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout titleLl;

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

  @NonNull
  public final LottieAnimationView yuanLaoYa;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument before this runs. Arguments map one-to-one onto the fields in declaration order.
   */
  private ActivityPrivateChatBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecordButton audioBtn, @NonNull View bgView, @NonNull LinearLayout bottomAction,
      @NonNull ImageView chatAddImg, @NonNull ImageButton chatManagerBtn,
      @NonNull ImageView chatVoiceImg, @NonNull TextView collegeTv,
      @NonNull RelativeContentContainer contentView, @NonNull EditText editChat,
      @NonNull ImageView emotionBtn, @NonNull ImageButton imageBack, @NonNull LinearLayout inputLayout,
      @NonNull TextView nameTv, @NonNull PanelView panelAdd, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView replyDel, @NonNull RelativeLayout replyLayout, @NonNull TextView replyTv,
      @NonNull RelativeLayout rootView, @NonNull TextView sendBtn, @NonNull RTextView tabooTv,
      @NonNull RelativeLayout titleBar, @NonNull LinearLayout titleLl,
      @NonNull ShapeableImageView userHeadImg, @NonNull ImageView videoCancelImg,
      @NonNull MyVideo videoPlayer, @NonNull RelativeLayout videoRl, @NonNull View view,
      @NonNull View view13, @NonNull LottieAnimationView yuanLaoYa) {
    this.rootLayout = rootLayout;
    this.audioBtn = audioBtn;
    this.bgView = bgView;
    this.bottomAction = bottomAction;
    this.chatAddImg = chatAddImg;
    this.chatManagerBtn = chatManagerBtn;
    this.chatVoiceImg = chatVoiceImg;
    this.collegeTv = collegeTv;
    this.contentView = contentView;
    this.editChat = editChat;
    this.emotionBtn = emotionBtn;
    this.imageBack = imageBack;
    this.inputLayout = inputLayout;
    this.nameTv = nameTv;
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
    this.sendBtn = sendBtn;
    this.tabooTv = tabooTv;
    this.titleBar = titleBar;
    this.titleLl = titleLl;
    this.userHeadImg = userHeadImg;
    this.videoCancelImg = videoCancelImg;
    this.videoPlayer = videoPlayer;
    this.videoRl = videoRl;
    this.view = view;
    this.view13 = view13;
    this.yuanLaoYa = yuanLaoYa;
  }

  /**
   * Returns the top-level RelativeLayout, the same object bind received, suitable for
   * setContentView or for adding to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so layout parameters on the XML root are not resolved against any
   * container, and the caller must attach the result itself.
   */
  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. parent may be null only when attachToParent is false, because
   * attaching calls parent.addView.
   */
  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is the view bind must search. parent is still passed so the root gets
    // layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_private_chat, parent, false);
    // Attaching happens after inflation and before binding, so if a required child is missing,
    // bind throws after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast to that type for both root fields; any
   * other type throws ClassCastException.
   */
  @NonNull
  public static ActivityPrivateChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block used as a single exit. Each failed lookup breaks out with id still holding the
    // id that failed, and the code after the block turns that id into the error. A successful pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The lookups run in this order. Since all of them are required, reordering changes only
      // which id gets reported when several are missing.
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

      // Example: if every view up to content_view exists but edit_chat does not, the first eight
      // lookups succeed, id is set to R.id.edit_chat, the null check breaks, and the exception
      // message ends with the resource name of edit_chat.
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

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up by id. If it is not a RelativeLayout,
      // ClassCastException is thrown here, before send_btn and the later ids are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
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

      id = R.id.yuan_lao_ya;
      LottieAnimationView yuanLaoYa = ViewBindings.findChildViewById(rootView, id);
      if (yuanLaoYa == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned a view. The root goes in twice, once as
      // rootLayout and once as rootView_, so both root fields hold the same object.
      return new ActivityPrivateChatBinding((RelativeLayout) rootView, audioBtn, bgView,
          bottomAction, chatAddImg, chatManagerBtn, chatVoiceImg, collegeTv, contentView, editChat,
          emotionBtn, imageBack, inputLayout, nameTv, panelAdd, panelContainer, panelEmotion,
          panelSwitchLayout, recyclerView, refreshLayout, replyDel, replyLayout, replyTv, rootView_,
          sendBtn, tabooTv, titleBar, titleLl, userHeadImg, videoCancelImg, videoPlayer, videoRl,
          view, view13, yuanLaoYa);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the message.
    // getResourceName throws Resources.NotFoundException instead if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately at bind time, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
