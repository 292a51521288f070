/*
 * Holds the current user's mutable favorites and like counts, both zero by default.
 */
package com.bit.baselib.model

data class PostCommentUserOutputModel(var favorites: Int = 0, var like: Int = 0)
