/*
 * Immutable record of an opened item: its ids, timestamps and status, plus the nested
 * BlindItemModel, ProductSkuModel and ProductSpuModel details.
 */
package com.garrenia.yaya.model.blind

data class EggOpenResponse(
    val category_id: Long,
    val create_time: Long,
    val fund_id: Long,
    val id: Long,
    val item_id: Long,
    val item_index: Long,
    val item_info: BlindItemModel,
    val sku_id: Long,
    val sku_info: ProductSkuModel,
    val spu_id: Long,
    val spu_info: ProductSpuModel,
    val status: Int,
    val update_time: Long,
    val user_id: Long
)
