/*
 * Wraps a mutable ArrayList of Long resource ids, so one request can name several.
 */
package com.garrenia.yaya.model.chat

data class RemoveCustomEmojiRequest(
        val resource_id: ArrayList<Long>,
)
