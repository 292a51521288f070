package com.bit.baselib.model

/**
 * 商品列表 Model
 */
data class BlindItemModel(
    val item_index: Int = 0,
    val update_time: Long = 0,
    val category_id: Int = 0,
    val create_time: Long = 0,
    val user_id: Long = 0,
    val sale_status: Int = 0,
    val sku_id: Long = 0,
    val id: Long = 0,
    val spu_id: Long = 0,
    val item_status: Int = 0,
    val info: BlindItemInfoModel?,
    val status: Int = 0
)
