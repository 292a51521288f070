/*
 * Empty class with no fields or members, so its instances carry no data.
 */
package com.garrenia.yaya.model.blind

class ProductSkuCouponCodeInfoModel {
}
