/*
 * Binds the item_title layout. inflate builds the tree from R.layout.item_title and hands its root
 * to bind. bind fetches the two required children by id and throws a NullPointerException naming
 * the first one that is absent. The root LinearLayout is exposed both through getRoot and as
 * linearContent.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imgTitle;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textAction;

  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView imgTitle,
      @NonNull LinearLayout linearContent, @NonNull TextView textAction) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.linearContent = linearContent;
    this.textAction = textAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. Inflation itself never attaches, so root stays
   * the layout's own root when it reaches bind.
   */
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.imgTitle;
      LottieAnimationView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // linearContent is the root view cast to LinearLayout, not a child lookup. Only imgTitle and
      // textAction can therefore be reported missing, and imgTitle is checked first.
      LinearLayout linearContent = (LinearLayout) rootView;

      id = R.id.textAction;
      TextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      return new ItemTitleBinding((LinearLayout) rootView, imgTitle, linearContent, textAction);
    }
    // At this point id still holds whichever of the two ids failed, and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
