/*
 * Paging request body: limit and offset, an optional order that defaults to null, and id bounds
 * that default to 0.
 */
package com.garrenia.yaya.model

data class CommonListRequest(val limit: Int, val offset: Int, val order: String? = null, val start_id: Long? = 0, val end_id: Long? = 0)
