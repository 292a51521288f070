/*
 * Pairs a post output with a comment that must be present, plus an id and a group.
 */
package com.garrenia.yaya.model.post.RECPost

import com.bit.baselib.model.PostCommentOutputModel
import com.bit.baselib.model.PostOutputModel

data class CommentRECPostModel(
    val post: PostOutputModel,
    val comment: PostCommentOutputModel,
    val id: Long,
    val group: String)
