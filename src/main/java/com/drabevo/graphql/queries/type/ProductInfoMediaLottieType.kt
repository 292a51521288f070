/*
 * Holds the Apollo ObjectType for schema type ProductInfoMediaLottieType, built once in a
 * companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductInfoMediaLottieType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductInfoMediaLottieType").build()
  }
}
