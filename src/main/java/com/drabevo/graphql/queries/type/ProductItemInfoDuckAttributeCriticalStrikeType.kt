/*
 * Holds the Apollo ObjectType for schema type ProductItemInfoDuckAttributeCriticalStrikeType,
 * built once in a companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductItemInfoDuckAttributeCriticalStrikeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductItemInfoDuckAttributeCriticalStrikeType").build()
  }
}
