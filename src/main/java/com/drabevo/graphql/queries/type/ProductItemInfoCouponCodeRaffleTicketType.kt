/*
 * Holds the Apollo ObjectType for schema type ProductItemInfoCouponCodeRaffleTicketType, built
 * once in a companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductItemInfoCouponCodeRaffleTicketType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductItemInfoCouponCodeRaffleTicketType").build()
  }
}
