package com.garrenia.yaya.model.chat

/**
 * 聊天免打扰
 */
data class ChatNotificationRequest (
    val notification: Int,
    val conversation_id: Long,
)
