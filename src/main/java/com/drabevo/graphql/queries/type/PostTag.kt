/*
 * Holds the Apollo ObjectType for schema type PostTag, built once in a companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class PostTag {
  companion object {
    val type: ObjectType = ObjectType.Builder("PostTag").build()
  }
}
