package com.bit.baselib.model

/**
 * 学院信息模型
 * */
data class CollegeDetailWithInfo(
    val comment_last_time: Long = 0L,
    val code: String = "",
    val owner_detail: UserSimpleModel?,
    val group_join: Int = 0,
    val group_type: Int = 0,
    val title: String = "",
    val update_time: Long = 0L,
    val conversation_id: Long = 0L,
    val nickname: String = "",
    val id: Long = 0L,
    val count_post: Int = 0,
    val owner: Long = 0L,
    val create_time: Long = 0L,
    val level: Int = 0,
    val conversation_unread_count: Int,
    val avatar: String = "",
    val latest_post: PostOutputModel?,
    val channels: ArrayList<ClassModel>?,
    val user_count: Int = 0,
    val parent_id: Long = 0L,
    val conversation_unread_start: Int,
    val user_role: Int = 0,
    val user: UserSimpleModel?,
    val desc: String = "",
    val status: Int = 0,
    val notice_content: GroupNoticeContentModel?
)
