/*
 * Holds one post comment with its ids, counts, times, group, author, parent author and
 * current-user details.
 */
package com.bit.baselib.model

/**
 * Only like can change after creation; the object fields without defaults must be given, while
 * user_info may be null.
 */
data class PostCommentOutputModel(
    val favorites: Long = 0,
    val group_info: GroupSimpleModel,
    val create_time: Long = 0,
    val parent_user_id: Long = 0,
    var like: Int = 0,
    val current_user_info: PostCommentUserOutputModel,
    val main_id: Long = 0,
    val count_by_main_id: Int = 0,
    val privacy: Long = 0,
    val content: PostCommentModel,
    val update_time: Long = 0,
    val post_id: Long = 0,
    val parent_user_info: UserSimpleModel,
    val group_id: Long = 0,
    val user_id: Long = 0,
    val user_info: UserSimpleModel?,
    val parent_id: Long = 0,
    val id: Long = 0,
    val status: Long = 0,
    val current_user: UserSimpleModel
)
