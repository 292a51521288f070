/*
 * Pairs a nullable post with a required non-null comment, plus type, id and group.
 */
package com.bit.baselib.model

data class  RecommendedPostListItem(
    val post: PostOutputModel? ,
    val post_type: Int = 0,
    val comment: PostCommentOutputModel,
    val id: Long = 0,
    val group: String = ""
)
