/*
 * Wraps an optional integer title that stays null unless given.
 */
package com.bit.baselib.model

data class ProductSpuTitleInfoModel(
    val title: Int? =null
)
