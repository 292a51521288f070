package com.bit.baselib.model

/**
 * 分组列表的请求体，只需要一个group_id就可以啦～
 */
data class ChannelListRequest(
    val group_id: Long
)
