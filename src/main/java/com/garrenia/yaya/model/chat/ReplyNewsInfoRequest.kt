/*
 * Wraps a single required Long id, the only field this request has.
 */
package com.garrenia.yaya.model.chat

data class ReplyNewsInfoRequest(
        val id : Long
)
