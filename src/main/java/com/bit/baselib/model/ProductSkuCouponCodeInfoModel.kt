/*
 * Wraps only optional media; the model holds no id or other fields.
 */
package com.bit.baselib.model

data class ProductSkuCouponCodeInfoModel(
    val media: ProductSkuMediaInfoModel?
)
