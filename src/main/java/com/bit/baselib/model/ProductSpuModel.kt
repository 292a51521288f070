/*
 * Holds a product record whose fields default to zero or empty, except the nullable info, which
 * must be passed.
 */
package com.bit.baselib.model

data class ProductSpuModel(
    val update_time: Long=0L,
    val category_id: Int =0,
    val create_time: Long=0L,
    val name: String="",
    val id: Long=0L,
    val type: Int =0,
    val info: ProductSpuInfoModel?,
    val status: Int =0
)
