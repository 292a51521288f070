/*
 * Serializable post content: text plus a list of media items, empty by default.
 */
package com.bit.baselib.model

import java.io.Serializable

data class PostContentBaseModel(
    val text: String = "",
    val items: List<PostContentMediaModel> = ArrayList()
) : Serializable
