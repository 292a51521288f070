package com.garrenia.yaya.model.message

import com.bit.baselib.model.PostContentModel

// 帖子信息
data class PostSimpleModel(
    val content: PostContentModel?
)
