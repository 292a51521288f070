/*
 * Holds one image's url, height, width, type string and size.
 */
package com.garrenia.yaya.model.post

data class ImageInfo(
    val url: String,
    val height: Int,
    val width: Int,
    val type: String,
    val size: Int
)
