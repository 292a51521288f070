/*
 * Comment body combining image, mention and text parts under a numeric type code.
 */
package com.bit.baselib.model

//评论
data class PostCommentModel(val image: PostContentImageModel,
                            val at: PostCommentAtModel,
                            val comment_type: Int = 0,
                            val text: PostCommentTextModel) {

    /**
     * Values for comment_type; its default of 0 matches none of them.
     */
    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
        const val TYPE_TEXT_AT = 3
    }

}
