/*
 * Implements the college info binding. A static table assigns indices 1 to 42 to the layout's view
 * ids, and mapBindings collects those views plus the ConstraintLayout root at index 0 into an
 * array of 43. The private constructor passes them to ActivityCollegeInfoBinding's constructor.
 * Only the view lookup does work: the layout declares no variables, so setVariable reports
 * success, onFieldChange reports no change, and executeBindings clears the single dirty bit that
 * invalidateAll sets.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritelix.garrenia.R;

public class ActivityCollegeInfoBindingImpl extends ActivityCollegeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Keys are view ids and values are array slots; a new id needs the next free slot and a
        // matching increase of the 43 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.editImg, 2);
        sViewsWithIds.put(R.id.shareImg, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.collegeHeadImg, 5);
        sViewsWithIds.put(R.id.joinTv, 6);
        sViewsWithIds.put(R.id.nameTv, 7);
        sViewsWithIds.put(R.id.codeTv, 8);
        sViewsWithIds.put(R.id.collegeStatusTv, 9);
        sViewsWithIds.put(R.id.numTv, 10);
        sViewsWithIds.put(R.id.ziCircleOne, 11);
        sViewsWithIds.put(R.id.ziViewOne, 12);
        sViewsWithIds.put(R.id.introduceTitle, 13);
        sViewsWithIds.put(R.id.introduceTv, 14);
        sViewsWithIds.put(R.id.channelTitle, 15);
        sViewsWithIds.put(R.id.channelRv, 16);
        sViewsWithIds.put(R.id.channelGroup, 17);
        sViewsWithIds.put(R.id.ziCircleTwo, 18);
        sViewsWithIds.put(R.id.ziViewTwo, 19);
        sViewsWithIds.put(R.id.managerTitle, 20);
        sViewsWithIds.put(R.id.ownerHeadImg, 21);
        sViewsWithIds.put(R.id.hg, 22);
        sViewsWithIds.put(R.id.ownerNameTv, 23);
        sViewsWithIds.put(R.id.flowOneTv, 24);
        sViewsWithIds.put(R.id.flowTwoTv, 25);
        sViewsWithIds.put(R.id.nextImg, 26);
        sViewsWithIds.put(R.id.ownerGroup, 27);
        sViewsWithIds.put(R.id.adminTitle, 28);
        sViewsWithIds.put(R.id.ll_admin, 29);
        sViewsWithIds.put(R.id.ll_admin1, 30);
        sViewsWithIds.put(R.id.adminHeadImg1, 31);
        sViewsWithIds.put(R.id.adminNameTv1, 32);
        sViewsWithIds.put(R.id.ll_admin2, 33);
        sViewsWithIds.put(R.id.adminHeadImg2, 34);
        sViewsWithIds.put(R.id.adminNameTv2, 35);
        sViewsWithIds.put(R.id.bottomView, 36);
        sViewsWithIds.put(R.id.channelDetailLayout, 37);
        sViewsWithIds.put(R.id.channelBgImg, 38);
        sViewsWithIds.put(R.id.channelDetailIntroTv, 39);
        sViewsWithIds.put(R.id.channelIntroduceTv, 40);
        sViewsWithIds.put(R.id.collegeNameTv, 41);
        sViewsWithIds.put(R.id.channelNameTv, 42);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ActivityCollegeInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one slot for the root plus 42 registered ids; this count must exceed the largest
        // index, 42, for every view to fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityCollegeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken by slot to match ActivityCollegeInfoBinding's parameter list,
        // e.g. adminHeadImg1, the first parameter, comes from bindings[31] because
        // R.id.adminHeadImg1 was registered at 31. A view whose type differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[31]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Slot 0 is the root, so the layout's top-level element must be a ConstraintLayout.
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Attaches this binding to root so the view can be mapped back to it later.
        setRootTag(root);
        // Called last, after every field is assigned, to mark the binding dirty and ask for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flag value with the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without keeping the value, as the layout has nothing to
        // bind it to.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taking the lock makes the reset visible to hasPendingBindings on any thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
