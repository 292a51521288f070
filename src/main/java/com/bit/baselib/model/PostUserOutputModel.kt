package com.bit.baselib.model

/**
 * The current user's favorite and like state for a post.
 */
data class PostUserOutputModel(
    var favorites:Int = 0,
    var like:Int = 0,

) {
    /**
     * Values for like; only these two codes are defined here.
     */
    companion object {
        const val TYPE_LIKE = 1
        const val TYPE_UNLIKE = 2
        }

}
