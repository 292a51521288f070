/*
 * Holds one message's sender, receiver, type codes, content and timestamps as a data value.
 */
package com.bit.baselib.model

/**
 * Content and quote are nullable without defaults, so callers must pass them.
 */
data class IMMessageDataModel (
    val id: Long = 0,
    val send_id: Long = 0,
    val receive_id: Long = 0,
    val msg_from: Int = 0,
    val session_type: Int = 0,
    val content_type: Int = 0,
    val content: MessageContentModel?,
    val content_status: Int = 0,
    val send_time: Long = 0,
    val status: Long = 0,
    val create_time: Long = 0,
    val update_time: Long = 0,
    val quote: Long?,
    val conversation_id: Long = 0,
    val privacy: Long = 0
)
