package com.garrenia.yaya.model.message

import com.bit.baselib.model.PostCommentModel

// 帖子评论
data class PostCommentSimpleModel(
        val content: PostCommentModel?,
        val create_time: Long,
        val favorites: Int,
        val id: Long,
        val like: Int,
        val main_id: Long,
        val status: Int,
        val update_time: Long
)
