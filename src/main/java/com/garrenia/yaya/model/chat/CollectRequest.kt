package com.garrenia.yaya.model.chat

/**
 * 收藏请求实体类
 */
data class CollectRequest (
    val favorites: Int,
    val id: Long
)
