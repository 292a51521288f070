/*
 * Names one entry with its category, spu and nested sku info.
 */
package com.garrenia.yaya.model.blind

data class EggInfo(
    val category_id: Long,
    val id: Long,
    val info: ProductSkuInfoModel,
    val name: String,
    val spu_id: Long,
    val spu_type: Long
)
