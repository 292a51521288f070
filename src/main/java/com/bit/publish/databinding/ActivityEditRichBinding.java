/*
 * Gives typed, final references to the views of the activity_edit_rich layout, plus static ways to
 * obtain them: by inflating the layout or by wrapping a view that is already inflated. The class
 * is abstract. ActivityEditRichBindingImpl supplies the concrete views and the rebind logic. Every
 * inflate and bind path funnels into ViewDataBinding with R.layout.activity_edit_rich, so the data
 * binding mapper can pick that subclass. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ActivityEditRichBinding extends ViewDataBinding {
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
  public final LinearLayout linearMedia;

  @NonNull
  public final RelativeLayout llEmoji;

  /**
   * Typed as the library's HyperTextEditor, so callers reach its editing API without a cast.
   */
  @NonNull
  public final HyperTextEditor richEdit;

  @NonNull
  public final View split;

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

  /**
   * Takes the views in alphabetical field order rather than layout order, so a subclass must pass
   * its bindings array slots in exactly this sequence. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityEditRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContent, ImageView delEmojiImg, RecyclerView emojiRv,
      EditText etTitle, ImageView ivAddEmojiImage, ImageView ivAddImage, ImageView ivCollegeIcon,
      LinearLayout linearLayout2, LinearLayout linearMedia, RelativeLayout llEmoji,
      HyperTextEditor richEdit, View split, TextView tvCancel, TextView tvCollegeName,
      RTextView tvModifyRich, View view4, RecyclerView yayaRv) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.split = split;
    this.tvCancel = tvCancel;
    this.tvCollegeName = tvCollegeName;
    this.tvModifyRich = tvModifyRich;
    this.view4 = view4;
    this.yayaRv = yayaRv;
  }

  /**
   * When root is given, LayoutInflater also uses it to build the layout parameters of the new
   * view, even if attachToRoot is false.
   */
  @NonNull
  public static ActivityEditRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step. The cast relies on this layout ID producing this
    // layout's binding.
    return (ActivityEditRichBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_rich, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditRichBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no layout parameters
    // from a container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEditRichBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_rich, null, false, component);
  }

  /**
   * For a view already inflated from activity_edit_rich; the view still needs that layout's tag,
   * or the mapper rejects it.
   */
  @NonNull
  public static ActivityEditRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRichBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static helper, not this class's two-argument
    // overload, so this is not a recursive call.
    return (ActivityEditRichBinding)bind(component, view, com.bit.publish.R.layout.activity_edit_rich);
  }
}
