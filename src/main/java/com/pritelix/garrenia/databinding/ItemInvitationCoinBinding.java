/*
 * Binds the item_invitation_coin layout. inflate builds the tree, and bind looks up its five
 * required children by id and fails with the name of the first one that is absent. When all five
 * are found, the constructor stores them alongside the LinearLayout root returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ItemInvitationCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  /**
   * line1 and line2 are typed as plain View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemInvitationCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull View line1, @NonNull View line2, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image1 = image1;
    this.line1 = line1;
    this.line2 = line2;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root itself; attachment, if asked for,
    // happens in the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invitation_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, image1 through title, so when several views are absent the error
    // reports the earliest one in that order.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast unchecked; passing a view whose class is not LinearLayout throws
      // ClassCastException.
      return new ItemInvitationCoinBinding((LinearLayout) rootView, image1, line1, line2, subtitle,
          title);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
