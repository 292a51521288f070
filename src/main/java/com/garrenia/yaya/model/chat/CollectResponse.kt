package com.garrenia.yaya.model.chat

/**
 * 收藏响应实体类
 */
data class CollectResponse (
    val favorites: Int,  // 收藏数
    val like: Int       // 点赞数
)
