/*
 * Item binder for a "create college" row in a binder-based adapter. The row has no data to show,
 * so convert is empty. A click on the row goes to an OnClickCreate callback that the owner
 * assigns.
 */
package com.pritelix.garrenia.ui.adapter.college

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pritelix.garrenia.databinding.ItemCreateCollegeBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class CreateItemBinder :
    QuickViewBindingItemBinder<Any, ItemCreateCollegeBinding>() {
    /**
     * This callback must be assigned before clicks take effect.
     */
    lateinit var onClickCreateInterface: OnClickCreate
    override fun convert(holder: BinderVBHolder<ItemCreateCollegeBinding>, data: Any) {
    }

    override fun onClick(
        holder: BinderVBHolder<ItemCreateCollegeBinding>,
        view: View,
        data: Any,
        position: Int
    ) {
        // The isInitialized check makes a click before assignment do nothing, instead of throwing
        // UninitializedPropertyAccessException.
        if (::onClickCreateInterface.isInitialized) {
            onClickCreateInterface.onClickCreate(holder, view, data, position)
        }
    }
    interface OnClickCreate {
        fun onClickCreate(holder: BinderVBHolder<ItemCreateCollegeBinding>, view: View, data: Any, position: Int)
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemCreateCollegeBinding {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return ItemCreateCollegeBinding.inflate(layoutInflater,parent,false)
    }


}
