/*
 * Plain video metadata whose four fields default to zero or empty strings.
 */
package com.bit.baselib.model

import java.io.Serializable

data class PostContentVideoModel(
    val duration: Long = 0,
    val size: Long = 0,
    val type: String = "",
    val url: String = ""
) : Serializable
