/*
 * Concrete binding for the notice-college layout. mapBindings fills five slots: slots 3 and 4 come
 * from the ID table, and slots 0 to 2 hold the root, the refresh layout and an included header.
 * The constructor passes the refresh layout, list and state view up by slot and wraps the header
 * in IncludeRefreshHeaderBinding when it is present. One dirty flag is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings without touching any view.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class FragmentNoticeCollegeBindingImpl extends FragmentNoticeCollegeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views found by plain ID are listed here; slots 0 to 2 are absent from this table.
        // The size passed to mapBindings (5) must stay one past the highest slot.
        sViewsWithIds.put(R.id.state, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public FragmentNoticeCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (refresh layout, list, state), so the
        // slots are passed as 1, 4, 3.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.drake.statelayout.StateLayout) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapBindings has used it to
        // place the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A missing include leaves slot 2 null, and this field then stays null as well, which is
        // why it is @Nullable.
        this.mboundView1 = bindings[2] != null ? com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so the new binding reports pending work until
        // the first executeBindings.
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
            // Nonzero from invalidateAll until the next executeBindings.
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
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
