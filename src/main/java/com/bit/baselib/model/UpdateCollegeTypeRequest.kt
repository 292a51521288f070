/*
 * Immutable two-field holder; neither id nor group_type has a default value.
 */
package com.bit.baselib.model

data class UpdateCollegeTypeRequest(
	val id: Long, val group_type: Int
)
