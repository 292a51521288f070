/*
 * Holds one banner image's size, dimensions, type and url, defaulting to zero or empty.
 */
package com.bit.baselib.model

data class BannerImageModel (
    val size: Long = 0,
    val width: Long = 0,
    val height: Long = 0,
    val type: String = "",
    val url: String = ""
)
