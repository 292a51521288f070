/*
 * Holds typed references to the child views of a post card whose root is a CardView and that shows
 * a multi-image view, tags and included comment and like buttons. The inflate overloads inflate
 * the card's layout and pass its root to bind. bind looks up each required child by id in a set
 * order and wraps the two included layouts in their own bindings. It either returns a fully
 * populated instance or throws with the name of the first id not found.
 */
package com.pritelix.garrenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pritelix.garrenia.R;
import com.pritelix.garrenia.ui.view.MultiImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrenia.yaya.ui.view.LabelsView;

/**
 * The fields are final and assigned only in the private constructor, so the set of referenced
 * views is fixed from the moment bind returns.
 */
public final class ItemCollectPostListRichBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView avatarFrameLottie;

  @NonNull
  public final MaterialButton btnCollegeUPRich;

  /**
   * A nested binding over the included comment-button layout, giving typed access to its inner
   * views instead of a bare container.
   */
  @NonNull
  public final IncludeBtnCommentBinding btnCommentUPRich;

  @NonNull
  public final IncludeBtnLikeBinding btnLikeUPRich;

  @NonNull
  public final ImageView imageClass;

  @NonNull
  public final ShapeableImageView imgCollegeAvatarUPRich;

  @NonNull
  public final ShapeableImageView imgUserAvatarUPRich;

  @NonNull
  public final LabelsView itemCollectPostRichTag;

  /**
   * Typed as the app's MultiImageView, so the view under this id must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final MultiImageView multiImgViewUserPost;

  @NonNull
  public final TextView txtPostContentUserPost;

  @NonNull
  public final TextView txtPostTittleUPRich;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserNickNameUserPost;

  private ItemCollectPostListRichBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView avatarFrameLottie, @NonNull MaterialButton btnCollegeUPRich,
      @NonNull IncludeBtnCommentBinding btnCommentUPRich,
      @NonNull IncludeBtnLikeBinding btnLikeUPRich, @NonNull ImageView imageClass,
      @NonNull ShapeableImageView imgCollegeAvatarUPRich,
      @NonNull ShapeableImageView imgUserAvatarUPRich, @NonNull LabelsView itemCollectPostRichTag,
      @NonNull MultiImageView multiImgViewUserPost,
      @NonNull TextView txtPostContentUserPost, @NonNull TextView txtPostTittleUPRich,
      @NonNull TextView txtTime, @NonNull TextView txtUserNickNameUserPost) {
    this.rootView = rootView;
    this.avatarFrameLottie = avatarFrameLottie;
    this.btnCollegeUPRich = btnCollegeUPRich;
    this.btnCommentUPRich = btnCommentUPRich;
    this.btnLikeUPRich = btnLikeUPRich;
    this.imageClass = imageClass;
    this.imgCollegeAvatarUPRich = imgCollegeAvatarUPRich;
    this.imgUserAvatarUPRich = imgUserAvatarUPRich;
    this.itemCollectPostRichTag = itemCollectPostRichTag;
    this.multiImgViewUserPost = multiImgViewUserPost;
    this.txtPostContentUserPost = txtPostContentUserPost;
    this.txtPostTittleUPRich = txtPostTittleUPRich;
    this.txtTime = txtTime;
    this.txtUserNickNameUserPost = txtUserNickNameUserPost;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectPostListRichBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params during inflation and attaching is
    // never attempted.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPostListRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and never attaches here, so the view passed
    // to bind is the layout's root in every case.
    View root = inflater.inflate(R.layout.item_collect_post_list_rich, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent with true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPostListRichBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The first null lookup breaks out with id left at that view's id. If both txtTime and
    // txtPostTittleUPRich are missing, only txtPostTittleUPRich is reported, because it is looked
    // up first.
    missingId: {
      id = R.id.avatarFrameLottie;
      LottieAnimationView avatarFrameLottie = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameLottie == null) {
        break missingId;
      }

      id = R.id.btnCollegeUPRich;
      MaterialButton btnCollegeUPRich = ViewBindings.findChildViewById(rootView, id);
      if (btnCollegeUPRich == null) {
        break missingId;
      }

      id = R.id.btnCommentUPRich;
      View btnCommentUPRich = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentUPRich == null) {
        break missingId;
      }
      // The nested bind is applied right after the container check, so anything it throws stops
      // this bind before the later views are looked up.
      IncludeBtnCommentBinding binding_btnCommentUPRich = IncludeBtnCommentBinding.bind(btnCommentUPRich);

      id = R.id.btnLikeUPRich;
      View btnLikeUPRich = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeUPRich == null) {
        break missingId;
      }
      // Same pattern as the comment button: the included like-button container is found first,
      // then wrapped by its own binding.
      IncludeBtnLikeBinding binding_btnLikeUPRich = IncludeBtnLikeBinding.bind(btnLikeUPRich);

      id = R.id.imageClass;
      ImageView imageClass = ViewBindings.findChildViewById(rootView, id);
      if (imageClass == null) {
        break missingId;
      }

      id = R.id.imgCollegeAvatarUPRich;
      ShapeableImageView imgCollegeAvatarUPRich = ViewBindings.findChildViewById(rootView, id);
      if (imgCollegeAvatarUPRich == null) {
        break missingId;
      }

      id = R.id.imgUserAvatarUPRich;
      ShapeableImageView imgUserAvatarUPRich = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatarUPRich == null) {
        break missingId;
      }

      // The layout id uses snake_case unlike the field name, and this is the name that appears in
      // a missing-view message.
      id = R.id.item_collect_post_rich_tag;
      LabelsView itemCollectPostRichTag = ViewBindings.findChildViewById(rootView, id);
      if (itemCollectPostRichTag == null) {
        break missingId;
      }

      id = R.id.multiImgViewUserPost;
      // If a view with this id exists but is not a MultiImageView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      MultiImageView multiImgViewUserPost = ViewBindings.findChildViewById(rootView, id);
      if (multiImgViewUserPost == null) {
        break missingId;
      }

      id = R.id.txtPostContentUserPost;
      TextView txtPostContentUserPost = ViewBindings.findChildViewById(rootView, id);
      if (txtPostContentUserPost == null) {
        break missingId;
      }

      id = R.id.txtPostTittleUPRich;
      TextView txtPostTittleUPRich = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTittleUPRich == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUserNickNameUserPost;
      TextView txtUserNickNameUserPost = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickNameUserPost == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; another root type throws
      // ClassCastException here although every child lookup passed.
      return new ItemCollectPostListRichBinding((CardView) rootView, avatarFrameLottie,
          btnCollegeUPRich, binding_btnCommentUPRich, binding_btnLikeUPRich, imageClass,
          imgCollegeAvatarUPRich, imgUserAvatarUPRich, itemCollectPostRichTag, multiImgViewUserPost,
          txtPostContentUserPost, txtPostTittleUPRich, txtTime, txtUserNickNameUserPost);
    }
    // Only a break reaches this line, so id is the one that failed, and getResourceName gives its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
