/*
 * Holds the Apollo ObjectType for schema type Hello, built once in a companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class Hello {
  companion object {
    val type: ObjectType = ObjectType.Builder("Hello").build()
  }
}
