/*
 * Describes a conversation session: ids, timestamps, group or user pair, unread counters and last
 * message.
 */
package com.bit.baselib.model

/**
 * No field has a default or allows null, so callers must supply all of them, including the nested
 * models.
 */
data class ConversionSession(
    val conversation_id: Long,
    val conversation_type: Int,
    val create_time: Long,
    val group_id: Long,
    val group_info: GroupSimpleModel,
    val id: Long,
    val index: Int,
    val last_message_id: Long,
    val last_message_time: Long,
    val owner: Long,
    val status: Int,
    val unread_count: Int,
    val unread_start: Int,
    val update_time: Long,
    val user_id_1: Long,
    val user_id_2: Long,
    val user_info_1: UserSimpleModel,
    val last_message: LastMessage,
)
