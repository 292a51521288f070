/*
 * Immutable pair with no defaults, so the caller must supply both values.
 */
package com.bit.baselib.model

data class UpdateChatBubbleRequest(
	val chat_bubble_id: Long,
	val status: Int
)
