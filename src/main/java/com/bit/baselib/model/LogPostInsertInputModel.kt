/*
 * One post entry with start_time, end_time, post_id and from, all required.
 */
package com.bit.baselib.model

data class LogPostInsertInputModel(
    val start_time: Long,
    val end_time: Long,
    val post_id: Long,
    val from: Int
)
