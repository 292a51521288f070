/*
 * Takes entered text, logs a type-4 click on the fragment, then asks its view model to join this
 * college.
 */
package com.garrenia.yaya.richlist

import com.bit.baselib.model.CollegeDetail

class CollegeJoinContentHandler(
    private val fragment: RichListFragment,
    private val data: CollegeDetail
) : (String) -> Unit {
    override fun invoke(content: String) {
        fragment.dataCollect(clickType = 4)
        fragment.vm.joinCollege(data.id, data.code, content)
    }
}
