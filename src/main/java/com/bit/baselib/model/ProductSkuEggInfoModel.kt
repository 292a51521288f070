/*
 * Wraps one nullable integer egg value, which defaults to null when unset.
 */
package com.bit.baselib.model

data class ProductSkuEggInfoModel(
    val egg: Int? = null,
)
