package com.bit.baselib.model

/**
 * All fields default to zero or empty, so an absent video still yields a usable object.
 */
data class PostContentVideoModel(
    val duration: Long = 0,
    val size: Long = 0,
    val type: String = "",
    val url: String = ""
)
