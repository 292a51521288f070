/*
 * Binds the pop_ya_select_bottom layout under a ConstraintLayout root with ten looked-up children:
 * the EditTexts minPriceEdit and maxPriceEdit, the LabelsView yaLevelLabel, the RTextViews
 * cancelTv and confirmTv, one ImageView, two TextViews and two plain Views. The inflate overloads
 * create the hierarchy and delegate to bind, which resolves the ids in a fixed order and throws,
 * naming the first one missing. Fields are final and set only by the private constructor.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.ruffian.library.widget.RTextView;
import com.garrenia.yaya.ui.view.LabelsView;

public final class PopYaSelectBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under bottomView is accepted.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final RTextView cancelTv;

  @NonNull
  public final RTextView confirmTv;

  @NonNull
  public final ImageView delImg;

  /**
   * The two price fields are bound as separate EditTexts; this class reads neither and enforces no
   * relation between their contents.
   */
  @NonNull
  public final EditText maxPriceEdit;

  @NonNull
  public final EditText minPriceEdit;

  @NonNull
  public final View priceView;

  /**
   * Declared as LabelsView, so the view found under yaLevelLabel is cast to that class in bind and
   * a view of another type throws a ClassCastException.
   */
  @NonNull
  public final LabelsView yaLevelLabel;

  @NonNull
  public final TextView yaLevelTv;

  @NonNull
  public final TextView yaPriceTv;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private PopYaSelectBottomBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull RTextView cancelTv, @NonNull RTextView confirmTv, @NonNull ImageView delImg,
      @NonNull EditText maxPriceEdit, @NonNull EditText minPriceEdit, @NonNull View priceView,
      @NonNull LabelsView yaLevelLabel, @NonNull TextView yaLevelTv, @NonNull TextView yaPriceTv) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.delImg = delImg;
    this.maxPriceEdit = maxPriceEdit;
    this.minPriceEdit = minPriceEdit;
    this.priceView = priceView;
    this.yaLevelLabel = yaLevelLabel;
    this.yaLevelTv = yaLevelTv;
    this.yaPriceTv = yaPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopYaSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is unattached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopYaSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; addView then attaches the view when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_ya_select_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopYaSelectBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so at a break it identifies the failed view. For example, if
    // bottomView, cancelTv and confirmTv resolve but delImg does not, id holds R.id.delImg and the
    // remaining six ids are never looked up.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      RTextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      RTextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.delImg;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      id = R.id.maxPriceEdit;
      EditText maxPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceEdit == null) {
        break missingId;
      }

      id = R.id.minPriceEdit;
      EditText minPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (minPriceEdit == null) {
        break missingId;
      }

      id = R.id.priceView;
      View priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.yaLevelLabel;
      LabelsView yaLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (yaLevelLabel == null) {
        break missingId;
      }

      id = R.id.yaLevelTv;
      TextView yaLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (yaLevelTv == null) {
        break missingId;
      }

      id = R.id.yaPriceTv;
      TextView yaPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yaPriceTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new PopYaSelectBottomBinding((ConstraintLayout) rootView, bottomView, cancelTv,
          confirmTv, delImg, maxPriceEdit, minPriceEdit, priceView, yaLevelLabel, yaLevelTv,
          yaPriceTv);
    }
    // Only reached via a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
