/*
 * Carries a post id, its tag list and new content for modifyRich.
 */
package com.garrenia.yaya.model.publish

import com.bit.baselib.model.request.PostContentRequest

data class ModifyPostRequest(
    val id: String,
    val tag: ArrayList<String>,
    val content: PostContentRequest
)
