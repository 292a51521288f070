/*
 * Holds a single Int quality field as the egg sku detail.
 */
package com.garrenia.yaya.model.blind

data class ProductSkuEggInfoModel (
    val quality: Int
)
