package com.bit.baselib.model.request

/**
 * @Description   发布帖子
 */

data class PublishRequest(
    val group_id: String,
    val tag: ArrayList<String>,
    val content: PostContentRequest,
    val group_channel_index: ArrayList<Int>
) {
}
