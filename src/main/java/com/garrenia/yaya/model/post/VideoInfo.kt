/*
 * Carries one video's url, size and duration as a value-compared record.
 */
package com.garrenia.yaya.model.post

data class VideoInfo(
    val url: String,
    val size: Int,
    val duration: Float
)
