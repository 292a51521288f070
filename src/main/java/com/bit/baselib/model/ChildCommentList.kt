/*
 * One page of child comments with offset, limit, total and items, empty by default.
 */
package com.bit.baselib.model

import java.util.ArrayList

data class ChildCommentList(
    val offset: Long = 0L,
    val limit: Long = 0L,
    val total: Long = 0L,
    val items: List<ChildCommentOutputModel> = ArrayList()
)
