package com.bit.baselib.model

import java.io.Serializable

/**
 * 网页信息
 */
data class WebInfo(
    val title: String,
    val url: String
):Serializable
