/*
 * Carries one post with nested group, content and current-user models; only favorites and like are
 * var, so those two can be updated in place.
 */
package com.bit.baselib.model

/**
 * Numbers default to 0 when omitted; user info, current user, tags and channels may be null.
 */
data class PostOutputModel(
    var favorites:Long = 0,
    val comment_count: Long = 0,
    val group_info: GroupSimpleModel,
    val comment_last_time: Long = 0,
    val create_time: Long = 0,
    var like:Int = 0,
    val current_user_info: PostUserOutputModel,
    val content: PostContentModel,
    val update_time: Long = 0,
    val group_id: Long = 0,
    val user_id: Long = 0,
    val user_info: UserSimpleModel?,
    val id: Long = 0,
    val status: Long = 0,
    val privacy: Int = 0,
    val current_user: UserSimpleModel?,
    val tag: ArrayList<String>?,
    val group_channel: ArrayList<ClassModel>?,
)
