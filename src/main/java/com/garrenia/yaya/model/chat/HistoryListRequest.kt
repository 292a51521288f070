/*
 * Bundles an offset, a limit and an optional group id into one request value.
 */
package com.garrenia.yaya.model.chat

data class HistoryListRequest(
    val offset: Int,
    val limit: Int,
    val group_id: Long?
)
