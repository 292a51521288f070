/*
 * Describes one image; every field, including size and dimensions, is a string that defaults to
 * empty.
 */
package com.bit.baselib.model

data class PostContentImageModel(
    val type: String = "",
    val url: String = "",
    val size: String = "",
    val width: String = "",
    val height: String = ""
)
