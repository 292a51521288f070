/*
 * Pairs an Int group_id with its PostContentModel content as one immutable value.
 */
package com.garrenia.yaya.model.publish

import com.bit.baselib.model.PostContentModel

data class PublishPostModel(
    val group_id: Int,
    val content: PostContentModel
)
