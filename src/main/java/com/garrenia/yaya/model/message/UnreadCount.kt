package com.garrenia.yaya.model.message

// 未读数
data class UnreadCount(val count: Int = 0)
