/*
 * Maps the six id-bearing views of R.layout.activity_select_tag into ActivitySelectTagBinding and
 * runs one dirty flag, since the layout has no variables. The public constructor obtains a
 * seven-slot array from mapBindings, with the root in slot 0. The private constructor casts slots
 * 1 to 6 in the superclass's parameter order, clears the root's tag and registers this binding.
 * invalidateAll then sets the flag and requests a rebind, which executeBindings satisfies by
 * clearing the flag.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

/**
 * Binding of R.layout.activity_select_tag: no variables, so a rebind only clears the dirty bit.
 */
public class ActivitySelectTagBindingImpl extends ActivitySelectTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must line up with the casts below. For example, tagEdit is slot 4 and
        // becomes the fourth view argument, an EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addTv, 1);
        sViewsWithIds.put(R.id.defatulTag, 2);
        sViewsWithIds.put(R.id.imageBack, 3);
        sViewsWithIds.put(R.id.tagEdit, 4);
        sViewsWithIds.put(R.id.updateTv, 5);
        sViewsWithIds.put(R.id.userTag, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivitySelectTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments here is the order of the superclass constructor's parameters,
        // not of the ids.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.garrenia.yaya.ui.view.LabelsView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.garrenia.yaya.ui.view.LabelsView) bindings[6]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag is cleared once mapBindings has read it, then setRootTag links the binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overrides the all-ones initial value with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock shared with hasPendingBindings and
                // executeBindings.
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
            // true for any id, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
