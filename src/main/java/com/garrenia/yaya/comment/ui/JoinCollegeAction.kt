/*
 * Passes the callback's string, plus the held college's id and code, to
 * fragment.model.joinCollege.
 */
package com.garrenia.yaya.comment.ui

import com.bit.baselib.model.CollegeDetail

internal class JoinCollegeAction(
    private val fragment: RECHotPostListFragment,
    private val data: CollegeDetail,
) : (String) -> Unit {
    override fun invoke(input: String) {
        fragment.model.joinCollege(data.id, data.code, input)
    }
}
