/*
 * Carries one Long id; data-class equality compares only that id.
 */
package com.bit.baselib.model

data class DelCommentRequest(
    val id: Long,
)
