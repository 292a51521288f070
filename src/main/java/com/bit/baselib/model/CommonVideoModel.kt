/*
 * Serializable video metadata record; hash_compress and url are nullable and have no default, so
 * every caller must pass them.
 */
package com.bit.baselib.model

import java.io.Serializable

data class CommonVideoModel(
    var duration: Int = 0,
    var hash_normal: String = "",
    val size: Long = 0,
    var resource_id: Long = 0,
    var hash_compress: String?,
    val type: String = "",
    var url: String?,
    val width: Int = 0,
    val height: Int = 0
) : Serializable
