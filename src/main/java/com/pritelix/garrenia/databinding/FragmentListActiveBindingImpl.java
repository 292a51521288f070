/*
 * Fills the list layout's binding: mapBindings places each view of the layout in one slot of an
 * array, the private constructor hands those slots to the parent's fields, and a dirty-flag word
 * decides whether a rebind is pending. It holds no variables or observed fields, so executing
 * bindings only clears that word.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class FragmentListActiveBindingImpl extends FragmentListActiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView needs an explicit id-to-slot entry here; the root takes slot 0 and
        // the included header takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycleContent, 2);
    }
    // views
    @Nullable
    private final com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding mboundView01;

    public FragmentListActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for a 3-element array: index 0 is the root SmartRefreshLayout, 1 the included
        // header's view, 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentListActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Wraps the included header view in its own binding when mapBindings found it, otherwise
        // leaves the field null.
        this.mboundView01 = bindings[1] != null ? com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding.bind((android.view.View) bindings[1]) : null;
        // Clears the tag on the root that mapBindings read to locate it, so the view no longer
        // carries that marker.
        this.refreshLayout.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves exactly one bit set, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Takes any variableId, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
