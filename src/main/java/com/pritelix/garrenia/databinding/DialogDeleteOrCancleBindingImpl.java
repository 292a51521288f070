/*
 * Concrete binding for dialog_delete_or_cancle. Its constructor maps views by id into a four-slot
 * array, hands three of them to the superclass, then marks the binding dirty. The mDirtyFlags bit
 * links the rebind methods. invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without assigning any view values.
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

public class DialogDeleteOrCancleBindingImpl extends DialogDeleteOrCancleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the mapped ids use slots 1 to 3, which is why
        // mapBindings is given 4.
        sViewsWithIds.put(R.id.textMessage, 1);
        sViewsWithIds.put(R.id.buttonCancel, 2);
        sViewsWithIds.put(R.id.buttonDelete, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogDeleteOrCancleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each view listed in sViewsWithIds
        // at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDeleteOrCancleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: buttonCancel is slot 2, buttonDelete slot
        // 3 and textMessage slot 1. Swapping these indices would put the wrong TextView in each
        // field without any error.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag data binding uses to locate the root in the processed layout, now that
        // mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit that requestRebind acts on; executeBindings clears it.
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
        // Reports success for any variable id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
