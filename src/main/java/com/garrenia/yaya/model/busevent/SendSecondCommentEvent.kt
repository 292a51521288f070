package com.garrenia.yaya.model.busevent

/**
 * 二级评论
 */
data class SendSecondCommentEvent (
    val parentId: String,  //父级评论ID
    val currentPosition: Int,
    val userName: String? = ""
)
