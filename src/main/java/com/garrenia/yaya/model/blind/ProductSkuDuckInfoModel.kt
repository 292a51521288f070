/*
 * Duck sku details: one frame string plus three media info models.
 */
package com.garrenia.yaya.model.blind

data class ProductSkuDuckInfoModel(
    val frame: String,
    val media_main: ProductSkuMediaInfoModel,
    val media_avatar: ProductSkuMediaInfoModel,
    val media_new: ProductSkuMediaInfoModel,
)
