/*
 * Audio content; only url lacks a default and may be null; the last four fields are mutable.
 */
package com.bit.baselib.model

data class MessageContentAudioModel(

    val duration: Int = 0,

    val size: Long = 0L,

    val type: String = "",

    var url: String?,

    var hash_normal: String = "",
    var hash_compress: String = "",

    var resource_id: Long = 0L

)
