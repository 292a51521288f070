/*
 * Concrete binding for activity_video_detail_fragment that finds the layout's views by id and
 * tracks pending work with one dirty flag. The public constructor hands sViewsWithIds to
 * mapBindings, which returns an array with the root in slot 0 and each listed view in its table
 * slot. The private constructor casts those slots to the parent's view types. invalidateAll sets
 * the flag, hasPendingBindings tests it and executeBindings clears it, each under a lock on this
 * object.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class ActivityVideoDetailFragmentBindingImpl extends ActivityVideoDetailFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 1 to 23 are used because slot 0
    // is the root frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_player, 1);
    sViewsWithIds.put(R.id.collegeTitle, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tv_video_title, 4);
    sViewsWithIds.put(R.id.btnEditPost, 5);
    sViewsWithIds.put(R.id.videoUserPhoto, 6);
    sViewsWithIds.put(R.id.imageClass, 7);
    sViewsWithIds.put(R.id.videoTitle, 8);
    sViewsWithIds.put(R.id.yuan_lao_ya, 9);
    sViewsWithIds.put(R.id.videoTime, 10);
    sViewsWithIds.put(R.id.videoContent, 11);
    sViewsWithIds.put(R.id.bottom_bar_line, 12);
    sViewsWithIds.put(R.id.lin_comment_group, 13);
    sViewsWithIds.put(R.id.btnCommentPostDetail, 14);
    sViewsWithIds.put(R.id.txtCommentCountPostDetail, 15);
    sViewsWithIds.put(R.id.linear_collect, 16);
    sViewsWithIds.put(R.id.image_collect, 17);
    sViewsWithIds.put(R.id.text_collect_count, 18);
    sViewsWithIds.put(R.id.lin_like_group, 19);
    sViewsWithIds.put(R.id.btnLikePostDetail, 20);
    sViewsWithIds.put(R.id.txtLikeCountPostDetail, 21);
    sViewsWithIds.put(R.id.leftPaddingGuideline, 22);
    sViewsWithIds.put(R.id.rightPaddingGuideline, 23);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout rootFrame;

  public ActivityVideoDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 is the array size: the root in slot 0 plus the twenty-three ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityVideoDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the table; for example bottomBarLine reads slot 12 because bottom_bar_line
    // was put at 12, and videoPlayer reads slot 1, so the table and these casts must change
    // together.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageButton) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[20]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[23]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[11]
        , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to the root view so it can be
    // found from it later.
    this.rootFrame.setTag(null);
    setRootTag(root);
    // The flag starts as all ones and is set to 1 here, and a rebind is requested, so
    // hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The read happens under the same lock as the writes, so a caller sees either the set or the
    // cleared value.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variables are kept, so the value is dropped and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observable fields are tracked, so no change ever asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply; binding only resets the flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
