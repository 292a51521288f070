/*
 * Holds recommended items with offset, limit and total numbers; all default to zero or empty.
 */
package com.bit.baselib.model

data class RecommendedPostList(
    val offset: Long =0,
    val limit: Long =0,
    val total: Long =0,
    val items: List<RecommendedPostListItem>  = arrayListOf()
)
