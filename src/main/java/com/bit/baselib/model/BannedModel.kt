package com.bit.baselib.model

/**
 * 禁言 model
 */
data class BannedModel(
    val id: Long = 0,
    val user_id: Long= 0,
    val group_id: Long= 0,
    val banned: Int= 0,
    val start_time: Long= 0,
    val duration: Int= 0
)
