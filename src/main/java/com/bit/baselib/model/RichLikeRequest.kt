package com.bit.baselib.model

/**
 * 点赞
 */
data class RichLikeRequest(val like: Int, val id: Long)
