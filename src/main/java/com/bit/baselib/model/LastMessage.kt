/*
 * Immutable record of one message with its Content and its ids, status and time fields; every
 * field except content has a zero default, so only content must be supplied.
 */
package com.bit.baselib.model

data class LastMessage(

    val content: Content,

    val content_status: Int = 0,

    val content_type: Int = 0,

    val conversation_id: Long = 0L,

    val create_time: Long = 0L,

    val id: Long = 0L,

    val msg_from: Int = 0,

    val privacy: Int = 0,

    val quote: Long = 0L,

    val receive_id: Long = 0L,

    val send_id: Long = 0L,

    val send_time: Long = 0L,

    val session_type: Int = 0,

    val status: Int = 0,

    val update_time: Long = 0L
) {
    /**
     * Codes for content_type; listed out of numeric order and not contiguous (1, 2, 3, 4, 7).
     */
    companion object {
        const val TYPE_CONTENT_TEXT = 1
        const val TYPE_CONTENT_IMAGE = 2
        const val TYPE_CONTENT_EMOJI = 7
        const val TYPE_CONTENT_VOICE = 3
        const val TYPE_CONTENT_VIDEO = 4
    }
}
