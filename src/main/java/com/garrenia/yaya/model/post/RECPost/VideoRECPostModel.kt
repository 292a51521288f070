/*
 * Wraps a video post with an optional comment, an id, a group and a score.
 */
package com.garrenia.yaya.model.post.RECPost

import com.bit.baselib.model.PostCommentOutputModel
import com.garrenia.yaya.model.post.VideoPostModel

/**
 * Score is 0.0f when the caller omits it.
 */
data class VideoRECPostModel(
    val post: VideoPostModel,
    val comment: PostCommentOutputModel?,
    val id: Long,
    val group: String,
    val score: Float = 0.0f)
