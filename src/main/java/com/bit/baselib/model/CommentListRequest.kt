/*
 * Holds the paging fields and an optional like value for listing the comments of one post_id.
 */
package com.bit.baselib.model

data class CommentListRequest(
        val limit: Int,
        val post_id: Long,
        val offset: Int?,
        val start_id: Long?,
        val like: Int?
)
