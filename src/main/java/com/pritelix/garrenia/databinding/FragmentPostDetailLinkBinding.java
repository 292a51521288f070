/*
 * Binds the fragment_post_detail_link layout to its ConstraintLayout root plus nine required child
 * views: four ImageViews, one ShapeableImageView, two ConstraintLayout containers and two
 * TextViews. inflate builds the tree, attaches it only on request and hands it to bind. bind looks
 * the nine views up one after another and builds the binding only if every lookup succeeds;
 * otherwise it throws an exception naming the first ID it could not find.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentPostDetailLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ConstraintLayout imgLinkContainerDetail;

  @NonNull
  public final ShapeableImageView imgLinkCoverDetail;

  @NonNull
  public final ImageView imgLinkDetail;

  @NonNull
  public final ImageView imgPlayDetail;

  @NonNull
  public final ConstraintLayout linkContainer;

  @NonNull
  public final TextView txtLinkDesc;

  @NonNull
  public final TextView txtPostContentDetail;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all nine
   * lookups returned non-null views, which is what keeps the NonNull fields true.
   */
  private FragmentPostDetailLinkBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imageView13, @NonNull final ImageView imageView14,
      @NonNull final ConstraintLayout imgLinkContainerDetail,
      @NonNull final ShapeableImageView imgLinkCoverDetail,
      @NonNull final ImageView imgLinkDetail, @NonNull final ImageView imgPlayDetail,
      @NonNull final ConstraintLayout linkContainer, @NonNull final TextView txtLinkDesc,
      @NonNull final TextView txtPostContentDetail) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imgLinkContainerDetail = imgLinkContainerDetail;
    this.imgLinkCoverDetail = imgLinkCoverDetail;
    this.imgLinkDetail = imgLinkDetail;
    this.imgPlayDetail = imgPlayDetail;
    this.linkContainer = linkContainer;
    this.txtLinkDesc = txtLinkDesc;
    this.txtPostContentDetail = txtPostContentDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailLinkBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailLinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the check below, which needs
    // a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_post_detail_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailLinkBinding bind(@NonNull final View rootView) {
    // id is overwritten before each lookup, so after a break it holds exactly the ID that failed.
    int id;
    // Lookups run in field order and the first miss ends the block. For example, if only
    // txtLinkDesc is absent, the first seven lookups succeed, id becomes R.id.txtLinkDesc, and the
    // thrown message ends in id/txtLinkDesc. txtPostContentDetail is never checked in that case,
    // even if it is also missing.
    missingId: {
      id = R.id.imageView13;
      final ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      final ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imgLinkContainerDetail;
      // The lookup is generic, so the declared local type sets the cast. A view that has the right
      // ID but a different class fails with ClassCastException, not with the missing-ID message.
      final ConstraintLayout imgLinkContainerDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkContainerDetail == null) {
        break missingId;
      }

      id = R.id.imgLinkCoverDetail;
      final ShapeableImageView imgLinkCoverDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkCoverDetail == null) {
        break missingId;
      }

      id = R.id.imgLinkDetail;
      final ImageView imgLinkDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkDetail == null) {
        break missingId;
      }

      id = R.id.imgPlayDetail;
      final ImageView imgPlayDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayDetail == null) {
        break missingId;
      }

      id = R.id.linkContainer;
      final ConstraintLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkContainer == null) {
        break missingId;
      }

      id = R.id.txtLinkDesc;
      final TextView txtLinkDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkDesc == null) {
        break missingId;
      }

      id = R.id.txtPostContentDetail;
      final TextView txtPostContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtPostContentDetail == null) {
        break missingId;
      }

      // Reaching this line means none of the nine lookups returned null. The root itself must
      // still be a ConstraintLayout, or this cast throws.
      return new FragmentPostDetailLinkBinding((ConstraintLayout) rootView, imageView13, imageView14,
          imgLinkContainerDetail, imgLinkCoverDetail, imgLinkDetail, imgPlayDetail, linkContainer,
          txtLinkDesc, txtPostContentDetail);
    }
    // Turns the last attempted numeric ID into its resource name, so the exception shows the
    // layout name instead of an opaque integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
