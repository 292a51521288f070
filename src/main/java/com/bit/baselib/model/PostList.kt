/*
 * Offset, limit and total default to zero, and items defaults to an empty list.
 */
package com.bit.baselib.model

data class PostList (val offset: Long = 0,
                     val limit: Long = 0,
                     val total: Long = 0,
                     val items: List<PostOutputModel> = arrayListOf()
)
