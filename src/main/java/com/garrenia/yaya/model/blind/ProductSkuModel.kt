package com.garrenia.yaya.model.blind

/**
 * 商品售卖模型
 */
data class ProductSkuModel (
    val category_id: Long,
    val create_time: Long,
    val id: Long,
    val info: ProductSkuInfoModel,
    val name: String,//商品名称
    val spu_id: Long,//SPU ID
    val spu_type: Int,//SPU 类型
    val status: Int,//商品状态
    val update_time: Long,
)
