/*
 * Concrete binding for activity_publish_video that finds the layout's views by id and tracks
 * pending work with one dirty flag. The public constructor hands sViewsWithIds to mapBindings,
 * which returns an array whose slot 0 is the root and whose other slots follow that table. The
 * private constructor passes those slots to the abstract parent. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, each under a lock on this object.
 */
package com.bit.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bit.publish.R;

public class ActivityPublishVideoBindingImpl extends ActivityPublishVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 1 to 8 are used because slot 0
    // holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintContent, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_publish, 3);
    sViewsWithIds.put(R.id.et_title, 4);
    sViewsWithIds.put(R.id.et_content, 5);
    sViewsWithIds.put(R.id.btn_video_img, 6);
    sViewsWithIds.put(R.id.tv_video_time, 7);
    sViewsWithIds.put(R.id.iv_add_emoji_image, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout rootContainer;

  public ActivityPublishVideoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: the root in slot 0 plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPublishVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast follows the table; for example btnVideoImg comes from slot 6 because btn_video_img
    // was put at 6, so changing one without the other swaps views or fails the cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (com.ruffian.library.widget.RTextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
    // later be found from that view.
    this.rootContainer.setTag(null);
    setRootTag(root);
    // The flag starts as all ones; this call sets it to 1 and schedules a rebind, so it stays
    // nonzero until executeBindings runs.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * This class keeps no variables, so the value is dropped and true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Binding work is only clearing the flag, from 1 after invalidateAll to 0, which makes
    // hasPendingBindings return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
