package com.bit.baselib.model

/**
 *  @description ：添加学校
 */
data class AddCollegeRequest(
    val id: Long,
    val code: String?,
    val desc: String?
)
