/*
 * Groups the coupon code, title, price and fund type with duck and egg details, both of which may
 * be null.
 */
package com.garrenia.yaya.model.blind

data class BlindItemInfoModel(
    val coupon_code: BlindItemCouponCodeInfoModel,
    val duck: BlindItemDuckInfoModel?,
    val egg: BlindItemEggInfoModel?,
    val fund_type: Int,
    val price: Int,
    val title: BlindItemTitleInfoModel
)
