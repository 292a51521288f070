/*
 * Pairs comment text with an int type, and the companion constants name the values 0 and 1.
 */
package com.garrenia.common.model.request

data class CommentSpanBean(val text: String, val type: Int) {
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_EMOJI = 1
    }
}
