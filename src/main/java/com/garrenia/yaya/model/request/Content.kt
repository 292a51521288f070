/*
 * Comment body where text is required but at and image are nullable.
 */
package com.garrenia.yaya.model.request

data class Content(
    val at: At?,
    val comment_type: Int,
    val image: Image?,
    val text: Text
) {
    /**
     * Codes defined for comment_type.
     */
    companion object {
        const val COMMENT_TYPE_TEXT = 1
        const val COMMENT_TYPE_IMAGE = 2
        const val COMMENT_TYPE_TEXT_AT = 3
    }
}
