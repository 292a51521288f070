package com.garrenia.yaya.model.chat

/**
 * 对话分享到联系人
 */
data class ConversationUserRequest (
    val id: Long,
    val user_id: Long,
)
