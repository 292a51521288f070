/*
 * Pairs an application record id with a chosen status for one request.
 */
package com.bit.baselib.model

data class CollegeApplyAgreeRequest(
        val id: Long, // 申请记录ID
        val status: Int
)
