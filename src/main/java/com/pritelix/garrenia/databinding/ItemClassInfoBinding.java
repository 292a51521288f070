/*
 * Inflates or wraps the item_class_info layout and exposes an ImageView and three TextViews found
 * under a RelativeLayout root. Both inflate overloads end in bind. bind looks up imageDel,
 * txtClassName, txtCreateTime and txtPostCount in that order and throws a NullPointerException
 * naming the first one missing. Otherwise it passes all four to the private constructor, so the
 * fields are never null.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;

public final class ItemClassInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final TextView txtClassName;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtPostCount;

  /**
   * Private, so only bind creates instances, and it passes only views that passed their null
   * checks.
   */
  private ItemClassInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageDel,
      @NonNull TextView txtClassName, @NonNull TextView txtCreateTime,
      @NonNull TextView txtPostCount) {
    this.rootView = rootView;
    this.imageDel = imageDel;
    this.txtClassName = txtClassName;
    this.txtCreateTime = txtCreateTime;
    this.txtPostCount = txtPostCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not turned into layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater choose layout parameters without attaching; addView attaches on
    // request and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_class_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view; later lookups are
    // skipped.
    missingId: {
      id = R.id.imageDel;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.txtClassName;
      TextView txtClassName = ViewBindings.findChildViewById(rootView, id);
      if (txtClassName == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtPostCount;
      TextView txtPostCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPostCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemClassInfoBinding((RelativeLayout) rootView, imageDel, txtClassName,
          txtCreateTime, txtPostCount);
    }
    // Example: if imageDel and txtClassName are found but txtCreateTime is absent, id is
    // R.id.txtCreateTime and the message ends with <package>:id/txtCreateTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
