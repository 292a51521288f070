/*
 * Wraps one nullable egg value, which is null when not supplied.
 */
package com.bit.baselib.model

data class BlindItemEggInfoModel (
    val egg: Int? = null
)
