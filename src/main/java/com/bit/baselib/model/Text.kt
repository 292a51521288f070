/*
 * Same shape as MessageContentTextModel: one nullable text, empty by default.
 */
package com.bit.baselib.model

data class Text(
    val text: String? = ""
)
