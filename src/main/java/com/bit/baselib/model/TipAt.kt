/*
 * Holds the ids for one at-mention tip; every field defaults to zero.
 */
package com.bit.baselib.model

data class TipAt(
    val at_group_id: Long = 0,
    val at_type: Int = 0,
    val at_user_id: Long = 0,
    val comment_id: Long = 0,
    val group_id: Long = 0,
    val post_id: Long = 0,
    val user_id: Long = 0,
)
