/*
 * Request body with a channel id, new title and optional description defaulting to empty.
 */
package com.bit.baselib.model

data class ChannelUpdateRequest(
    val id: Long,
    val title: String,
    val desc: String? = ""
)
