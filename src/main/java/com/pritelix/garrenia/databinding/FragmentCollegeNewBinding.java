/*
 * Holds typed references to the views of fragment_college_new for a caller that inflates or
 * already has that layout. Both inflate overloads inflate the layout without attaching it, attach
 * it by hand if asked, and then pass the root to bind. bind looks up five child views by id in a
 * fixed order and builds the binding only if all five exist. The fields are final and set once in
 * the private constructor, so a binding never changes after bind returns.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import com.pritelix.garrenia.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * View binding for R.layout.fragment_college_new (written from the code that uses it; generated form).
 */
public final class FragmentCollegeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout Layout;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView collegeNewAdd;

  @NonNull
  public final TextView editSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCollegeNewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout Layout, @NonNull TextView applyButton, @NonNull ImageView collegeNewAdd, @NonNull TextView editSearch, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.Layout = Layout;
    this.applyButton = applyButton;
    this.collegeNewAdd = collegeNewAdd;
    this.editSearch = editSearch;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollegeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollegeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Adding is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_college_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollegeNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so a break out of the block leaves it
      // naming the first view that could not be found.
      id = R.id.applyButton;
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.college_new_add;
      ImageView collegeNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (collegeNewAdd == null) {
        break missingId;
      }

      id = R.id.editSearch;
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once for rootView and once for Layout, so a
      // root of any other type fails here with a ClassCastException.
      return new FragmentCollegeNewBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, applyButton, collegeNewAdd, editSearch, magicIndicator, viewPager2);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing editSearch
    // yields "com.pritelix.garrenia:id/editSearch" in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
