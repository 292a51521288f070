package com.garrenia.yaya.model.chat

/**
 * 聊天对话列表请求实体类
 */
data class ChatListRequest(
    val conversation_id: Long,
    val order: String,
    val offset: Int,
    val limit: Int? = null,
    // 查询参数
    val end_id: Long?=null,
    val start_id: Long?=null
)
