/*
 * Holds the Apollo ObjectType for schema type ImageInfoType, built once in a companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class ImageInfoType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ImageInfoType").build()
  }
}
