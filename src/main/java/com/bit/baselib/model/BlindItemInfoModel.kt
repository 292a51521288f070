/*
 * Combines an item's price and fund_type with its optional sub-models.
 */
package com.bit.baselib.model

/**
 * The nullable sub-model fields have no defaults, so each must be passed explicitly, even as null.
 */
data class BlindItemInfoModel (
    val coupon_code: BlindItemCouponCodeInfoModel?,
    val egg: BlindItemEggInfoModel?,
    val fund_type: Int = 0,
    val price: Long = 0,
    val duck: BlindItemDuckInfoModel?,
    val title: BlindItemTitleInfoModel?,
    val coupon_code_raffle_ticket: BlindItemCouponCodeRaffleTicketInfoModel?,
    val avatar_frame: BlindItemAvatarFrameInfoModel?
)
