/*
 * Concrete binding for the person info layout that locates its views once and has no bindable
 * variables. The public constructor runs mapBindings over 14 slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 13 come from the id table. The private constructor then hands
 * each slot to the parent constructor as the matching typed view. Rebinding only clears a dirty
 * flag, because there are no variables or observed fields.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and this order fixes which index
        // the private constructor reads. For example, bg_layout is slot 12 and becomes bgLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.privateChat, 2);
        sViewsWithIds.put(R.id.userMainHeader, 3);
        sViewsWithIds.put(R.id.userNickHeader, 4);
        sViewsWithIds.put(R.id.userMainName, 5);
        sViewsWithIds.put(R.id.yuan_lao_ya, 6);
        sViewsWithIds.put(R.id.userNickName, 7);
        sViewsWithIds.put(R.id.flow, 8);
        sViewsWithIds.put(R.id.oneNiceBtn, 9);
        sViewsWithIds.put(R.id.twoNiceBtn, 10);
        sViewsWithIds.put(R.id.niceBtnNormal, 11);
        sViewsWithIds.put(R.id.bg_layout, 12);
        sViewsWithIds.put(R.id.twoNiceSuccess, 13);
    }

    public ActivityPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root plus the 13 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[11]
                , (com.airbnb.lottie.LottieAnimationView) bindings[9]
                , (android.widget.ImageButton) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (com.airbnb.lottie.LottieAnimationView) bindings[13]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        );
        // Clears the tag on the root layout, then setRootTag tags root for this binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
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
        // There are no variables to store, so the value is ignored and the method returns true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work, because no views take bound values; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
