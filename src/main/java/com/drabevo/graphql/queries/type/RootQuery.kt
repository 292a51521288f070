/*
 * Holds the ObjectType descriptor named RootQuery, built once in the companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class RootQuery {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RootQuery").build()
  }
}
