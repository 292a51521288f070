/*
 * Binds the activity_test layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind finds each required child by id and either returns a binding
 * holding them or throws, naming the first id it could not find. bind can also be called directly
 * on a root view inflated elsewhere. The private constructor sets every field once, so a binding
 * stays tied to the one tree it was built from.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bit.baselib.widget.EmojiKeyBoardInputLayout;
import com.pritelix.garrenia.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and it is also exposed as homeLayout, because
   * bind casts the same view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeEmojiImg;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final EmojiKeyBoardInputLayout emojiKeyboardLayout;

  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final ConstraintLayout homeLayout;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final NestedScrollView llEmoji;

  @NonNull
  public final View silVList;

  @NonNull
  public final RTextView tvSend;

  @NonNull
  public final RecyclerView yayaRv;

  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeEmojiImg, @NonNull EditText editChat,
      @NonNull EmojiKeyBoardInputLayout emojiKeyboardLayout, @NonNull RecyclerView emojiRv,
      @NonNull ConstraintLayout homeLayout, @NonNull ImageView ivOne,
      @NonNull NestedScrollView llEmoji, @NonNull View silVList, @NonNull RTextView tvSend,
      @NonNull RecyclerView yayaRv) {
    this.rootView = rootView;
    this.changeEmojiImg = changeEmojiImg;
    this.editChat = editChat;
    this.emojiKeyboardLayout = emojiKeyboardLayout;
    this.emojiRv = emojiRv;
    this.homeLayout = homeLayout;
    this.ivOne = ivOne;
    this.llEmoji = llEmoji;
    this.silVList = silVList;
    this.tvSend = tvSend;
    this.yayaRv = yayaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attachment is left
    // to the branch below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The lookups run in this fixed order and stop at the first null by breaking out of the
    // labelled block, so views after the missing one are never searched.
    missingId: {
      id = R.id.change_emoji_img;
      // findChildViewById searches below rootView and skips rootView itself, so the root cannot
      // stand in for any of these ids.
      ImageView changeEmojiImg = ViewBindings.findChildViewById(rootView, id);
      if (changeEmojiImg == null) {
        break missingId;
      }

      id = R.id.edit_chat;
      EditText editChat = ViewBindings.findChildViewById(rootView, id);
      if (editChat == null) {
        break missingId;
      }

      id = R.id.emoji_keyboard_layout;
      EmojiKeyBoardInputLayout emojiKeyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiKeyboardLayout == null) {
        break missingId;
      }

      id = R.id.emoji_rv;
      RecyclerView emojiRv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRv == null) {
        break missingId;
      }

      // The root is not looked up by id. homeLayout is rootView itself cast to ConstraintLayout,
      // which throws ClassCastException if the layout root is another type.
      ConstraintLayout homeLayout = (ConstraintLayout) rootView;

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ll_emoji;
      NestedScrollView llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.sil_v_list;
      View silVList = ViewBindings.findChildViewById(rootView, id);
      if (silVList == null) {
        break missingId;
      }

      id = R.id.tv_send;
      RTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.yaya_rv;
      RecyclerView yayaRv = ViewBindings.findChildViewById(rootView, id);
      if (yayaRv == null) {
        break missingId;
      }

      return new ActivityTestBinding((ConstraintLayout) rootView, changeEmojiImg, editChat,
          emojiKeyboardLayout, emojiRv, homeLayout, ivOne, llEmoji, silVList, tvSend, yayaRv);
    }
    // Turns the saved id into its full resource name, for example one ending in id/edit_chat when
    // the edit_chat lookup returned null, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
