/*
 * Exposes a schema object type descriptor named ProductSkuInfoCouponCodeType, built once in the
 * companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductSkuInfoCouponCodeType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProductSkuInfoCouponCodeType").build()
  }
}
