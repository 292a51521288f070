/*
 * Toggles the tapped class tab so at most one stays selected, updates the activity's chosen class
 * and heading, then scrolls to the tab and redraws the list.
 */
package com.garrenia.yaya.ui.activity.publish

import com.bit.baselib.model.ClassModel
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

/**
 * 编辑富文本页eclass点击处理
 */
private class EditRichClassClickHandler(private val activity: EditRichActivity) : Function2<BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingViewHolder, position: Int) {
        val collegeClassList: ArrayList<ClassModel> = (activity.bind.classRv.models) as ArrayList<ClassModel>
        val selectClassTab = holder.getModel<ClassModel>()
        val isSelect = selectClassTab.isSelect
        // Tapping the already selected tab clears every flag and falls back to the college-level
        // class and group title.
        if (isSelect) {
            selectClassTab.isSelect = false
            activity.mSeletorClass = activity.collegeClassModel
            activity.bind.tvCollegeName.text = activity.groupTitle
            collegeClassList.forEach { it.isSelect = false }
        } else {
            // Clearing all flags first keeps a single selection: tapping tab 2 while tab 0 is
            // selected leaves only tab 2 set.
            collegeClassList.forEach { it.isSelect = false }
            selectClassTab.isSelect = true
            activity.mSeletorClass = collegeClassList[holder.modelPosition]
            activity.bind.tvCollegeName.text = collegeClassList[holder.modelPosition].title
        }
        activity.bind.classRv.scrollToPosition(holder.modelPosition)
        // A full refresh is used because two items can change state in one tap.
        activity.bind.classRv.bindingAdapter.notifyDataSetChanged()
    }
}
