/*
 * Has the same fields as EggOpenResponse, minus id and fund_id.
 */
package com.garrenia.yaya.model.blind

data class ItemDuck(
    val category_id:Long,
    val create_time:Long,
    val item_id:Long,
    val item_index:Long,
    val item_info:BlindItemModel,
    val sku_id:Long,
    val sku_info:ProductSkuModel,
    val spu_id:Long,
    val spu_info:ProductSpuModel,
    var status:Int,
    val update_time: Long,
    val user_id:Long
)
