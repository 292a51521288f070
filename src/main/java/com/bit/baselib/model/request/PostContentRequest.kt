package com.bit.baselib.model.request

import com.bit.baselib.model.PostContentBaseModel
import com.bit.baselib.model.PostContentLinkModel
import com.bit.baselib.model.PostContentRichModel
import com.bit.baselib.model.PostContentTypeVideoModel

/**
 * @Description   发布帖子
 */

data class PostContentRequest(
    val content_type: Int,
    val title: String,
    val forward_type: Long,
    val content_privacy: Int = 0,
    var link: PostContentLinkModel? = null,
    var rich: PostContentRichModel? = null,
    var rich_privacy: PostContentRichModel? = null,
    var video: PostContentTypeVideoModel? = null,
    var base: PostContentBaseModel? = null,
) {
}
