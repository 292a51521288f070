/*
 * Binds one class tab item by setting its title, padding and bold state, then picking a background
 * shape from its position and selection.
 */
package com.garrenia.yaya.ui.activity.publish

import com.bit.baselib.model.ClassModel
import com.pritelix.garrenia.databinding.ItemClassTabBinding
import com.drake.brv.BindingAdapter.BindingViewHolder

/**
 * 编辑富文本页eclass数据绑定
 */
private class EditRichClassTabBinder(private val activity: EditRichActivity) : Function1<BindingViewHolder, Unit> {
    override fun invoke(holder: BindingViewHolder) {
        // Binding is skipped when the holder carries no ClassModel.
        val itemData = holder.getModelOrNull<ClassModel>() ?: return
        val bind = ItemClassTabBinding.bind(holder.itemView)
        with(activity) {
            bind.tabNameTv.text = itemData.title
            // These padding values are in pixels and are reapplied on every bind.
            bind.tabNameTv.setPadding(30, 3, 30, 3)
            setTextBold(bind.tabNameTv, itemData.isSelect, holder.modelPosition)
            // 按位置与选中状态设置圆角矩形背景
            when (holder.modelPosition) {
                // Each of the first three positions has its own selected and unselected shape; for
                // example, position 1 uses shape 4 when selected and shape 5 when not.
                0 -> {
                    if (itemData.isSelect) {
                        bind.item.background = setShapeBg(2)
                    } else {
                        bind.item.background = setShapeBg(3)
                    }
                }
                1 -> {
                    if (itemData.isSelect) {
                        bind.item.background = setShapeBg(4)
                    } else {
                        bind.item.background = setShapeBg(5)
                    }
                }
                // Positions past 2 match no branch, so their background is not set here.
                2 -> {
                    if (itemData.isSelect) {
                        bind.item.background = setShapeBg(6)
                    } else {
                        bind.item.background = setShapeBg(7)
                    }
                }
            }
        }
    }
}
