package com.garrenia.yaya.model.blind

/**
 * 算命店铺商品表（spu）模型
 */
data class ProductSpuModel(
    val category_id: Long,          // 商品所属类目id  0表示不属于任何类目
    val create_time: Long,
    val id: Long,
    val info: ProductSpuInfoModel, // 算命店铺商品表（spu）info  json
    val name: String,
    val status: Int,                // 商品状态signed  1-正常 2-删除 3-下线
    val type: Int,                  // 商品类型  1：打赏服务（传鸡蛋） 2：算命服务（摸头） 3：抽粉面签
    val update_time: Long
)
