/*
 * Image metadata; hash_normal is the only mutable field, and the last three fields default to
 * empty or zero.
 */
package com.garrenia.yaya.model.request

data class Image(
    val height: Int,
    val size: Long,
    val type: String,
    val url: String,
    val width: Int,
    var hash_normal: String = "",
    val hash_compress: String = "",
    val resource_id: Long = 0L
)
