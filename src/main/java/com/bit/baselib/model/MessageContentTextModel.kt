/*
 * Single-field holder for a message's text, nullable and empty by default.
 */
package com.bit.baselib.model

data class MessageContentTextModel(
    val text: String? = ""
)
