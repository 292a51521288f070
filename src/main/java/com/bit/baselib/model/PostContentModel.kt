/*
 * Gathers a post's content into one Serializable record with link, rich, video and base sections,
 * where only rich_privacy may be null.
 */
package com.bit.baselib.model

import java.io.Serializable

/**
 * Serializable together with the nested model types it holds.
 */
data class PostContentModel(
    val content_type: Int = 0,
    val forward_type: Long = 0L,
    val content_privacy: Int = 0,
    val link: PostContentLinkModel,
    val rich: PostContentRichModel,
    val rich_privacy: PostContentRichModel?,
    val video: PostContentTypeVideoModel,
    val title: String = "",
    var base: PostContentBaseModel

) : Serializable {

    /**
     * Integer codes 1 to 4; content_type defaults to 0, which matches none of them.
     */
    companion object {
        const val TYPE_BASE = 1
        const val TYPE_RICH = 2
        const val TYPE_LINK = 3
        const val TYPE_VIDEO = 4
    }

}
