/*
 * Gives typed, final references to the views of the activity_publish_rich layout, and static ways
 * to inflate that layout or wrap an existing view as this binding. Beside the editor, emoji and
 * media views it shares with ActivityEditRichBinding, it exposes changeKeyboardImg, tvPublishRich
 * and two divider-style views, view2 and view3. The class is abstract, and
 * ActivityPublishRichBindingImpl supplies the views. Every factory method routes through
 * ViewDataBinding with R.layout.activity_publish_rich.
 */
package com.bit.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bit.publish.R;
import com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityPublishRichBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeKeyboardImg;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ImageView delEmojiImg;

  @NonNull
  public final RecyclerView emojiRv;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddEmojiImage;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivCollegeIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearMedia;

  @NonNull
  public final RelativeLayout llEmoji;

  /**
   * Typed as the library's HyperTextEditor so callers use its editing API directly.
   */
  @NonNull
  public final HyperTextEditor richEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final RTextView tvPublishRich;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final RecyclerView yayaRv;

  /**
   * Views arrive in alphabetical field order, starting with changeKeyboardImg, so a subclass must
   * match this exact sequence. _localFieldCount is how many observable fields the subclass tracks.
   */
  protected ActivityPublishRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeKeyboardImg, ConstraintLayout constraintContent, ImageView delEmojiImg,
      RecyclerView emojiRv, EditText etTitle, ImageView ivAddEmojiImage, ImageView ivAddImage,
      ImageView ivCollegeIcon, LinearLayout linearLayout, LinearLayout linearMedia,
      RelativeLayout llEmoji, HyperTextEditor richEdit, TextView tvCancel, TextView tvCollegeName,
      RTextView tvPublishRich, View view2, View view3, RecyclerView yayaRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeKeyboardImg = changeKeyboardImg;
    this.constraintContent = constraintContent;
    this.delEmojiImg = delEmojiImg;
    this.emojiRv = emojiRv;
    this.etTitle = etTitle;
    this.ivAddEmojiImage = ivAddEmojiImage;
    this.ivAddImage = ivAddImage;
    this.ivCollegeIcon = ivCollegeIcon;
    this.linearLayout = linearLayout;
    this.linearMedia = linearMedia;
    this.llEmoji = llEmoji;
    this.richEdit = richEdit;
    this.tvCancel = tvCancel;
    this.tvCollegeName = tvCollegeName;
    this.tvPublishRich = tvPublishRich;
    this.view2 = view2;
    this.view3 = view3;
    this.yayaRv = yayaRv;
  }

  /**
   * When root is given, LayoutInflater also derives the new view's layout parameters from it,
   * whether or not it attaches.
   */
  @NonNull
  public static ActivityPublishRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. The cast holds only because this layout ID resolves to this
    // layout's binding.
    return (ActivityPublishRichBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_rich, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishRichBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPublishRichBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_rich, null, false, component);
  }

  /**
   * For an already inflated activity_publish_rich view; its root tag must still name this layout
   * for binding to succeed.
   */
  @NonNull
  public static ActivityPublishRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishRichBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static three-argument bind, not this class's overload, so this does
    // not recurse.
    return (ActivityPublishRichBinding)bind(component, view, com.bit.publish.R.layout.activity_publish_rich);
  }
}
