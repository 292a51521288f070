/*
 * Binds each college detail to a class-list row, showing its title and a clock icon.
 */
package com.pritelix.garrenia.ui.adapter.college

import com.bit.baselib.model.CollegeDetail
import com.pritelix.garrenia.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClassListAdapter : BaseQuickAdapter<CollegeDetail, BaseViewHolder>(R.layout.item_college_class_list) {

    override fun convert(holder: BaseViewHolder, item: CollegeDetail) {
        holder.setText(R.id.txtClassName, item.title)
        // The clock icon is hidden only when group_type is 1, and every other value shows it.
        holder.setGone(R.id.imgClock, item.group_type == 1)
    }
}
