/*
 * Holds a description, an optional video and a list of images.
 */
package com.garrenia.yaya.model.post

data class DouyinInfo(
    val desc: String,
    val video: VideoInfo?,
    val image: List<ImageInfo>
)
