/*
 * Concrete data binding for the invitation-detail screen. A static table assigns slots 2 through
 * 47 of a 48-entry array to view IDs. mapBindings fills the array from the inflated tree, and the
 * private constructor casts each slot into the parent's fields, wrapping slot 2 in the included
 * comment-header binding. Slots 0 and 1 hold a root CoordinatorLayout and an inner
 * ConstraintLayout, both kept privately. As with the other Impl classes, the dirty flag is set by
 * invalidateAll and cleared by executeBindings without updating any view, because the layout
 * declares nothing to bind.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class ActivityInvitationDetailBindingImpl extends ActivityInvitationDetailBinding  {

    /**
     * Null because the include at slot 2 is found through the view table and wrapped by hand in
     * the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 do not appear in this table. The constructor reads them as the two unnamed
        // layouts, so the table starts at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_header, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.btnJoin, 5);
        sViewsWithIds.put(R.id.imgCollegeAvatar, 6);
        sViewsWithIds.put(R.id.txtCollegeTitle, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.yuan_lao_ya, 9);
        sViewsWithIds.put(R.id.imgPostOwnerAvatar, 10);
        sViewsWithIds.put(R.id.txtPostTitle, 11);
        sViewsWithIds.put(R.id.txtUserNickName, 12);
        sViewsWithIds.put(R.id.txtCreateDate, 13);
        sViewsWithIds.put(R.id.comment_bottom_layout, 14);
        sViewsWithIds.put(R.id.postDetailContainer, 15);
        sViewsWithIds.put(R.id.btnEditPost, 16);
        sViewsWithIds.put(R.id.bottomSheet, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.txtCommentsCount, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.comment_sheet_layout, 21);
        sViewsWithIds.put(R.id.bottomBarLayout, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.imgUserMaJiaAvatar, 24);
        sViewsWithIds.put(R.id.viewBack, 25);
        sViewsWithIds.put(R.id.et_comment_input, 26);
        sViewsWithIds.put(R.id.selectImgAt, 27);
        sViewsWithIds.put(R.id.select_img_img, 28);
        sViewsWithIds.put(R.id.select_emoji_img, 29);
        sViewsWithIds.put(R.id.btnJoinBottom, 30);
        sViewsWithIds.put(R.id.btnLikePostDetail, 31);
        sViewsWithIds.put(R.id.txtLikeCountPostDetail, 32);
        sViewsWithIds.put(R.id.emoji_layout, 33);
        sViewsWithIds.put(R.id.emoji_keyboard_layout, 34);
        sViewsWithIds.put(R.id.sil_v_list, 35);
        sViewsWithIds.put(R.id.recycleContentUser, 36);
        sViewsWithIds.put(R.id.zw_ll, 37);
        sViewsWithIds.put(R.id.edit_chat, 38);
        sViewsWithIds.put(R.id.imageAt, 39);
        sViewsWithIds.put(R.id.change_img_img, 40);
        sViewsWithIds.put(R.id.change_emoji_img, 41);
        sViewsWithIds.put(R.id.change_keyboard_img, 42);
        sViewsWithIds.put(R.id.tv_send, 43);
        sViewsWithIds.put(R.id.ll_emoji, 44);
        sViewsWithIds.put(R.id.emoji_rv, 45);
        sViewsWithIds.put(R.id.yaya_rv, 46);
        sViewsWithIds.put(R.id.del_emoji_img, 47);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * The array size 48 covers slots 0 through 47. The highest slot, 47, is del_emoji_img, so
     * adding a view means raising this count as well.
     */
    public ActivityInvitationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's alphabetical parameter order, not slot order. For
     * example, bottomBarLayout comes first and is read from slot 22, which the table assigns to
     * R.id.bottomBarLayout.
     */
    private ActivityInvitationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.Button) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.FrameLayout) bindings[14]
            , bindings[2] != null ? com.pritelix.garrenia.databinding.IncludeCommentHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.EditText) bindings[38]
            , (com.bit.baselib.widget.EmojiKeyBoardInputLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[39]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            );
        // Both unnamed layouts have their tags cleared before setRootTag records this binding on
        // the root.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind right after construction.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x1, replacing the all-ones starting value. Any nonzero value counts as
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Takes the same lock as the writers. True until executeBindings zeroes the flags.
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
     * Ignores both arguments and always returns true, so callers learn nothing about whether the
     * ID is known.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so this always
     * answers false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock. No view is written, so a rebind has no visible effect.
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
