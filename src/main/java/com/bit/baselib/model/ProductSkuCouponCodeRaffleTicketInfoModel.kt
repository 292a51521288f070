/*
 * Holds optional media plus a type and id, both defaulting to 0.
 */
package com.bit.baselib.model

data class ProductSkuCouponCodeRaffleTicketInfoModel(
    val media: ProductSkuMediaInfoModel?,
    val type: Int = 0,
    val id: Long = 0
)
