/*
 * Carries a string offset and limit, plus an optional group, for a hot-conversation query.
 */
package com.garrenia.yaya.model.chat

data class HotConversationRequest(
    val offset: String,
    val limit: String,
    val group: String?
)
