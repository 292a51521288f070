/*
 * Image metadata record whose fields all default to empty or zero; only url can be reassigned
 * after construction.
 */
package com.bit.baselib.model

import java.io.Serializable

data class CommonImageModel(
    val hash_normal: String = "",
    val size: Long = 0,
    val width: Int = 0,
    val resource_id: Long = 0,
    val hash_compress: String = "",
    val type: String = "",
    var url: String = "",
    val height: Int = 0
) : Serializable
