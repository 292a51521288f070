/*
 * Plain record of five numeric fields, each defaulting to 0 when omitted.
 */
package com.bit.baselib.model

data class ConversationChcekModel(
    val can: Int = 0,
    val conversation_type: Int = 0,
    val group_id: Long = 0,
    val conversation_id: Long = 0,
    val receive_id: Long = 0
)
