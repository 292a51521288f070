/*
 * User search request; start_id and score default to null, so callers may omit them.
 */
package com.bit.baselib.model

data class SearchUserRequest(
    val search: String,
    val limit: Int,
    val start_id: Long? = null,
    val score: Float? = null
)
