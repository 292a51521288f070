/*
 * Binds the views of a layout that has a title, a back button, a list and a refresh layout to the
 * fields of ActivityMyTitleBinding. The layout declares no binding variables. The constructor maps
 * the view tree once into a seven-slot array, passes five of those views to the superclass, and
 * wraps slot 2 in an IncludeRefreshHeaderBinding when that slot is present. The dirty flag is the
 * only shared state: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityMyTitleBindingImpl extends ActivityMyTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding mboundView1;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array; for example, R.id.textTitle goes to slot
        // 3, which the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pritelix.garrenia.R.id.textTitle, 3);
        sViewsWithIds.put(com.pritelix.garrenia.R.id.imageBack, 4);
        sViewsWithIds.put(com.pritelix.garrenia.R.id.view13, 5);
        sViewsWithIds.put(com.pritelix.garrenia.R.id.recycleContent, 6);
    }

    public ActivityMyTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyTitleBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 may be null, and then mboundView1 stays null, as its @Nullable mark allows.
        this.mboundView1 = bindings[2] != null ? com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.refreshLayout.setTag(null);
        // Stores this binding as the root's tag, so a later lookup on the root can find it.
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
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
            mDirtyFlags = 0;
        }
    }
}
