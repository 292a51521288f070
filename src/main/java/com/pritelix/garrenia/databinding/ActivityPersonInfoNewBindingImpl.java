/*
 * Ties the person-info screen's views to typed fields. A static table maps view ids to slots in a
 * 32-entry array, which mapBindings fills from the inflated root. The private constructor casts
 * those slots into the superclass fields and wraps slot 2 as a refresh-header binding when it
 * exists. No variables are declared, so setVariable stores nothing, onFieldChange never reports a
 * change, and executeBindings only clears the dirty flag that invalidateAll sets and
 * hasPendingBindings reads.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class ActivityPersonInfoNewBindingImpl extends ActivityPersonInfoNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, covering slots 3 to 31. Slots 0 to 2 are
        // absent here because the constructor reads them as the root, the refresh layout and the
        // header view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.imgProfile, 6);
        sViewsWithIds.put(R.id.imageClass, 7);
        sViewsWithIds.put(R.id.avatarFrameLottie, 8);
        sViewsWithIds.put(R.id.text_class_desc, 9);
        sViewsWithIds.put(R.id.userNickHeader, 10);
        sViewsWithIds.put(R.id.linearNike, 11);
        sViewsWithIds.put(R.id.userMainName, 12);
        sViewsWithIds.put(R.id.yuanLaoYa, 13);
        sViewsWithIds.put(R.id.userNickName, 14);
        sViewsWithIds.put(R.id.flow, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.linearLayout3, 17);
        sViewsWithIds.put(R.id.magic_indicator, 18);
        sViewsWithIds.put(R.id.viewPager2, 19);
        sViewsWithIds.put(R.id.imageBlurry, 20);
        sViewsWithIds.put(R.id.imageMask, 21);
        sViewsWithIds.put(R.id.toolbar_content, 22);
        sViewsWithIds.put(R.id.imageBack, 23);
        sViewsWithIds.put(R.id.niceBtnNormal, 24);
        sViewsWithIds.put(R.id.oneNiceBtn, 25);
        sViewsWithIds.put(R.id.twoNiceBtn, 26);
        sViewsWithIds.put(R.id.userNickname2, 27);
        sViewsWithIds.put(R.id.imgPersonSetting, 28);
        sViewsWithIds.put(R.id.privateChat, 29);
        sViewsWithIds.put(R.id.bg_layout, 30);
        sViewsWithIds.put(R.id.twoNiceSuccess, 31);
    }
    // views
    @Nullable
    private final com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding refreshHeaderBinding;

    public ActivityPersonInfoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot in the table is 31, so the array needs 32 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts are positional and must follow the superclass constructor's parameter order.
     * Swapping two slots would throw a ClassCastException or bind the wrong view to a field.
     */
    private ActivityPersonInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[18]
            , (android.widget.ImageButton) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            );
        this.frameLayout.setTag(null);
        // The header's own binding is created only when slot 2 was filled, so refreshHeaderBinding
        // stays null if that view is missing from the layout.
        this.refreshHeaderBinding = (bindings[2] != null) ? com.pritelix.garrenia.databinding.IncludeRefreshHeaderBinding.bind((android.view.View) bindings[2]) : null;
        this.refreshLayout.setTag(null);
        // Records this binding on the root view so that later lookups by root return this instance
        // instead of building a new one.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under the same lock in every method, so a rebind request
        // from one thread is seen by another.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so returning false means a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result is true for any variableId, even though no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags is the whole rebind, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
