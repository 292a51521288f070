/*
 * Wraps one nullable duck value, which is null when not supplied.
 */
package com.bit.baselib.model

data class BlindItemDuckInfoModel (
    val duck: Int? = null
)
