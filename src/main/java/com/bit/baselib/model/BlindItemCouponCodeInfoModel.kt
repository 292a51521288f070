/*
 * Single-field value holding a coupon code, null by default.
 */
package com.bit.baselib.model

data class BlindItemCouponCodeInfoModel(
    val code: String? = null
)
