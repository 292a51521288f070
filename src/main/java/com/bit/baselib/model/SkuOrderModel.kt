/*
 * Holds one order record for a SKU, with ids, yabi amounts and timestamps.
 */
package com.bit.baselib.model

/**
 * Only item_info, spu_info and sku_info lack defaults, so every constructor call must pass them,
 * even as null.
 */
data class SkuOrderModel(
    val item_info: BlindItemModel?,
    val spu_info: ProductSpuModel?,
    val create_time: Long = 0,
    val item_id: Long = 0,
    val sku_info: ProductSkuModel?,
    val yabi_balance: Long = 0,
    val fund_id: Long = 0,
    val sku_id: Long = 0,
    val item_index: Int = 0,
    val update_time: Long = 0,
    val category_id: Int = 0,
    val user_id: Long = 0,
    val yabi: Long = 0,
    val id: Long = 0,
    val spu_id: Long = 0,
    val status: Int = 0,
)
