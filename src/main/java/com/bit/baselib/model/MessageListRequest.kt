/*
 * Carries the order, offset, limit and conversation type for a message list request; no field has
 * a default.
 */
package com.bit.baselib.model

data class MessageListRequest(
    val order: String,
    val offset: Int,
    val limit: Int,
    val conversationType: Int
)
