/*
 * Holds the Apollo ObjectType for schema type ProductInfoMediaImageType, built once in a companion
 * constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductInfoMediaImageType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductInfoMediaImageType").build()
  }
}
