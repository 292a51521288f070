/*
 * Wraps a comment's plain text, which is empty when none is given.
 */
package com.bit.baselib.model

data class PostCommentTextModel(
    val text: String = ""
)
