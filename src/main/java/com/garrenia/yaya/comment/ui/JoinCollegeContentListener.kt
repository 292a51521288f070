/*
 * Passes the entered content, with the college's id and code, to the fragment model's joinCollege.
 */
package com.garrenia.yaya.comment.ui

import com.bit.baselib.model.CollegeDetail

class JoinCollegeContentListener(private val fragment: RECRecPostListFragment,
    private val data: CollegeDetail
) {
    fun invoke(content: String) {
        fragment.model.joinCollege(data.id, data.code, content)
    }
}
