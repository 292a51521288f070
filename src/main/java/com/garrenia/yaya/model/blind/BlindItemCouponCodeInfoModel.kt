/*
 * A blind item's coupon code, null when absent.
 */
package com.garrenia.yaya.model.blind

data class BlindItemCouponCodeInfoModel(
    val code: String? = null
)
