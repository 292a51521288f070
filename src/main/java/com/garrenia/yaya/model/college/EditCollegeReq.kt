/*
 * Edit request keyed by id; avatar_info defaults to null when omitted.
 */
package com.garrenia.yaya.model.college

import com.bit.baselib.model.CommonImageModel

data class EditCollegeReq(
    val nickname: String,
    val id: Long,
    val avatar_info: CommonImageModel? = null,
    val title: String,
    val desc: String
)
