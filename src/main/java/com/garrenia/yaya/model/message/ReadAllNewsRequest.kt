package com.garrenia.yaya.model.message

// 会话全部已读
data class ReadAllNewsRequest(val conversation_id: Long)
