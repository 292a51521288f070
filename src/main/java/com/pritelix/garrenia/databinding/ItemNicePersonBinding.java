/*
 * Wraps an inflated item_nice_person layout and keeps direct references to its views, so callers
 * read fields instead of searching the tree again. Both inflate overloads end in bind. bind looks
 * up each required child by id in a fixed order and builds the instance only when every lookup
 * succeeds. The first id that cannot be found becomes a resource name in a thrown
 * NullPointerException. The root must be a ConstraintLayout, and that one object is returned by
 * getRoot and also stored in linearContent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, since the constructor is private. The fields are final and keep
 * pointing at the views found at that time.
 */
public final class ItemNicePersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ShapeableImageView imagePerson;

  @NonNull
  public final ConstraintLayout linearContent;

  @NonNull
  public final LottieAnimationView lottieNiceDouble;

  @NonNull
  public final LottieAnimationView lottieNiceNormal;

  @NonNull
  public final LottieAnimationView lottieNiceSingle;

  @NonNull
  public final TextView textName;

  private ItemNicePersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull ImageView imageClass,
      @NonNull ShapeableImageView imagePerson, @NonNull ConstraintLayout linearContent,
      @NonNull LottieAnimationView lottieNiceDouble, @NonNull LottieAnimationView lottieNiceNormal,
      @NonNull LottieAnimationView lottieNiceSingle, @NonNull TextView textName) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.imageClass = imageClass;
    this.imagePerson = imagePerson;
    this.linearContent = linearContent;
    this.lottieNiceDouble = lottieNiceDouble;
    this.lottieNiceNormal = lottieNiceNormal;
    this.lottieNiceSingle = lottieNiceSingle;
    this.textName = textName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is also the object held in
   * linearContent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNicePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNicePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When parent is given, it only lets the inflater build
    // layout params that suit that parent. Attaching is done below by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nice_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNicePersonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.image_class;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.image_person;
      ShapeableImageView imagePerson = ViewBindings.findChildViewById(rootView, id);
      if (imagePerson == null) {
        break missingId;
      }

      // No lookup happens here, because this view is the root itself. A root of another type fails
      // this cast with a ClassCastException rather than the missing-view error.
      ConstraintLayout linearContent = (ConstraintLayout) rootView;

      id = R.id.lottie_nice_double;
      LottieAnimationView lottieNiceDouble = ViewBindings.findChildViewById(rootView, id);
      if (lottieNiceDouble == null) {
        break missingId;
      }

      id = R.id.lottie_nice_normal;
      LottieAnimationView lottieNiceNormal = ViewBindings.findChildViewById(rootView, id);
      if (lottieNiceNormal == null) {
        break missingId;
      }

      id = R.id.lottie_nice_single;
      LottieAnimationView lottieNiceSingle = ViewBindings.findChildViewById(rootView, id);
      if (lottieNiceSingle == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemNicePersonBinding((ConstraintLayout) rootView, avatarFrameLottie, imageClass,
          imagePerson, linearContent, lottieNiceDouble, lottieNiceNormal, lottieNiceSingle,
          textName);
    }
    // Only a break reaches this line, and id then holds the first view not found. getResourceName
    // turns it into a name of the form package:id/text_name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
