package com.garrenia.yaya.model.blind

/**
 * All three media images are nullable; frame is required and non-null.
 */
data class ProductSpuDuckInfoModel(
    val earn: Int,//收益
    val quality: Int,//品质
    val working: Long,//生效时间
    val media_avatar: ProductSkuMediaInfoModel?,//头像框图
    val media_main: ProductSkuMediaInfoModel?,//主图
    val media_new: ProductSkuMediaInfoModel?,//新品图
    val frame: String//称号图

)
