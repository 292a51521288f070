/*
 * Concrete binding for dialog_duck_rest. The constructor maps views by id into a five-slot array,
 * passes four of them to the superclass, and marks the binding dirty. mDirtyFlags ties the rebind
 * methods together. invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings resets it without writing to any view.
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

public class DialogDuckRestBindingImpl extends DialogDuckRestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so these four ids fill slots 1 to 4, and mapBindings is told
        // 5.
        sViewsWithIds.put(R.id.textInvite, 1);
        sViewsWithIds.put(R.id.textInvitedes, 2);
        sViewsWithIds.put(R.id.buttonCancel, 3);
        sViewsWithIds.put(R.id.buttonApply, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogDuckRestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view listed in sViewsWithIds at
        // its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDuckRestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order: buttonApply is slot 4, buttonCancel slot 3,
        // textInvite slot 1 and textInvitedes slot 2. A wrong index here would quietly bind a
        // different TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag data binding uses to find the root in the processed layout, once mapping
        // is complete.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can retrieve it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used. The initial all-ones value is replaced by it when
                // the constructor calls this method.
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0, after which hasPendingBindings returns false; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
