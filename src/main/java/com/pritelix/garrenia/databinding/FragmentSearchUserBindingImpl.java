/*
 * Concrete binding for fragment_search_user, with no variables. mapBindings fills a five-slot
 * array: the root at 0, the refresh layout at 1, the optional included header at 2, and state and
 * rv at 3 and 4. The constructor passes these to the parent class, clears tags and calls
 * invalidateAll to schedule the first pass. mDirtyFlags, read and written only inside
 * synchronized(this), is the only shared state.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;
import com.drake.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSearchUserBindingImpl extends FragmentSearchUserBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are taken by views found by ID. Slots 0 to 2 come from binding tags in the
    // layout.
    sViewsWithIds.put(R.id.state, 3);
    sViewsWithIds.put(R.id.rv, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final IncludeRefreshHeaderBinding mboundView1;

  /**
   * Starts with every bit set. The constructor's invalidateAll call then reduces it to the single
   * bit this binding uses.
   */
  private long mDirtyFlags = -1L;

  public FragmentSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length 5 must exceed the largest slot index, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSearchUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (StateLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The header include can be missing, and then mboundView1 is simply null.
    this.mboundView1 = (bindings[2]==null) ? null : com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding.bind((android.view.View)bindings[2]);
    this.page.setTag(null);
    // Attaches this binding to the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which clears the flag this method just set.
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
    // There are no variables, so every id is reported as set while nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No fields are tracked, so an observed change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so a pass only clears the flags, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
