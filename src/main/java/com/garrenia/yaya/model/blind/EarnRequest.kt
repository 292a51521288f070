package com.garrenia.yaya.model.blind

/**
 * 结束打工收入请求
 */
data class EarnRequest(
    val work_id: Long
)
