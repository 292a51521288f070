/*
 * Holds the schema object type ProductSkuInfoDuckType as a descriptor built once in the companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductSkuInfoDuckType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProductSkuInfoDuckType").build()
  }
}
