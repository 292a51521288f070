/*
 * Wraps the views of the activity_publish_rich layout and keeps no bound variables or expressions.
 * One mapBindings pass over the inflated tree fills a 25-slot array, using sViewsWithIds to place
 * each id'd view. The private constructor then casts every slot into the superclass's 24 view
 * parameters. A dirty-flag long is shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock, and it only tracks whether a rebind is pending.
 */
package com.pritelix.garrenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

public class ActivityPublishRichBindingImpl extends ActivityPublishRichBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers run from 1 to 24, and slot 0 is the root. Each number must match the
        // cast index used for the same view in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintContent, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.iv_college_icon, 4);
        sViewsWithIds.put(R.id.tv_college_name, 5);
        sViewsWithIds.put(R.id.tv_publish_rich, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.classRv, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.rich_edit, 10);
        sViewsWithIds.put(R.id.rich_good_edit, 11);
        sViewsWithIds.put(R.id.rich_good_view, 12);
        sViewsWithIds.put(R.id.richTag, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.linearMedia, 15);
        sViewsWithIds.put(R.id.iv_add_image, 16);
        sViewsWithIds.put(R.id.iv_add_emoji_image, 17);
        sViewsWithIds.put(R.id.tv_good_vis, 18);
        sViewsWithIds.put(R.id.tv_add_tag, 19);
        sViewsWithIds.put(R.id.change_keyboard_img, 20);
        sViewsWithIds.put(R.id.ll_emoji, 21);
        sViewsWithIds.put(R.id.emoji_rv, 22);
        sViewsWithIds.put(R.id.yaya_rv, 23);
        sViewsWithIds.put(R.id.del_emoji_img, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishRichBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is one root slot plus 24 mapped views. sIncludes is null because no layouts
        // are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPublishRichBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts are matched by position. For example, R.id.rich_good_edit maps to slot
        // 11, and bindings[11] becomes the second HyperTextEditor argument, richGoodEdit. A wrong
        // index here fails with a ClassCastException only if the types differ. Otherwise the wrong
        // view is bound without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor) bindings[10]
            , (com.ns.yc.yccustomtextlib.edit.view.HyperTextEditor) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.garrenia.yaya.ui.view.LabelsView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag, and setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer left mDirtyFlags at all ones. invalidateAll narrows it to 0x1 and
        // requests a rebind, so a binding is pending until executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
