/*
 * Holds four Long identifiers as immutable data, each defaulting to zero when omitted.
 */
package com.bit.baselib.model

data class TipPostComment(
	val comment_id: Long = 0,
	val group_id: Long = 0,
	val post_id: Long = 0,
	val user_id: Long = 0
)
