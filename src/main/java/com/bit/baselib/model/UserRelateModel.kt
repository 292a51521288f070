/*
 * Pairs a user's identity fields with a relate count, and every field has a default.
 */
package com.bit.baselib.model

data class UserRelateModel(
    val code: String = "",
    val nickname: String = "",
    val relate_count: Int = 0,
    val id: Long = 0,
    val avatar: String = ""
)
