/*
 * Data class for one blind item: category, SKU, SPU and user ids, its index, item, sale and
 * general status codes, create and update times, and the nested info.
 */
package com.garrenia.yaya.model.blind

data class BlindItemModel(
        val category_id: Long,
        val create_time: Long,
        val id: Long,
        val item_index: Int,
        val item_status: Int,
        val info: BlindItemInfoModel,
        val sale_status: Int,
        val sku_id: Long,
        val spu_id: Long,
        val status: Long,
        val update_time: Long,
        val user_id: Long
)
