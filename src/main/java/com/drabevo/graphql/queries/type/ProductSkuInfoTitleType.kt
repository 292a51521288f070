/*
 * Provides the ObjectType descriptor named ProductSkuInfoTitleType, which is created once in the
 * companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductSkuInfoTitleType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProductSkuInfoTitleType").build()
  }
}
