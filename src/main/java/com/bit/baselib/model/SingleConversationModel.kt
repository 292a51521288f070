/*
 * Immutable conversation record holding user, group, last-message and unread fields; every
 * non-nullable field defaults to zero, so only the four nullable nested models must be passed when
 * constructing one.
 */
package com.bit.baselib.model

data class SingleConversationModel(
    val owner: Long = 0L,
    val group_info: GroupSimpleModel?,
    val unread_start: Long = 0,
    val create_time: Long = 0,
    val index: Int = 0,
    val last_message: MessageModel?,
    val user_info_1: UserSimpleModel?,
    val conversation_type: Int = 0,
    val user_info_2: UserSimpleModel?,
    val notification: Int = 0,
    val last_message_id: Long = 0L,
    val unread_count: Int = 0,
    val update_time: Long = 0,
    val user_id_2: Long = 0L,
    val group_id: Long = 0L,
    val conversation_id: Long = 0L,
    val user_id_1: Long = 0L,
    val last_message_time: Long = 0,
    val id: Long = 0,
    val status: Int = 0
)
