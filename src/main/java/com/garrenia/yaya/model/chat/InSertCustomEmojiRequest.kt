/*
 * Holds uploaded emoji metadata for an insert request; only url can be reassigned.
 */
package com.garrenia.yaya.model.chat

data class InSertCustomEmojiRequest(
    val size: Long,
    val width: Int,
    val resource_id: Long,
    val type: String,
    val hash: String,
    var url: String,
    val height: Int
)
