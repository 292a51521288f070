/*
 * Holds the limit, optional offsets, id bounds and ordering for listing child comments under
 * main_id.
 */
package com.bit.baselib.model

data class CommentChildListRequest(
        val order: String?,
        val limit: Int,
        val main_id: Long,
        val offset: Int?,
        val start_id: Long?,
        val end_id: Long?,
        val order_type: Int?
)
