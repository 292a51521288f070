/*
 * Holds custom emoji fields, each with a default, so a no-argument instance is possible.
 */
package com.bit.baselib.model

/**
 * Only url, checked and visibility are var and can change later.
 */
data class CustomEmojiModel(
    val hash_normal: String = "",
    val size: Long = 0,
    val user_id: Long = 0L,
    val width: Int = 0,
    val resource_id: Long = 0,
    val type: String = "",
    var url: String = "",
    val height: Int = 0,
    var checked: Boolean = false,
    var visibility: Boolean = false,
)
