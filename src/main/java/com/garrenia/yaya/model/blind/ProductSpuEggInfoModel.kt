/*
 * Wraps one integer quality, and as a data class it compares equal by that value.
 */
package com.garrenia.yaya.model.blind

data class ProductSpuEggInfoModel(
    val quality: Int//品质
)
