/*
 * Binds the manor screen layout by filling typed view fields from its hierarchy. The static table
 * gives each of 24 view IDs a slot in the array that mapBindings fills. The private constructor
 * hands those slots, plus slot 0, to the superclass as typed views, and wraps slot 1 in an
 * IncludeComposeBinding when that view is present. A single dirty flag drives rebinding:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view. Nothing passed to setVariable is stored, and no
 * observable field is tracked.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class FragmentManorBindingImpl extends FragmentManorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which replaces this
     * with 0x1, so a new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 24 with no gaps and slot 0 is left for the root, which is why
        // mapBindings below sizes the array at 25. A new view needs an unused slot here, a larger
        // count there and a matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.composeInclude, 1);
        sViewsWithIds.put(R.id.image_glass, 2);
        sViewsWithIds.put(R.id.image_bg, 3);
        sViewsWithIds.put(R.id.lottie_bg, 4);
        sViewsWithIds.put(R.id.image_market, 5);
        sViewsWithIds.put(R.id.image_help, 6);
        sViewsWithIds.put(R.id.text_coin_count, 7);
        sViewsWithIds.put(R.id.image_duck_coin, 8);
        sViewsWithIds.put(R.id.guide_split, 9);
        sViewsWithIds.put(R.id.image_compose, 10);
        sViewsWithIds.put(R.id.image_knock, 11);
        sViewsWithIds.put(R.id.image_duck, 12);
        sViewsWithIds.put(R.id.image_stone, 13);
        sViewsWithIds.put(R.id.text_duck_no, 14);
        sViewsWithIds.put(R.id.lottie_coin_count, 15);
        sViewsWithIds.put(R.id.text_time_down, 16);
        sViewsWithIds.put(R.id.image_clock, 17);
        sViewsWithIds.put(R.id.image_go_working, 18);
        sViewsWithIds.put(R.id.view_back, 19);
        sViewsWithIds.put(R.id.coordinator_content, 20);
        sViewsWithIds.put(R.id.constraint_sub, 21);
        sViewsWithIds.put(R.id.refresh_layout, 22);
        sViewsWithIds.put(R.id.recycle_content, 23);
        sViewsWithIds.put(R.id.image_state, 24);
    }

    public FragmentManorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns an Object[25] indexed by the slots
        // above; a view whose ID is not found leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentManorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the superclass
        // constructor's parameter order, not slot order; for example slot 3 (image_bg) is the
        // sixth argument. Slot 1 is wrapped in IncludeComposeBinding only when that view was
        // found, and otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.pritelix.garrenia.databinding.IncludeComposeBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Clears the tag that mapBindings read to locate this view, so the tag is free for other
        // use.
        this.frameLayout.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later lookup of the
        // binding for that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read and written inside synchronized(this), so a rebind that runs on
        // another thread sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll has run since the last executeBindings.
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
        // The superclass was given zero local fields, so no observable is ever registered and no
        // change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass: no view is written, and
            // hasPendingBindings returns false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
