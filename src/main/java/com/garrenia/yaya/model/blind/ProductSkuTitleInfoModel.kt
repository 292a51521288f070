/*
 * Holds one frame string, reached from ProductSkuInfoModel through its nullable title field.
 */
package com.garrenia.yaya.model.blind

data class ProductSkuTitleInfoModel(
    val frame: String//称号图
)
