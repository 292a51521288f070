/*
 * Holds a message record in which every field can be reassigned, with the sender's details carried
 * in send_info.
 */
package com.bit.baselib.model

/**
 * Callers must supply content, quote and send_info, which have no defaults even though each may be
 * null; privacy is a Long here.
 */
data class MessageOutputModel(
    var create_time: Long = 0,
    var privacy: Long = 0,
    var content_status: Int = 0,
    var content: MessageContentModel?,
    var receive_id: Long = 0,
    var send_id: Long = 0,
    var msg_from: Int = 0,
    var update_time: Long = 0,
    var send_time: Long = 0,
    var quote: Long?,
    var content_type: Int = 0,
    var conversation_id: Long = 0,
    var send_info: UserSimpleModel?,
    var id: Long = 0,
    var status: Long = 0
)
