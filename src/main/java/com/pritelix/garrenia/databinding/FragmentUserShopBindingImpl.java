/*
 * Implements the fragment_user_shop binding by locating fifteen id-tagged views through
 * mapBindings and passing them to the superclass in slot order. These include the price-ordering
 * texts and images, the label selector, the refresh layout, the list and the state layout. With no
 * variables or observed fields, a rebind does nothing but clear the single dirty bit.
 * invalidateAll sets that bit again and schedules the next rebind.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

/**
 * Binding of R.layout.fragment_user_shop: no variables, so a rebind only clears the dirty bit.
 */
public class FragmentUserShopBindingImpl extends FragmentUserShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 15 in the order listed, and each must match the cast at the same
        // index in the private constructor. For example, upZiImg goes to slot 15, which is cast to
        // ImageView as the last argument.
        sViewsWithIds.put(R.id.bgView, 1);
        sViewsWithIds.put(R.id.downZiImg, 2);
        sViewsWithIds.put(R.id.priceAscTv, 3);
        sViewsWithIds.put(R.id.priceDescTv, 4);
        sViewsWithIds.put(R.id.priceOrderGroup, 5);
        sViewsWithIds.put(R.id.priceOrderTv, 6);
        sViewsWithIds.put(R.id.priceOrderView, 7);
        sViewsWithIds.put(R.id.priceView, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.selectLabels, 11);
        sViewsWithIds.put(R.id.selectTv, 12);
        sViewsWithIds.put(R.id.state, 13);
        sViewsWithIds.put(R.id.topLayout, 14);
        sViewsWithIds.put(R.id.upZiImg, 15);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentUserShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root in slot 0 plus the fifteen mapped views. Adding an id means
        // raising this count and adding a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding tracks, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.garrenia.yaya.ui.view.LabelsView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.drake.statelayout.StateLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag the root carried so that mapBindings could locate it, leaving the view
        // untagged afterwards.
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is accepted and ignored, because the layout declares no variables to
            // store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Done under the same lock as invalidateAll, so a concurrent invalidate is not lost
            // between a read and a write.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
