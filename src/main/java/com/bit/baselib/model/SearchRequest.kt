/*
 * Immutable search parameters; group_id and score are nullable, the rest are required.
 */
package com.bit.baselib.model

data class SearchRequest(
    val search: String,
    val limit: Int,
    val start_id: Long,
    val group_id: Long?,
    val score: Float?
)
