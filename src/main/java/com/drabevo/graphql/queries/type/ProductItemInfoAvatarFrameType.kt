/*
 * Holds the Apollo ObjectType for schema type ProductItemInfoAvatarFrameType, built once in a
 * companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ProductItemInfoAvatarFrameType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductItemInfoAvatarFrameType").build()
  }
}
