package com.bit.baselib.model

//spu信息
data class ProductSpuInfoModel(
    val egg: ProductSpuEggInfoModel?,
    val coupon: ProductSpuCouponInfoModel?,
    val fund_type: Int = 0,
    val price: Long = 0L,
    val duck: ProductSpuDuckInfoModel?,
    val title: ProductSpuTitleInfoModel?
)
