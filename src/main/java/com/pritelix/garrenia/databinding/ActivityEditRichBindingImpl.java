/*
 * Holds the views of the rich-text edit layout and runs an empty binding pass over them. The
 * static table gives each view with an id its own slot. mapBindings fills a 22-slot array from the
 * root, and the private constructor casts each slot to its widget type and hands it to
 * ActivityEditRichBinding. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags. This layout has no variables or observed fields, so the flags only move between one
 * pending bit and zero.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritelix.garrenia.R;
import com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor;
import com.ruffian.library.widget.RTextView;
import com.garrenia.yaya.ui.view.LabelsView;

public class ActivityEditRichBindingImpl extends ActivityEditRichBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintContent, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.iv_college_icon, 4);
        sViewsWithIds.put(R.id.tv_college_name, 5);
        sViewsWithIds.put(R.id.class_color, 6);
        sViewsWithIds.put(R.id.tv_modify_rich, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.classRv, 9);
        sViewsWithIds.put(R.id.et_title, 10);
        sViewsWithIds.put(R.id.rich_edit, 11);
        sViewsWithIds.put(R.id.richTag, 12);
        sViewsWithIds.put(R.id.split, 13);
        sViewsWithIds.put(R.id.linearMedia, 14);
        sViewsWithIds.put(R.id.iv_add_image, 15);
        sViewsWithIds.put(R.id.iv_add_emoji_image, 16);
        sViewsWithIds.put(R.id.tv_add_tag, 17);
        sViewsWithIds.put(R.id.ll_emoji, 18);
        sViewsWithIds.put(R.id.emoji_rv, 19);
        sViewsWithIds.put(R.id.yaya_rv, 20);
        sViewsWithIds.put(R.id.del_emoji_img, 21);
    }
    public ActivityEditRichBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is the 21 views with ids in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEditRichBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared. The casts follow the superclass constructor's
        // parameter order rather than slot order: slot 6, class_color, comes first as an
        // ImageView, and slot 1, the ConstraintLayout, comes third.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[21]
            , (RecyclerView) bindings[19]
            , (EditText) bindings[10]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[18]
            , (HyperTextEditor) bindings[11]
            , (LabelsView) bindings[12]
            , (View) bindings[13]
            , (RTextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (RTextView) bindings[7]
            , (View) bindings[8]
            , (RecyclerView) bindings[20]
            );
        // Slot 0 is the root LinearLayout, taken from the array rather than from the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass, which executeBindings then clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because hasPendingBindings and executeBindings read and write the same flags.
        synchronized(this) {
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
        // This layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change event never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views; clearing the flags is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
