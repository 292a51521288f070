/*
 * Provides the ObjectType descriptor named ProductSkuInfoCouponCodeRaffleTicketType, which has no
 * fields and is created once in the companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductSkuInfoCouponCodeRaffleTicketType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProductSkuInfoCouponCodeRaffleTicketType").build()
  }
}
