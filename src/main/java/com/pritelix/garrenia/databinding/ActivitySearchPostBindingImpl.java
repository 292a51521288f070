/*
 * Maps the sixteen id-bearing views of R.layout.activity_search_post into
 * ActivitySearchPostBinding and keeps a single dirty flag for a layout with no variables. The
 * public constructor has mapBindings fill a 17-slot array, with the root in slot 0 and the ids in
 * the slots set by sViewsWithIds. The private constructor casts slots 1 to 16 into the superclass
 * constructor's parameters in order and registers this binding on the root. A rebind only resets
 * the flag.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

/**
 * Binding of R.layout.activity_search_post: no variables, so a rebind only clears the dirty bit.
 */
public class ActivitySearchPostBindingImpl extends ActivitySearchPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the position the private constructor reads for the same
        // view. For example, R.id.vp goes to slot 16, which becomes the last argument, vp.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.HistoryTag, 1);
        sViewsWithIds.put(R.id.editSearch, 2);
        sViewsWithIds.put(R.id.im_history, 3);
        sViewsWithIds.put(R.id.imageBack, 4);
        sViewsWithIds.put(R.id.recycleContent, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.removeHistoryImg, 7);
        sViewsWithIds.put(R.id.resultGroup, 8);
        sViewsWithIds.put(R.id.rl_history, 9);
        sViewsWithIds.put(R.id.search_clear, 10);
        sViewsWithIds.put(R.id.searchHistoryGroup, 11);
        sViewsWithIds.put(R.id.searchHistoryTag, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.textSearch, 14);
        sViewsWithIds.put(R.id.textSearchResult, 15);
        sViewsWithIds.put(R.id.vp, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivitySearchPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class declared in the layout for that id, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.garrenia.yaya.ui.view.LabelsView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.garrenia.yaya.ui.view.LabelsView) bindings[12]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value from the field initializer with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is under the lock because executeBindings clears the same field under
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // true from the constructor's invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is kept, yet the call reports that it was set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor narrows it to 0x1 straight away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
