/*
 * Holds one integer recommend value, which is 0 when not supplied.
 */
package com.bit.baselib.model

data class RecommendResponse(
    val recommend: Int = 0
)
