package com.garrenia.yaya.model.blind

/**
 * 开始打工请求
 */
data class EarnWorkRequest(
    val item_id: Long
)
