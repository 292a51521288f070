/*
 * Pairs an avatar frame id, defaulting to 0, with optional media.
 */
package com.bit.baselib.model

data class ProductSkuAvatarFrameInfoModel(
    val media: ProductSkuMediaInfoModel?,
    val avatar_frame_id: Long = 0
)
