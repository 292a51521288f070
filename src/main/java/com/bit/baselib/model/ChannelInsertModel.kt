package com.bit.baselib.model

/**
 * 频道返回model
 */
data class ChannelInsertModel(
    val update_time: Long = 0,
    val create_time: Long = 0,
    val id: Long = 0,
    val title: String = "",
    val desc: String = "",
    val status: Int = 0
)
