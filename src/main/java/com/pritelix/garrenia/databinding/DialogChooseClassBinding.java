/*
 * Keeps references to the three TextViews and the RecyclerView of dialog_choose_class, plus its
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind looks up each id in
 * turn and throws on the first one that is absent, so a returned instance never has a null field.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class DialogChooseClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView chooseTitle;

  /**
   * Found under the id rv_class, so the field name does not match the id name used in the layout.
   */
  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView updateTv;

  private DialogChooseClassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView chooseTitle, @NonNull RecyclerView rvClass, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.chooseTitle = chooseTitle;
    this.rvClass = rvClass;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment, if asked for, happens just
    // below.
    View root = inflater.inflate(R.layout.dialog_choose_class, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseClassBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only updateTv is missing, the first three lookups pass, id ends as
    // R.id.updateTv, and the message names updateTv.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.chooseTitle;
      TextView chooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle == null) {
        break missingId;
      }

      id = R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = R.id.updateTv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have succeeded.
      return new DialogChooseClassBinding((ConstraintLayout) rootView, cancelTv, chooseTitle,
          rvClass, updateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
