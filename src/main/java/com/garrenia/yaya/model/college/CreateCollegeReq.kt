/*
 * Request data for creating an entry under parent_id; only avatar_info may be null.
 */
package com.garrenia.yaya.model.college

import com.bit.baselib.model.CommonImageModel

data class CreateCollegeReq(
    val parent_id: Long,
    val nickname: String,
    val group_type: Int,
    val avatar_info: CommonImageModel?,
    val title: String,
    val desc: String
)
