/*
 * Holds one SKU record; every property except the nullable info has a default value.
 */
package com.bit.baselib.model

data class SkuListModel(
    val id: Long = 0,
    val spu_id: Long = 0,
    val spu_type: Int = 0,
    val category_id: Int = 0,
    val name: String = "",
    val info: ProductSkuInfoModel?,
    val status:Int = 0,
    val create_time:Long = 0,
    val update_time: Long = 0,
)
