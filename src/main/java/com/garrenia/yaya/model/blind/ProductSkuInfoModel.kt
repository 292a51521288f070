package com.garrenia.yaya.model.blind

/**
 * Only the nullable detail fields matching the sold item kind are expected to be set; any may be
 * null.
 */
data class ProductSkuInfoModel (
    val count: Int,//售卖数量
    val coupon_code:ProductSkuCouponCodeInfoModel?,//优惠码售卖信息
    val duck: ProductSkuDuckInfoModel?,//鸭品售卖信息
    val egg: ProductSkuEggInfoModel?,//鸭蛋售卖信息
    val fund_type: Int,//售价类型
    val price: Int,//售价
    val title: ProductSkuTitleInfoModel?,//称号售卖信息
)
