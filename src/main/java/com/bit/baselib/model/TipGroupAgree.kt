/*
 * Immutable value holder compared by content; every field has a default, so it can be built with
 * no arguments.
 */
package com.bit.baselib.model

data class TipGroupAgree(
	val agree_desc: String = "",
	val apply_desc: String = "",
	val apply_id: Long = 0,
	val group_id: Long = 0,
	val status: Long = 0,
	val user_id: Long = 0
)
