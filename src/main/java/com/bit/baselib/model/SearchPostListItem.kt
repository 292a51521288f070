/*
 * Pairs a nullable post and a required comment with an id and a float score.
 */
package com.bit.baselib.model

/**
 * Only comment has no default, so every constructor call must pass it.
 */
data class SearchPostListItem(
    val post: PostOutputModel?,
    val post_type: Int = 0,
    val comment: PostCommentOutputModel,
    val id: Long = 0,
    val score: Float = 0f
)
