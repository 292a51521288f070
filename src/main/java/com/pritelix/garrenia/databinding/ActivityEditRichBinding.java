/*
 * Declares typed, non-null references to 21 views of the activity_edit_rich layout, built on the
 * data binding library's ViewDataBinding. The inflate and bind overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads call ViewDataBinding's static inflateInternal or bind with
 * R.layout.activity_edit_rich. The class is abstract, so callers get instances from these static
 * methods rather than from the constructor.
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

public abstract class ActivityEditRichBinding extends ViewDataBinding {
  @NonNull
  public final ImageView classColor;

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
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout linearMedia;

  @NonNull
  public final RelativeLayout llEmoji;

  @NonNull
  public final HyperTextEditor richEdit;

  @NonNull
  public final LabelsView richTag;

  @NonNull
  public final View split;

  @NonNull
  public final RTextView tvAddTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCollegeName;

  @NonNull
  public final RTextView tvModifyRich;

  @NonNull
  public final View view4;

  @NonNull
  public final RecyclerView yayaRv;

  protected ActivityEditRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView classColor, RecyclerView classRv, ConstraintLayout constraintContent,
      ImageView delEmojiImg, RecyclerView emojiRv, EditText etTitle, ImageView ivAddEmojiImage,
      ImageView ivAddImage, ImageView ivCollegeIcon, LinearLayout linearLayout2,
      RelativeLayout linearMedia, RelativeLayout llEmoji, HyperTextEditor richEdit,
      LabelsView richTag, View split, RTextView tvAddTag, TextView tvCancel, TextView tvCollegeName,
      RTextView tvModifyRich, View view4, RecyclerView yayaRv) {
    // The binding component, the root and the local field count go to ViewDataBinding, which keeps
    // them. This class stores only the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.classColor = classColor;
    this.classRv = classRv;
    this.constraintContent = constraintContent;
    this.delEmojiImg = delEmojiImg;
    this.emojiRv = emojiRv;
    this.etTitle = etTitle;
    this.ivAddEmojiImage = ivAddEmojiImage;
    this.ivAddImage = ivAddImage;
    this.ivCollegeIcon = ivCollegeIcon;
    this.linearLayout2 = linearLayout2;
    this.linearMedia = linearMedia;
    this.llEmoji = llEmoji;
    this.richEdit = richEdit;
    this.richTag = richTag;
    this.split = split;
    this.tvAddTag = tvAddTag;
    this.tvCancel = tvCancel;
    this.tvCollegeName = tvCollegeName;
    this.tvModifyRich = tvModifyRich;
    this.view4 = view4;
    this.yayaRv = yayaRv;
  }

  @NonNull
  public static ActivityEditRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The root and attachToRoot values are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_rich into root, honoring attachToRoot, and
    // returns the binding for that layout.
    return ViewDataBinding.<ActivityEditRichBinding>inflateInternal(inflater, R.layout.activity_edit_rich, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRichBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated without a parent and no layout_*
    // attributes become LayoutParams.
    return ViewDataBinding.<ActivityEditRichBinding>inflateInternal(inflater, R.layout.activity_edit_rich, null, false, component);
  }

  @NonNull
  public static ActivityEditRichBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRichBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind resolves to ViewDataBinding's static bind(Object, View, int),
    // because no overload in this class takes a layout id. The result is cast to this class.
    return (ActivityEditRichBinding)bind(component, view, R.layout.activity_edit_rich);
  }
}
