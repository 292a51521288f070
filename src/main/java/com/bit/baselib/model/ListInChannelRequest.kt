/*
 * Listing request for a group; only group_id, limit and index lack defaults.
 */
package com.bit.baselib.model

data class ListInChannelRequest(
    val group_id: Long,
    val limit: Int,
    val index: Int,
    val end_post_id: Long? = null,
    val comment_last_time: Long? = null,
    val order_type: Int? = 0,
)
