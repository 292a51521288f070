/*
 * Holds the Apollo ObjectType for schema type ProductItemInfoCouponCodeType, built once in a
 * companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductItemInfoCouponCodeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductItemInfoCouponCodeType").build()
  }
}
