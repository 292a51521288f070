/*
 * Holds one message record as a data class whose fields are read-only, except content and
 * content_type, which can be reassigned.
 */
package com.bit.baselib.model

/**
 * Only content and content_type lack defaults, so every caller must pass both, and content_type
 * may be null.
 */
data class MessageModel(
    val create_time: Long = 0,
    val privacy: Int = 0,
    val content_status: Int = 0,
    var content: MessageContentModel,
    val receive_id: Long = 0,
    val send_id: Long = 0,
    val msg_from: Int = 0,
    val update_time: Long = 0,
    val quote: Long = 0,
    val send_time: Long = 0,
    var content_type: Int?,
    val conversation_id: Long = 0,
    val id: Long = 0,
    val session_type: Int = 0,
    val status: Long = 0
)
