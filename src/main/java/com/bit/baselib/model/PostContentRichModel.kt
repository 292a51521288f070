/*
 * Holds search, simple and full text plus optional media items; only simple is never null.
 */
package com.bit.baselib.model

import java.io.Serializable

data class PostContentRichModel(
    val search: String?,
    val simple: String = "",
    val full: String?,
    var items: List<PostContentMediaModel>? = null

) : Serializable
