/*
 * One page of comment outputs with offset, limit and total; defaults are zero or empty.
 */
package com.bit.baselib.model

data class PostCommentList(val offset: Long = 0, val limit: Long = 0, val total: Long = 0,
                           val items: List<PostCommentOutputModel> = ArrayList())
