package com.garrenia.yaya.model.message

// 系统消息类型: 1001 @我, 1004 回复我, 1007 交易消息
data class RequestUnreadCount(val type: Int)
