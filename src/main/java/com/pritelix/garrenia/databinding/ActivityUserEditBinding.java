/*
 * Binds the activity_user_edit layout to twenty-five typed child views plus its ConstraintLayout
 * root. inflate builds the tree and passes the root to bind. bind looks up every child id in turn
 * and returns a binding only when all of them are present. The first absent id ends the search and
 * is reported by name in a NullPointerException. The constructor stores each view once, so a
 * binding refers only to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityUserEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Unlike the other fields it is not looked up by id; it is the view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avatarFrame;

  @NonNull
  public final ImageView btnBack1;

  /**
   * Declared as plain View, so the lookup accepts any widget with this id. The more narrowly typed
   * fields instead fail with ClassCastException at assignment in bind if the widget in the layout
   * is of another class.
   */
  @NonNull
  public final View btnEditAvatarFrame;

  @NonNull
  public final View btnEditChatBubble;

  @NonNull
  public final View btnEditNickname;

  @NonNull
  public final View btnEditTag;

  @NonNull
  public final View btnEditTouXian;

  @NonNull
  public final TextView chatBubble;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ShapeableImageView imgProfile1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView userNickname3;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Private, so instances come only from bind, which has confirmed that every argument is non-null
   * before calling it.
   */
  private ActivityUserEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView avatarFrame,
      @NonNull ImageView btnBack1, @NonNull View btnEditAvatarFrame,
      @NonNull View btnEditChatBubble, @NonNull View btnEditNickname, @NonNull View btnEditTag,
      @NonNull View btnEditTouXian, @NonNull TextView chatBubble, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView5, @NonNull ShapeableImageView imgProfile1,
      @NonNull TextView textView10, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView textView6, @NonNull TextView userNickname3, @NonNull View view16,
      @NonNull View view17, @NonNull View view18, @NonNull View view19, @NonNull View view20) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.btnBack1 = btnBack1;
    this.btnEditAvatarFrame = btnEditAvatarFrame;
    this.btnEditChatBubble = btnEditChatBubble;
    this.btnEditNickname = btnEditNickname;
    this.btnEditTag = btnEditTag;
    this.btnEditTouXian = btnEditTouXian;
    this.chatBubble = chatBubble;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView5 = imageView5;
    this.imgProfile1 = imgProfile1;
    this.textView10 = textView10;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView6 = textView6;
    this.userNickname3 = userNickname3;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root's layout params are generated for it.
    // Attachment happens below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating here still goes through bind, so a layout that lacks any required id fails the
    // same way by either route.
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. Reaching
    // the return inside means all twenty-five views were found.
    missingId: {
      id = R.id.avatarFrame;
      // Each generic lookup is cast to the declared type at assignment. A view with the right id
      // but an unrelated class throws ClassCastException here rather than producing null.
      TextView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.btnBack1;
      ImageView btnBack1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBack1 == null) {
        break missingId;
      }

      id = R.id.btnEditAvatarFrame;
      View btnEditAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAvatarFrame == null) {
        break missingId;
      }

      id = R.id.btnEditChatBubble;
      View btnEditChatBubble = ViewBindings.findChildViewById(rootView, id);
      if (btnEditChatBubble == null) {
        break missingId;
      }

      id = R.id.btnEditNickname;
      View btnEditNickname = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNickname == null) {
        break missingId;
      }

      id = R.id.btnEditTag;
      View btnEditTag = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTag == null) {
        break missingId;
      }

      id = R.id.btnEditTouXian;
      View btnEditTouXian = ViewBindings.findChildViewById(rootView, id);
      if (btnEditTouXian == null) {
        break missingId;
      }

      id = R.id.chatBubble;
      TextView chatBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatBubble == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The view found here must be a ShapeableImageView or a subclass of it; a plain ImageView
      // under this id fails the cast.
      id = R.id.imgProfile1;
      ShapeableImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.userNickname3;
      TextView userNickname3 = ViewBindings.findChildViewById(rootView, id);
      if (userNickname3 == null) {
        break missingId;
      }

      // view16 through view20 are each required, so a layout without any one of them makes bind
      // throw even though they are typed only as View.
      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so their order must match the
      // constructor's parameter list exactly. Swapping two View arguments would still compile but
      // bind the wrong views.
      return new ActivityUserEditBinding((ConstraintLayout) rootView, avatarFrame, btnBack1,
          btnEditAvatarFrame, btnEditChatBubble, btnEditNickname, btnEditTag, btnEditTouXian,
          chatBubble, imageView12, imageView13, imageView14, imageView15, imageView16, imageView5,
          imgProfile1, textView10, textView27, textView28, textView6, userNickname3, view16, view17,
          view18, view19, view20);
    }
    // Only reached after a break, when id still holds the id whose lookup returned null.
    // getResourceName turns it into package:type/name, for example ending in id/chatBubble when
    // chatBubble is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
