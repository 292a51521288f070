/*
 * Implements the no-public dialog binding, whose layout has two text buttons and no variables.
 * mapBindings fills a three-slot array from the inflated tree. The private constructor hands slots
 * 1 and 2 to the superclass, then clears the root's tag, stores this binding on the root and marks
 * it dirty. executeBindings later only zeroes mDirtyFlags, and that field is what
 * hasPendingBindings checks.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

/**
 * Binding of R.layout.dialog_nopublic: no variables, so a rebind only clears the dirty bit.
 */
public class DialogNopublicBindingImpl extends DialogNopublicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonCancel, 1);
        // buttonCancel is slot 1 and buttonSure is slot 2; the private constructor reads them in
        // that order to match the superclass parameters.
        sViewsWithIds.put(R.id.buttonSure, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public DialogNopublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNopublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the marker tag that mapBindings matched on the root; setRootTag then records this
        // binding there so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The base class schedules executeBindings for later instead of running it here.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run before the constructor body, so this all-ones start is overwritten
     * with 0x1 by invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
