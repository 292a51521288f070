package com.garrenia.yaya.model.chat

/**
 * 聊天收藏列表
 */
data class CollectListRequest (
    val offset: String,
    val limit: String,
)
