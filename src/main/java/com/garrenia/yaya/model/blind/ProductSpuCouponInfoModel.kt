/*
 * Has no properties, so instances carry no data and equality is by identity.
 */
package com.garrenia.yaya.model.blind

class ProductSpuCouponInfoModel
