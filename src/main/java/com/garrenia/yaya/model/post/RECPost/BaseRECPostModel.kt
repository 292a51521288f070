/*
 * Pairs a base post with a numeric id and a group string.
 */
package com.garrenia.yaya.model.post.RECPost

import com.garrenia.yaya.model.post.BasePostModel

data class BaseRECPostModel(
    val post: BasePostModel,
    val id: Long,
    val group: String)
