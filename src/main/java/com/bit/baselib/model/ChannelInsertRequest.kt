/*
 * Request body naming a group, a title and an optional description defaulting to empty.
 */
package com.bit.baselib.model

data class ChannelInsertRequest(
    val group_id: Long,
    val title: String,
    val desc: String? = ""
)
