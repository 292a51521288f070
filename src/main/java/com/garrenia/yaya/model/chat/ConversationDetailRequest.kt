package com.garrenia.yaya.model.chat

/**
 * 获取聊天对话详情
 */
data class ConversationDetailRequest(
    val id : Long
)
