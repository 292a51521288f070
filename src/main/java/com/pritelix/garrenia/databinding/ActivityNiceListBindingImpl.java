/*
 * Binds the views of the activity_nice_list layout to the four fields of ActivityNiceListBinding.
 * The layout has no binding variables. The constructor maps the view tree into a six-slot array,
 * casts four slots to their view types for the superclass, and wraps slot 2 in an
 * IncludeRefreshHeaderBinding when it is present. The long dirty flag is set by invalidateAll,
 * tested by hasPendingBindings, and cleared by executeBindings, which updates no views.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityNiceListBindingImpl extends ActivityNiceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * An initial value of -1L sets all bits, so the binding counts as pending from the moment it
     * is built.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding mboundView1;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.image_back maps to slot 4, which the constructor casts to ImageView; a different
        // view type at that id would fail that cast.
        sViewsWithIds.put(com.pritelix.garrenia.R.id.titleTv, 3);
        sViewsWithIds.put(com.pritelix.garrenia.R.id.image_back, 4);
        sViewsWithIds.put(com.pritelix.garrenia.R.id.recycleContent, 5);
    }

    public ActivityNiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNiceListBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and the refresh layout once they have been mapped into the
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[2] != null ? com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests sees a complete binding.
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
        // Reports true for any variableId and stores nothing, because this layout has no variables
        // to hold.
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
