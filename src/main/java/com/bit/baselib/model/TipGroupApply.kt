/*
 * Immutable value holder whose fields all default to empty or zero; status here is an Int.
 */
package com.bit.baselib.model

data class TipGroupApply(
	val apply_desc: String = "",
	val apply_id: Long = 0,
	val group_id: Long = 0,
	val status: Int = 0,
	val user_id: Long = 0
)
