/*
 * Describes one group with its owner, counts, latest post, notice and a role value.
 * conversation_unread_count and the three nullable fields have no defaults, so every construction
 * must pass them, with null allowed for the nullable ones.
 */
package com.bit.baselib.model

data class CollegeDetail(
        val owner: Long = 0,
        val comment_last_time: Long = 0,
        val code: String = "",
        val create_time: Long = 0,
        val level: Int = 0,
        val conversation_unread_count: Int, //会话未读数量
        val avatar: String = "",// url
        val group_type: Int = 0,// 1 :公开群, 3:私有群
        val title: String = "",
        val latest_post: PostOutputModel?,
        val update_time: Long = 0,
        val user_count: Long = 0,
        val parent_id: Long = 0,
        val conversation_id: Long = 0,
        val nickname: String = "",
        val id: Long = 0,
        val count_post: Long = 0,
        val user: UserSimpleModel?,
        val desc: String = "",
        val status: Long = 0,
        val user_role: Int = 0,
        val notice_content: GroupNoticeContentModel?
) {
    /**
     * These constants give names to the group_type values; any other value, including the default
     * 0, matches neither.
     */
    companion object {
        const val TYPE_PRIVATE = 3 //私有群
        const val TYPE_PUBLIC = 1 //公开群
    }
}
