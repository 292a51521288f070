/*
 * Same shape as the coupon code model: one nullable code, null by default.
 */
package com.bit.baselib.model

data class BlindItemCouponCodeRaffleTicketInfoModel(
    val code: String? = null
)
