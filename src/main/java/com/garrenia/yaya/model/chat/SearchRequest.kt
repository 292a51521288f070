/*
 * Bundles search text, a limit, a start id and an optional group id and score.
 */
package com.garrenia.yaya.model.chat

data class SearchRequest(
    val search: String,
    val limit: Int,
    val start_id: Long,
    val group_id: Long?,
    val score: Float?
)
