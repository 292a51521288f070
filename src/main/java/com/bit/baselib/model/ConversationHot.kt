/*
 * Record of a conversation with group details, last message and current user. Each non-null field
 * defaults to zero or an empty string.
 */
package com.bit.baselib.model

/**
 * last_message and current_user have no default, so every construction must supply them, possibly
 * as null.
 */
data class ConversationHot(
        val conversation_id: Long = 0,
        val conversation_type: Int = 0,
        val group: String = "",
        val group_avatar: String = "",
        val group_id: Long = 0,
        val group_code: String = "",
        val group_type: Int = 0,
        val group_title: String = "",
        val group_user_count: Long = 0,
        val last_message: LastMessage?,
        val last_message_id: Long = 0,
        val last_message_time: Long = 0,
        val current_user: UserSimpleModel?
)
