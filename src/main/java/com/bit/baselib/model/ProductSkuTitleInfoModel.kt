package com.bit.baselib.model

//title信息
data class ProductSkuTitleInfoModel(
    val title_id: Long = 0L,
    val media: ProductSkuMediaInfoModel?
)
