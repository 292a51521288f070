/*
 * Single-field value holding an avatar frame id, 0 by default.
 */
package com.bit.baselib.model

data class BlindItemAvatarFrameInfoModel(
    val avatar_frame_id: Long = 0
)
