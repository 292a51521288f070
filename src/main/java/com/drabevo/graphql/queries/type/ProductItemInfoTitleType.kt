/*
 * Holds the schema object type ProductItemInfoTitleType as a descriptor built once in the
 * companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductItemInfoTitleType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProductItemInfoTitleType").build()
  }
}
