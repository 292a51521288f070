/*
 * Same four required fields as LogPostInsertInputModel, declared as its own type.
 */
package com.bit.baselib.model

data class LogPostRequest(
    val start_time: Long,
    val end_time: Long,
    val post_id: Long,
    val from: Int
)
