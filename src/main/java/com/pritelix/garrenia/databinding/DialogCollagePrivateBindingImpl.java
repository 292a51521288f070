/*
 * Supplies the concrete binding for dialog_collage_private. The constructor walks the view tree
 * once, using sViewsWithIds to place the root and four id-tagged TextViews in fixed slots, then
 * passes them to DialogCollagePrivateBinding. No variables or observed fields are bound, so each
 * rebind only resets the dirty flag that invalidateAll and hasPendingBindings share under the
 * object's lock.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class DialogCollagePrivateBindingImpl extends DialogCollagePrivateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Assigns slots 1 to 4 to the mapped ids. Slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textInvite, 1);
    sViewsWithIds.put(R.id.textView22, 2);
    sViewsWithIds.put(R.id.buttonCancel, 3);
    sViewsWithIds.put(R.id.buttonApply, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogCollagePrivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 covers the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogCollagePrivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: buttonApply was put at slot 4, so bindings[4] fills the first view parameter, and
    // bindings[3] fills buttonCancel.
    super(bindingComponent, root, 0
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Flags a pending bind and schedules the first rebind.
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
    // Resets the flag under the same lock, so hasPendingBindings reports false after a rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
