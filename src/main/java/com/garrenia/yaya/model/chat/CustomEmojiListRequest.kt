package com.garrenia.yaya.model.chat

/**
 * 获取自定义表情数据
 */
data class CustomEmojiListRequest (
    val offset: Int,
    val limit: Int ,
)
