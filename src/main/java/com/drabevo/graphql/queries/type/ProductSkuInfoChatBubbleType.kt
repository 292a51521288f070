/*
 * Holds the schema object type ProductSkuInfoChatBubbleType as a descriptor built once in the
 * companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductSkuInfoChatBubbleType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProductSkuInfoChatBubbleType").build()
  }
}
