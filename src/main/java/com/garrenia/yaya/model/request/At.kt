/*
 * Pairs a text string with a list of PostCommentAtItemModel entries.
 */
package com.garrenia.yaya.model.request

import com.bit.baselib.model.PostCommentAtItemModel

data class At(
    val ats: List<PostCommentAtItemModel>,
    val text: String
)
