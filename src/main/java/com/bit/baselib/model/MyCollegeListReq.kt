/*
 * Carries list request parameters, of which only limit is required.
 */
package com.bit.baselib.model

/**
 * role is nullable yet defaults to 0, while group_comment_last_time and end_group_id default to
 * null.
 */
data class MyCollegeListReq(
    val limit: Int,
    val role: Int? = 0,
    val group_comment_last_time: Long? = null,
    val end_group_id: Long? = null,
)
