/*
 * Describes one shared link: its type, URL, status code and optional per-platform details.
 */
package com.garrenia.yaya.model.post

data class LinkInfo(
    val id: String,
    val link_type: String,
    val url: String,
    val status: Int,
    val bilibili: BilibiliInfo?,
    val douyin: DouyinInfo?,
    val weibo: WeiboInfo?
) {
    /**
     * Values expected in status.
     */
    companion object {
        const val STATUS_NORMAL = 1
        const val STATUS_DELETE = 2
    }
}
