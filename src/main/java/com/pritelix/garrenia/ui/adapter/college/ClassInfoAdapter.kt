/*
 * Binds each class model to an item_class_info row, showing its title and its creation time as
 * formatted by TimeUtils.
 */
package com.pritelix.garrenia.ui.adapter.college

import com.bit.baselib.model.ClassModel
import com.pritelix.garrenia.R
import com.pritelix.garrenia.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassInfoAdapter : BaseQuickAdapter<ClassModel, BaseViewHolder>(R.layout.item_class_info) {

    override fun convert(holder: BaseViewHolder, item: ClassModel) {
        holder.setText(R.id.txtClassName, item.title)
        // The suffix 建立 follows the formatted time with no space between them.
        holder.setText(R.id.txtCreateTime, TimeUtils.getTimeFormatText(item.create_time) + " 建立")
    }
}
