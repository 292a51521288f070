/*
 * Pairs a receive_id with a group_id, both required Long values.
 */
package com.garrenia.yaya.model.chat

data class SingleConversationRequest(
        val receive_id : Long,
        val group_id : Long
)
