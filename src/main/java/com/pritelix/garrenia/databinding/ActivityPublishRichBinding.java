/*
 * Declares typed, public, non-null references to every id'd view in the activity_publish_rich
 * layout. It also provides static factories that either inflate that layout or wrap a view tree
 * that already exists. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_publish_rich, and the library then returns the concrete binding that fills
 * these fields. The overloads without a component argument pass the default component from
 * DataBindingUtil.
 */
package com.pritelix.garrenia.databinding;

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

import com.pritelix.garrenia.R;
import com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor;
import com.ruffian.library.widget.RTextView;
import com.garrenia.yaya.ui.view.LabelsView;

public abstract class ActivityPublishRichBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeKeyboardImg;

  @NonNull
  public final RecyclerView classRv;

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
  public final RelativeLayout linearMedia;

  @NonNull
  public final RelativeLayout llEmoji;

  /**
   * richEdit and richGoodEdit have the same type. Only the argument order in the constructor tells
   * them apart.
   */
  @NonNull
  public final HyperTextEditor richEdit;

  @NonNull
  public final HyperTextEditor richGoodEdit;

  @NonNull
  public final TextView richGoodView;

  @NonNull
  public final LabelsView richTag;

  @NonNull
  public final RTextView tvAddTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final RTextView tvGoodVis;

  @NonNull
  public final RTextView tvPublishRich;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final RecyclerView yayaRv;

  /**
   * The parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in exactly this order. Swapping two arguments of the same type still compiles but wires
   * the wrong view. Examples are the two HyperTextEditors, the three RTextViews, view2 and view3,
   * or emojiRv and yayaRv.
   */
  protected ActivityPublishRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView changeKeyboardImg, RecyclerView classRv, ConstraintLayout constraintContent,
      ImageView delEmojiImg, RecyclerView emojiRv, EditText etTitle, ImageView ivAddEmojiImage,
      ImageView ivAddImage, ImageView ivCollegeIcon, LinearLayout linearLayout,
      RelativeLayout linearMedia, RelativeLayout llEmoji, HyperTextEditor richEdit,
      HyperTextEditor richGoodEdit, TextView richGoodView, LabelsView richTag, RTextView tvAddTag,
      TextView tvCancel, TextView tvCollegeName, RTextView tvGoodVis, RTextView tvPublishRich,
      View view2, View view3, RecyclerView yayaRv) {
    // _localFieldCount tells the base class how many observable fields to track. It is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeKeyboardImg = changeKeyboardImg;
    this.classRv = classRv;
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
    this.richGoodEdit = richGoodEdit;
    this.richGoodView = richGoodView;
    this.richTag = richTag;
    this.tvAddTag = tvAddTag;
    this.tvCancel = tvCancel;
    this.tvCollegeName = tvCollegeName;
    this.tvGoodVis = tvGoodVis;
    this.tvPublishRich = tvPublishRich;
    this.view2 = view2;
    this.view3 = view3;
    this.yayaRv = yayaRv;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
   * params from a container.
   */
  @NonNull
  public static ActivityPublishRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed so the inflated tree stays detached. The component can be
    // null.
    return ViewDataBinding.<ActivityPublishRichBinding>inflateInternal(inflater, R.layout.activity_publish_rich, null, false, component);
  }

  /**
   * Uses the parent for the root's layout params. When attachToParent is true, the root is also
   * added to the parent.
   */
  @NonNull
  public static ActivityPublishRichBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishRichBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent through lets the library add the root to parent in the same step.
    return ViewDataBinding.<ActivityPublishRichBinding>inflateInternal(inflater, R.layout.activity_publish_rich, parent, attachToParent, component);
  }

  /**
   * Use this for a view that was inflated from activity_publish_rich without this class, for
   * example by setContentView.
   */
  public static ActivityPublishRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishRichBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding for this layout. The result is cast
    // to this type.
    return (ActivityPublishRichBinding)bind(component, view, R.layout.activity_publish_rich);
  }
}
