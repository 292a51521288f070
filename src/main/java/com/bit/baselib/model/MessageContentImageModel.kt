/*
 * Image metadata for a message; type, url and hash_compress have no defaults, so callers must pass
 * them.
 */
package com.bit.baselib.model

data class MessageContentImageModel(
    val size: Long = 0,
    val width: Int = 0,
    val type: String,
    var url: String?,
    val height: Int = 0,
    var hash_normal: String = "",
    var hash_compress: String?,
    var resource_id: Long = 0,
)
