/*
 * Holds a user_id and a yabi amount, both defaulting to zero.
 */
package com.bit.baselib.model

data class BlindInfoModel (
    val user_id: Long = 0,
    val yabi: Long = 0
)
