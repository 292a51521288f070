/*
 * Carries a like value and an id, both required, with no defaults.
 */
package com.bit.baselib.model

data class PostLikeRequest(val like: Int, val id: Long)
