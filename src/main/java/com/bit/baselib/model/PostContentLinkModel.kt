/*
 * A link and its text, both strings that default to empty, serializable as one object.
 */
package com.bit.baselib.model

import java.io.Serializable

data class PostContentLinkModel(
    val link: String = "",
    val text: String = ""
) : Serializable
