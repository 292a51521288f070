/*
 * Holds the views of the item_manor_duck layout. bind walks the tree below the given root, assigns
 * eight children by id and takes the root itself as linearContent. The first absent id aborts with
 * a NullPointerException carrying its resource name. Both inflate overloads build the tree
 * unattached and end in bind, so they share its checks.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ItemManorDuckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageDuck;

  @NonNull
  public final ImageView imageWorking;

  /**
   * The root ConstraintLayout, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearContent;

  /**
   * A separate LinearLayout found under the id linear_content; the suffix keeps it apart from
   * linearContent, which is the root.
   */
  @NonNull
  public final LinearLayout linearContent1;

  @NonNull
  public final TextView textCoinDesc;

  @NonNull
  public final TextView textDuckNo;

  @NonNull
  public final TextView textDuckProbabily;

  @NonNull
  public final TextView textState;

  private ItemManorDuckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageDuck,
      @NonNull ImageView imageWorking, @NonNull ConstraintLayout linearContent,
      @NonNull LinearLayout linearContent1, @NonNull TextView textCoinDesc,
      @NonNull TextView textDuckNo, @NonNull TextView textDuckProbabily,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imageDuck = imageDuck;
    this.imageWorking = imageWorking;
    this.linearContent = linearContent;
    this.linearContent1 = linearContent1;
    this.textCoinDesc = textCoinDesc;
    this.textDuckNo = textDuckNo;
    this.textDuckProbabily = textDuckProbabily;
    this.textState = textState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManorDuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container until one is
    // set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManorDuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manor_duck, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManorDuckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.image_duck;
      ImageView imageDuck = ViewBindings.findChildViewById(rootView, id);
      if (imageDuck == null) {
        break missingId;
      }

      id = R.id.image_working;
      ImageView imageWorking = ViewBindings.findChildViewById(rootView, id);
      if (imageWorking == null) {
        break missingId;
      }

      // Taken by cast instead of by lookup because the search covers only descendants; for the
      // same reason, the lookup of linear_content below returns a child and never the root.
      ConstraintLayout linearContent = (ConstraintLayout) rootView;

      // Must resolve to a LinearLayout; findChildViewById returns the declared type, so a view of
      // another class throws ClassCastException on this assignment.
      id = R.id.linear_content;
      LinearLayout linearContent1 = ViewBindings.findChildViewById(rootView, id);
      if (linearContent1 == null) {
        break missingId;
      }

      id = R.id.text_coin_desc;
      TextView textCoinDesc = ViewBindings.findChildViewById(rootView, id);
      if (textCoinDesc == null) {
        break missingId;
      }

      id = R.id.text_duck_no;
      TextView textDuckNo = ViewBindings.findChildViewById(rootView, id);
      if (textDuckNo == null) {
        break missingId;
      }

      id = R.id.text_duck_probabily;
      TextView textDuckProbabily = ViewBindings.findChildViewById(rootView, id);
      if (textDuckProbabily == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so no field is null.
      return new ItemManorDuckBinding((ConstraintLayout) rootView, constraintLayout2, imageDuck,
          imageWorking, linearContent, linearContent1, textCoinDesc, textDuckNo,
          textDuckProbabily, textState);
    }
    // id holds the resource of the lookup that broke out, for example text_state when it is the
    // only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
