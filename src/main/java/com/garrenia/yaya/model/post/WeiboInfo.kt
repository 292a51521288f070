/*
 * Groups a title, description, image list and optional video.
 */
package com.garrenia.yaya.model.post

data class WeiboInfo(
    val title: String,
    val desc: String,
    val image: List<ImageInfo>,
    val video: VideoInfo?
)
