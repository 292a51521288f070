/*
 * Holds the Apollo ObjectType for schema type ProductItemInfoDuckAttributeType, built once in a
 * companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductItemInfoDuckAttributeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductItemInfoDuckAttributeType").build()
  }
}
