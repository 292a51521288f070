/*
 * Data binding for the invitation screen. A static table gives each view ID a slot in a 26-entry
 * array. The constructor has the library's mapBindings fill that array from the inflated tree,
 * casts each slot and passes the views to the parent class, with the root ScrollView at slot 0.
 * setVariable and onFieldChange ignore their input, so the dirty-flag cycle only marks one bit and
 * clears it: invalidateAll sets it and asks for a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class ActivityInvitationBindingImpl extends ActivityInvitationBinding  {

    /**
     * Left null because the layout has no included layouts to map, and mapBindings receives it
     * as-is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the index the private constructor casts. For example
        // R.id.copyBtn is slot 7 and bindings[7] is cast to Button. Slot 0 is not listed because
        // it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleRl, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.bgLayout, 3);
        sViewsWithIds.put(R.id.viewOne, 4);
        sViewsWithIds.put(R.id.yqmRl, 5);
        sViewsWithIds.put(R.id.codeTv, 6);
        sViewsWithIds.put(R.id.copyBtn, 7);
        sViewsWithIds.put(R.id.viewTwo, 8);
        sViewsWithIds.put(R.id.yqNumTv, 9);
        sViewsWithIds.put(R.id.rlsolution, 10);
        sViewsWithIds.put(R.id.rv_coin, 11);
        sViewsWithIds.put(R.id.image1, 12);
        sViewsWithIds.put(R.id.text11, 13);
        sViewsWithIds.put(R.id.text12, 14);
        sViewsWithIds.put(R.id.image2, 15);
        sViewsWithIds.put(R.id.text21, 16);
        sViewsWithIds.put(R.id.text22, 17);
        sViewsWithIds.put(R.id.image3, 18);
        sViewsWithIds.put(R.id.text31, 19);
        sViewsWithIds.put(R.id.text32, 20);
        sViewsWithIds.put(R.id.image4, 21);
        sViewsWithIds.put(R.id.text41, 22);
        sViewsWithIds.put(R.id.text42, 23);
        sViewsWithIds.put(R.id.ll_ruletitle, 24);
        sViewsWithIds.put(R.id.rv_invite_content, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The count 26 is one more than the highest slot in sViewsWithIds (25, rv_invite_content), so
     * slots 0 through 25 all fit in the array.
     */
    public ActivityInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Views are passed in the parent constructor's parameter order, not slot order. The 0 is the
     * number of observed local fields, and this binding has none.
     */
    private ActivityInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the root's tag before setRootTag links the root view to this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the binding dirty, so one rebind pass is requested as soon as the object is
        // built.
        invalidateAll();
    }

    /**
     * Sets the flags to the single bit 0x1 rather than the all-ones starting value. Both are
     * nonzero, so hasPendingBindings stays true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them. It returns true whenever any bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable ID and value, keeps nothing, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always reports no change, so no field update can schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock. No view is written because this binding holds no
     * expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
