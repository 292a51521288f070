/*
 * Wraps the item_college_message layout, giving typed access to twelve child views, including a
 * Lottie animation view, a ConstraintLayout Guideline and several images and texts, through public
 * final fields. Both inflate methods end in bind. bind resolves the children one at a time in a
 * fixed order, breaks out of a labeled block at the first one missing and throws with that view's
 * resource name. Only when all twelve are found does it call the private constructor, so every
 * field of a returned instance is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCollegeMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  /**
   * A Guideline is a ConstraintLayout positioning helper, not a visible widget, yet bind still
   * requires it to be present.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ShapeableImageView imgCollegeAvatar;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  /**
   * The field name is the camelCase form of the layout id notification_close_img; the R.id
   * constant keeps the underscores.
   */
  @NonNull
  public final ImageView notificationCloseImg;

  @NonNull
  public final ImageView secretSchoolImg;

  @NonNull
  public final TextView textUnread;

  @NonNull
  public final TextView txtCollegeDesc;

  @NonNull
  public final TextView txtCollegeTime;

  @NonNull
  public final TextView txtCollegeTitle;

  @NonNull
  public final TextView txtLatestPostTitle;

  /**
   * Private; the twelve arguments arrive from bind already checked for null and in the same order
   * as the fields.
   */
  private ItemCollegeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull Guideline guideLeft,
      @NonNull ImageView imageClass, @NonNull ShapeableImageView imgCollegeAvatar,
      @NonNull ShapeableImageView imgUserAvatar, @NonNull ImageView notificationCloseImg,
      @NonNull ImageView secretSchoolImg, @NonNull TextView textUnread,
      @NonNull TextView txtCollegeDesc, @NonNull TextView txtCollegeTime,
      @NonNull TextView txtCollegeTitle, @NonNull TextView txtLatestPostTitle) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.guideLeft = guideLeft;
    this.imageClass = imageClass;
    this.imgCollegeAvatar = imgCollegeAvatar;
    this.imgUserAvatar = imgUserAvatar;
    this.notificationCloseImg = notificationCloseImg;
    this.secretSchoolImg = secretSchoolImg;
    this.textUnread = textUnread;
    this.txtCollegeDesc = txtCollegeDesc;
    this.txtCollegeTime = txtCollegeTime;
    this.txtCollegeTitle = txtCollegeTitle;
    this.txtLatestPostTitle = txtLatestPostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ItemCollegeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root's layout_ attributes stay unapplied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only decides which
    // LayoutParams type is built; attaching, if wanted, is the next step.
    View root = inflater.inflate(R.layout.item_college_message, parent, false);
    // Calling with attachToParent true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here to the throw, so later lookups never run; reaching the return
    // means all twelve were found.
    missingId: {
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      // Lookups search only the root's descendants, so the Guideline has to be a child inside the
      // root layout to be found.
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatar;
      ShapeableImageView imgCollegeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatar == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // The id constant keeps the layout's snake_case name while the local variable and field use
      // camelCase.
      id = R.id.notification_close_img;
      ImageView notificationCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationCloseImg == null) {
        break missingId;
      }

      id = R.id.secret_school_img;
      ImageView secretSchoolImg = ViewBindings.findChildViewById(rootView, id);
      if (secretSchoolImg == null) {
        break missingId;
      }

      id = R.id.textUnread;
      TextView textUnread = ViewBindings.findChildViewById(rootView, id);
      if (textUnread == null) {
        break missingId;
      }

      id = R.id.txtCollegeDesc;
      TextView txtCollegeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeDesc == null) {
        break missingId;
      }

      id = R.id.txtCollegeTime;
      TextView txtCollegeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTime == null) {
        break missingId;
      }

      id = R.id.txtCollegeTitle;
      TextView txtCollegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollegeTitle == null) {
        break missingId;
      }

      id = R.id.txtLatestPostTitle;
      TextView txtLatestPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLatestPostTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemCollegeMessageBinding((ConstraintLayout) rootView, avatarFrameLottie,
          guideLeft, imageClass, imgCollegeAvatar, imgUserAvatar, notificationCloseImg,
          secretSchoolImg, textUnread, txtCollegeDesc, txtCollegeTime, txtCollegeTitle,
          txtLatestPostTitle);
    }
    // Example: if textUnread is missing, id is R.id.textUnread when the block exits, and the
    // message ends with a name of the form package:id/textUnread; the four text views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
