/*
 * Pairs a receiver id with a group id, both Long, for a conversation check.
 */
package com.garrenia.yaya.model.user

data class ConversationCheckRequest(
        val receive_id:Long,
        val group_id:Long
)
