/*
 * Holds the same fields and types as DuckStatusResponse, but as a separate data class an instance
 * never equals a DuckStatusResponse.
 */
package com.garrenia.yaya.model.blind

data class EarnResponse(
    val category_id: Long,
    val id: Long,
    val item_id: Long,
    val item_index: Long,
    val item_info: BlindItemModel,
    val sku_id: Long,
    val sku_info: ProductSkuModel,
    val spu_id: Long,
    val spu_info: ProductSpuModel,
    val user_id: Long,
    val work_duration: Long,
    val work_earn: Long,
    val work_end: Long,
    val work_start: Long,
    val work_status: Int
)
