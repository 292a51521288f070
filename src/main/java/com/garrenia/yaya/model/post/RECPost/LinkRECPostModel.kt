/*
 * Wraps a link post with an optional comment, an id, a group and a score.
 */
package com.garrenia.yaya.model.post.RECPost

import com.bit.baselib.model.PostCommentOutputModel
import com.garrenia.yaya.model.post.LinkPostModel

/**
 * Score is 0.0f when omitted, and data-class equality compares it too.
 */
data class LinkRECPostModel(val post: LinkPostModel,
                            val comment: PostCommentOutputModel?,
                            val id: Long,
                            val group: String,
                            val score: Float = 0.0f)
