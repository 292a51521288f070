/*
 * Concrete binding for activity_video_detail that maps the inflated views into the abstract base's
 * fields. It also keeps the flag state the data-binding runtime uses to schedule rebinds, although
 * executeBindings writes no views. The public constructor has mapBindings walk the tree once and
 * fill a 29-slot array using the indices in sViewsWithIds; the private constructor then casts each
 * slot into the matching base field. invalidateAll sets a single dirty-flag word and requests a
 * pass, executeBindings clears it, and every method touching it holds the instance lock.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pritelix.garrenia.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    /**
     * Null, so mapBindings is given no included layouts to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its array slot. Slots start at 1 because slot 0 is the root, so 28
        // IDs plus the root give the 29 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 1);
        sViewsWithIds.put(R.id.collegeTitle, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.btnEditPost, 4);
        sViewsWithIds.put(R.id.videoUserPhoto, 5);
        sViewsWithIds.put(R.id.avatarFrameLottie, 6);
        sViewsWithIds.put(R.id.imageClass, 7);
        sViewsWithIds.put(R.id.videoTitle, 8);
        sViewsWithIds.put(R.id.yuan_lao_ya, 9);
        sViewsWithIds.put(R.id.videoTime, 10);
        sViewsWithIds.put(R.id.tv_video_title, 11);
        sViewsWithIds.put(R.id.videoContent, 12);
        sViewsWithIds.put(R.id.video_collapse, 13);
        sViewsWithIds.put(R.id.ll_tag, 14);
        sViewsWithIds.put(R.id.videoDetailTag, 15);
        sViewsWithIds.put(R.id.iv_tag_showall, 16);
        sViewsWithIds.put(R.id.bottom_bar_line, 17);
        sViewsWithIds.put(R.id.lin_comment_group, 18);
        sViewsWithIds.put(R.id.btnCommentPostDetail, 19);
        sViewsWithIds.put(R.id.txtCommentCountPostDetail, 20);
        sViewsWithIds.put(R.id.linear_collect, 21);
        sViewsWithIds.put(R.id.image_collect, 22);
        sViewsWithIds.put(R.id.text_collect_count, 23);
        sViewsWithIds.put(R.id.lin_like_group, 24);
        sViewsWithIds.put(R.id.btnLikePostDetail, 25);
        sViewsWithIds.put(R.id.txtLikeCountPostDetail, 26);
        sViewsWithIds.put(R.id.leftPaddingGuideline, 27);
        sViewsWithIds.put(R.id.rightPaddingGuideline, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with ID video_player is stored in bindings[1] and becomes
        // videoPlayer in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The casts follow the base constructor's parameter order,
        // not slot order: the first parameter, avatarFrameLottie, comes from slot 6. Reordering a
        // line hands a view to the wrong field or fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.garrenia.yaya.ui.view.LabelsView) bindings[15]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with root so the runtime can find it from the view later.
        setRootTag(root);
        // Replaces the all-ones initial dirty flags with a single bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the lock is not held while the runtime
        // schedules the pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId and value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
