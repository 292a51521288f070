/*
 * Record of one conversation: its ids and type, the users or group in it, the last message, and
 * unread counts. Every non-null numeric field defaults to zero.
 */
package com.bit.baselib.model

/**
 * Five nullable fields have no default and must be passed, even as null: user_info_1,
 * last_message, group_user_count, group_info and user_info_2. unread_count is the only var, so it
 * can be changed in place.
 */
data class ConversationDetailModel(
        val id: Long = 0,
        val owner: Long = 0,
        val conversation_id: Long = 0,

        val conversation_type: Int = 0,

        val notification: Int = 0,

        val user_id_1: Long = 0,
        val user_info_1: UserSimpleModel?,

        val user_id_2: Long = 0,

        val group_id: Long = 0,

        val last_message: MessageModel?,

        val group_user_count: Int?,
        val group_info: GroupSimpleModel?,

        val index: Int = 0,

        val last_message_id: Long = 0,
        val last_message_time: Long = 0,

        var unread_count: Int = 0,

        val unread_start: Long = 0,

        val create_time: Long = 0,
        val user_info_2: UserSimpleModel?,
        val update_time: Long = 0,
        val status: Int = 0,
)
