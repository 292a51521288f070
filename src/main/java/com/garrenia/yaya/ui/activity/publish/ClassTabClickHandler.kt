/*
 * Toggles selection of a tapped class tab so that at most one tab stays selected. The activity's
 * chosen class and name label follow the tap, and the whole list is redrawn.
 */
package com.garrenia.yaya.ui.activity.publish

import com.bit.baselib.model.ClassModel
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models

internal class ClassTabClickHandler(
  private val activity: PublishRichActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
  override fun invoke(
    holder: BindingAdapter.BindingViewHolder,
    layoutPosition: Int
  ) {
    val list = activity.bind.classRv.models as ArrayList<ClassModel>
    val model = holder.getModel<ClassModel>()

    // Tapping the already selected tab clears all selection and falls back to the college-level
    // class and the group title.
    if (model.isSelect) {
      model.isSelect = false
      activity.mSeletorClass = activity.collegeClassModel
      activity.bind.tvCollegeName.text = activity.groupTitle

      list.forEach {
        it.isSelect = false
      }
    } else {
      list.forEach {
        it.isSelect = false
      }

      model.isSelect = true
      activity.mSeletorClass = list[holder.modelPosition]
      activity.bind.tvCollegeName.text = list[holder.modelPosition].title
    }

    activity.bind.classRv.scrollToPosition(holder.modelPosition)

    // A full refresh is needed because every item's flag may have changed.
    activity.bind.classRv.bindingAdapter.notifyDataSetChanged()
  }
}
