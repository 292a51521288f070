/*
 * Supplies the concrete data-binding object for dialog_collage_apply. Its constructor collects the
 * root and three id-tagged views in one pass over the tree and hands them to
 * DialogCollageApplyBinding. It binds no variables and observes no fields, so executeBindings only
 * clears the dirty flag.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class DialogCollageApplyBindingImpl extends DialogCollageApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textInvite, 1);
    sViewsWithIds.put(R.id.editCode, 2);
    sViewsWithIds.put(R.id.textApply, 3);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogCollageApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: the root plus the three mapped views, at indices 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCollageApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: editCode was put at index 2, so bindings[2] is passed as editCode. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
      , (EditText) bindings[2]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root view's own tag before setRootTag lets setRootTag mark the root with this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags a pending bind and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, and 1 is the only bit this class sets.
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
    // Uses the same lock as invalidateAll and hasPendingBindings, so a reset cannot interleave
    // with a concurrent read or set of the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
