package com.bit.baselib.model

/**
 * Both link and text default to empty strings when not supplied.
 */
data class PostContentLinkModel(
    val link: String = "",
    val text: String = ""
)
