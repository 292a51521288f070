/*
 * Holds a single title id, which is zero when none is given.
 */
package com.bit.baselib.model

data class BlindItemTitleInfoModel(
    val title_id: Long = 0
)
