/*
 * Describes one reply comment: its content, timestamps, the users and group it involves, and a
 * count tied to its main comment.
 */
package com.bit.baselib.model

/**
 * Only like and status are var, so only they can be changed after construction. group_info,
 * current_user_info, count_by_main_id, content and current_user have no default and must be
 * passed, and user_info and parent_user_info may be null.
 */
data class ChildCommentOutputModel(

    val favorites: Long = 0,         // 点赞数

    val group_info: GroupSimpleModel,
    val create_time: Long = 0L,
    val parent_user_id: Long = 0,
    var like: Int = 0,

    val current_user_info: PostCommentUserOutputModel,
    val main_id: Long = 0,
    val count_by_main_id: Int,
    val privacy: Long = 0,
    val content: PostCommentModel,
    val update_time: Long = 0,
    val post_id: Long = 0,
    val parent_user_info: UserSimpleModel?,

    val group_id: Long = 0,
    val user_id: Long = 0,
    val user_info: UserSimpleModel?,
    val parent_id: Long = 0,
    val id: Long = 0,
    var status: Long = 0,
    val current_user: UserSimpleModel

)
