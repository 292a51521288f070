/*
 * Models one chat message record, combining snake_case fields such as ids, timestamps, content,
 * quote and sender details with local fields for a picture, a voice file and a position.
 */
package com.bit.baselib.model

import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * content, quote, quote_info and send_info have no defaults and must be passed; the generated
 * equals and hashCode use every property, so records differing only in pic or voiceFile are
 * unequal.
 */
data class ChatListApply(
    val create_time: Long = 0,
    val privacy: Long = 0,
    var content_status: Int = 0,
    val content: MessageContentModel,
    val receive_id: Long = 0,
    val send_id: Long = 0,
    val msg_from: Int = 0,
    val update_time: Long = 0,
    val send_time: Long = 0,
    val quote: Long?,
    var quote_info: MessageOutputModel?,
    val content_type: Int = 0,
    val conversation_id: Long = 0,
    var send_info: UserSimpleModel?,
    var id: Long = 0,
    val status: Long = 0,
    var user_id: Long = 0,
    var user_name: String = "",
    var protocol: Int = 0,
    val mid: String = "",
    var pic: LocalMedia? = null,
    var voiceFile: File? = null,
    var position : Int ? =null
)
