/*
 * Describes one order entry, grouping fund, blind box item, SKU and SPU fields with status and
 * timestamps; every field has a default.
 */
package com.bit.baselib.model

/**
 * Each *_info object defaults to null, so its id may be set without details.
 */
data class OrderListModel(
    val id: Long = 0,
    val user_id: Long = 0,

    //订单流水相关
    val fund_id: Long = 0, // 资金记录 id
    val yabi: Long = 0,

    //盲盒物品相关
    val item_id: Long = 0, // 盲盒物品 id
    val item_info: BlindItemModel? = null,
    val item_index: Int = 0,

    //商品sku相关
    val sku_id: Long = 0,
    val sku_info: ProductSkuModel? = null,

    //商品spu相关
    val spu_id: Long = 0,
    val spu_info: ProductSpuModel? = null,

    val category_id: Int = 0, // 商品分类 id

    val status: Int = 0, //商品收货状态
    val create_time: Long = 0,
    val update_time: Long = 0,
    val yabi_balance: Int = 0
)
