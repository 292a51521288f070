/*
 * Wraps a rich post with a comment that may be null, an id, a group and a score.
 */
package com.garrenia.yaya.model.post.RECPost

import com.bit.baselib.model.PostCommentOutputModel
import com.garrenia.yaya.model.post.RichPostModel

/**
 * Score is 0.0f unless given, and it takes part in equality.
 */
data class RichRECPostModel(val post: RichPostModel,
                            val comment: PostCommentOutputModel?,
                            val id: Long,
                            val group: String,
                            val score: Float = 0.0f)
