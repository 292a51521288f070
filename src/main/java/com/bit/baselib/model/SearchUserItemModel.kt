/*
 * Search result for one user; only nice can change after construction.
 */
package com.bit.baselib.model

data class SearchUserItemModel(
    val score: Float = 0f,
    val user_avatar: String?,
    val user_id: Long = 0,
    val user_nickname: String?,
    val niced: Int = 0,
    var nice: Int = 0
)
