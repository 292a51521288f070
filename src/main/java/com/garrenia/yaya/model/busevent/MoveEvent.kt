package com.garrenia.yaya.model.busevent

/**
 * 点击移动失败标签
 */
data class MoveEvent(
    val type:Int,
    val collegeId:Long,
    val postId:Long,
    val index:Int
)
