/*
 * Pairs a comment id with an integer like value.
 */
package com.bit.baselib.model

data class CommentLikeRequest(
        val like: Int,
        val id: Long
)
