/*
 * Holds a linked item's title, type, description, images and optional video.
 */
package com.garrenia.yaya.model.post

data class BilibiliInfo(
    val title: String,
    val type: String,
    val desc: String,
    val image: List<ImageInfo>,
    val video: VideoInfo?
)
