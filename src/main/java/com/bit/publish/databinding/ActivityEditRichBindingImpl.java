/*
 * Concrete binding for activity_edit_rich. It walks the inflated tree once to collect the views by
 * ID into an array, passes them to ActivityEditRichBinding, and runs the dirty-flag cycle that
 * ViewDataBinding drives. No variables or observed fields are bound, so a rebind only clears the
 * flag and changes nothing on screen.
 */
package com.bit.publish.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bit.publish.R;

public class ActivityEditRichBindingImpl extends ActivityEditRichBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // IDs take slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintContent, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.iv_college_icon, 4);
        sViewsWithIds.put(R.id.tv_college_name, 5);
        sViewsWithIds.put(R.id.tv_modify_rich, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.et_title, 8);
        sViewsWithIds.put(R.id.rich_edit, 9);
        sViewsWithIds.put(R.id.split, 10);
        sViewsWithIds.put(R.id.linearMedia, 11);
        sViewsWithIds.put(R.id.iv_add_image, 12);
        sViewsWithIds.put(R.id.iv_add_emoji_image, 13);
        sViewsWithIds.put(R.id.ll_emoji, 14);
        sViewsWithIds.put(R.id.emoji_rv, 15);
        sViewsWithIds.put(R.id.yaya_rv, 16);
        sViewsWithIds.put(R.id.del_emoji_img, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditRichBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array length: the root at slot 0 plus the 17 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditRichBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example, delEmojiImg
        // comes second but reads slot 17. The 0 says no fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the mapper checked. setRootTag then stores this binding on root,
        // so the view can later lead back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings writes under. It is true from construction
        // until the first executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Only resets the flag, because there are no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
