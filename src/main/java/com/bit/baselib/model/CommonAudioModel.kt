package com.bit.baselib.model

/**
 * 语音
 */
data class CommonAudioModel(
        val duration :Int = 0,
        val hash_normal : String = "",
        val size : Long = 0,
        val resource_id : Long = 0,
        val hash_compress : String = "",
        val type : String = "",
        val url : String = ""
)
