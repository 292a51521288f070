package com.bit.baselib.model

/**
 * 富文本详情
 */
data class RichDetailsRequest(val id: Long)
