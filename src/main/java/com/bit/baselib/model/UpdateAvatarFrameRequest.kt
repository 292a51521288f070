/*
 * Immutable pair with no defaults, so both values must be passed at construction.
 */
package com.bit.baselib.model

data class UpdateAvatarFrameRequest(
	val avatar_frame_id: Long,
	val status: Int
)
