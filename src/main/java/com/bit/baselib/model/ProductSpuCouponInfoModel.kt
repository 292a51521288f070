package com.bit.baselib.model

//优惠券
data class ProductSpuCouponInfoModel(
    val coupon: Int? = null
)
