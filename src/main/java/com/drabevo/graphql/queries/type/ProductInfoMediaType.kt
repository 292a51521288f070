/*
 * Holds the Apollo ObjectType for schema type ProductInfoMediaType, built once in a companion
 * constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductInfoMediaType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductInfoMediaType").build()
  }
}
