/*
 * Maps the views of R.layout.common_chat_with_titlebar_layout into
 * CommonChatWithTitlebarLayoutBinding and keeps one dirty flag, since the layout has no variables.
 * Unlike the other bindings, the root in slot 0 is passed to the superclass as a PanelSwitchLayout
 * instead of being kept in a private field. The other eight id-bearing views come from slots 1 to
 * 8. After construction, invalidateAll sets the flag and executeBindings only clears it.
 */
package com.pritelix.garrenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pritelix.garrenia.R;

/**
 * Binding of R.layout.common_chat_with_titlebar_layout: no variables, so a rebind only clears the dirty bit.
 */
public class CommonChatWithTitlebarLayoutBindingImpl extends CommonChatWithTitlebarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold these ids; slot 0 is the root, which needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_btn, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.emotion_btn, 4);
        sViewsWithIds.put(R.id.panel_container, 5);
        sViewsWithIds.put(R.id.panel_emotion, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.send, 8);
    }

    public CommonChatWithTitlebarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonChatWithTitlebarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor's parameter types and order. bindings[0]
        // sits between the panel view and recyclerView in that order, and recyclerView is typed
        // only as View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.effective.android.panel.view.content.LinearContentContainer) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.effective.android.panel.view.panel.PanelContainer) bindings[5]
            , (com.effective.android.panel.view.panel.PanelView) bindings[6]
            , (com.effective.android.panel.view.PanelSwitchLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // panelSwitchLayout is the root from bindings[0], so its tag is cleared here before
        // setRootTag registers this binding on root.
        this.panelSwitchLayout.setTag(null);
        setRootTag(root);
        // This resets mDirtyFlags from its all-ones initial value to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock is shared with hasPendingBindings and executeBindings, which read and
                // clear this field.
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
            // Every call returns true, and the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
