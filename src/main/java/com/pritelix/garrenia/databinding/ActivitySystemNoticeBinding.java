/*
 * Binds the three id-bearing views of R.layout.activity_system_notice, which are a back ImageView,
 * a MagicIndicator and a ViewPager2, under a ConstraintLayout root. Both inflate overloads finish
 * by calling bind. bind looks up each required id in turn and builds the binding only if all three
 * are found. Otherwise it throws with the resource name of the first id that was missing. The
 * views are only held and exposed; nothing here updates them.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pritelix.garrenia.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for R.layout.activity_system_notice (written from the code that uses it; generated form).
 */
public final class ActivitySystemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 vp;

  private ActivitySystemNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack, @NonNull MagicIndicator tabLayout, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflation always uses attach false, so that bind sees the layout's own root rather than
    // parent. parent, when non-null, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, as the root of this layout is.
      return new ActivitySystemNoticeBinding((ConstraintLayout) rootView, imageBack, tabLayout, vp);
    }
    // getResourceName turns the failing id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
