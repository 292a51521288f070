package com.garrenia.yaya.model.blind

/**
 * 算命店铺商品表（spu）info 模型
 */
data class ProductSpuInfoModel(
    val coupon: ProductSpuCouponInfoModel,
    val duck: ProductSpuDuckInfoModel,
    val egg: ProductSpuEggInfoModel,
    val fund_type: Int,
    val price: Int,
    val title: ProductSpuTitleInfoModel
)
