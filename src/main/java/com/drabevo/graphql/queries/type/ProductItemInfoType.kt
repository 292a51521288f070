/*
 * Provides the ObjectType descriptor named ProductItemInfoType, created once in the companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductItemInfoType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProductItemInfoType").build()
  }
}
