/*
 * Binds the college detail screen's layout, whose root is a FrameLayout, to 36 views that carry
 * ids, all found once at construction. A static table gives each view id an array index, and
 * mapBindings fills an array of 37 views with the root at index 0. The private constructor then
 * hands those views to the superclass in its parameter order. The layout has no variables or
 * observed fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears one bit.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritelix.garrenia.R;

public class ActivityCollegeDetailBindingImpl extends ActivityCollegeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices must stay unique and below the 37 passed to mapBindings; index 0 is reserved for
        // the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tool, 3);
        sViewsWithIds.put(R.id.detailContent, 4);
        sViewsWithIds.put(R.id.imgCollegeAvatar, 5);
        sViewsWithIds.put(R.id.img_secret, 6);
        sViewsWithIds.put(R.id.txtCollegeTitle, 7);
        sViewsWithIds.put(R.id.imageView8, 8);
        sViewsWithIds.put(R.id.txtUserCount, 9);
        sViewsWithIds.put(R.id.btnJoin, 10);
        sViewsWithIds.put(R.id.txtCollegeIntro, 11);
        sViewsWithIds.put(R.id.ll_notice, 12);
        sViewsWithIds.put(R.id.txt_notice, 13);
        sViewsWithIds.put(R.id.collegeInfoGroup, 14);
        sViewsWithIds.put(R.id.classLayout, 15);
        sViewsWithIds.put(R.id.classRv, 16);
        sViewsWithIds.put(R.id.sort_tv, 17);
        sViewsWithIds.put(R.id.sort, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.topLayout, 20);
        sViewsWithIds.put(R.id.rignt_top_view, 21);
        sViewsWithIds.put(R.id.btnBack, 22);
        sViewsWithIds.put(R.id.imgCollegeAvatarTop, 23);
        sViewsWithIds.put(R.id.txtUserCountTop, 24);
        sViewsWithIds.put(R.id.btnSetting, 25);
        sViewsWithIds.put(R.id.searchImg, 26);
        sViewsWithIds.put(R.id.btnShare, 27);
        sViewsWithIds.put(R.id.user_avatar, 28);
        sViewsWithIds.put(R.id.change_icon, 29);
        sViewsWithIds.put(R.id.change_majia, 30);
        sViewsWithIds.put(R.id.imgYaYaPicTop, 31);
        sViewsWithIds.put(R.id.txtCollegeTitleTop, 32);
        sViewsWithIds.put(R.id.btnJoinTop, 33);
        sViewsWithIds.put(R.id.iv_publish, 34);
        sViewsWithIds.put(R.id.to_chat_rl, 35);
        sViewsWithIds.put(R.id.un_read_layout, 36);
    }
    @NonNull
    private final android.widget.FrameLayout boundRoot;

    public ActivityCollegeDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id is in
        // sViewsWithIds at its index, e.g. the view with R.id.btnBack lands in slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCollegeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order, so each cast picks its
        // slot by index: the second argument is bindings[22] because btnBack was registered at 22.
        // If the layout has a view of another type there, the cast fails with ClassCastException.
        // The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (com.garrenia.yaya.widget.MarqueeTextVIew) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        this.boundRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag once mapping has used it; setRootTag then attaches this
        // binding to root so it can be found again from the view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so executeBindings runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write with, so the
            // answer reflects the latest completed update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, and every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a rebind only marks the binding clean;
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
