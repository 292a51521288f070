package com.bit.baselib.model

/**
 * 返回的数据根结构
 */
data class ResponseList<out T>(
    val items: List<T>?,
    val limit: Int = 0,
    val offset: Int = 0,
    val total: Int = 0
)
