/*
 * Concrete binding for activity_yashi_order_history, a layout with no variables, so it only tracks
 * and clears one dirty flag. The public constructor has mapBindings fill a five-slot array from
 * the view tree using sViewsWithIds, and the private constructor passes those slots to the
 * superclass fields. Construction ends with invalidateAll, which sets the flag and requests a
 * rebind; executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pritelix.garrenia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityYashiOrderHistoryBindingImpl extends ActivityYashiOrderHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is reserved for the root, so ids take 1 to 4; R.id.vp maps to 4, which becomes
        // the ViewPager2 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.bgView, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Non-zero means pending; all reads and writes happen under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityYashiOrderHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityYashiOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (MagicIndicator) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root
        // before the first invalidate.
        this.mboundView0.setTag(null);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never reported and nothing becomes
        // dirty this way.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
