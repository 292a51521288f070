/*
 * Has the same two required Long fields as SingleConversationRequest: receive_id and group_id.
 */
package com.garrenia.yaya.model.chat

data class UpsetRequest(
        val receive_id: Long,
        val group_id: Long
)
