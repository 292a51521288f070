/*
 * Wraps a code, message and nullable payload; out T lets ResponseData<Sub> serve as
 * ResponseData<Super>.
 */
package com.bit.baselib.model

data class ResponseData<out T>(
    val code: Int,
    val msg: String,
    val data: T?
)
