/*
 * Pairs a chat bubble id, defaulting to 0, with optional media.
 */
package com.bit.baselib.model

data class ProductSkuChatBubbleInfoModel(
    val media: ProductSkuMediaInfoModel?,
    val chat_bubble_id: Long = 0,
)
