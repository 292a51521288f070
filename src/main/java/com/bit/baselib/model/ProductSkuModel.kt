package com.bit.baselib.model

//sku数据
data class ProductSkuModel(
    val update_time: Long = 0L,
    val category_id: Int = 0,
    val create_time: Long = 0L,
    val spu_type: Int = 0,
    val name: String = "",
    val id: Long = 0L,
    val spu_id: Long = 0L,
    val info: ProductSkuInfoModel?,
    val status: Int = 0
)
