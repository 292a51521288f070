/*
 * Exposes the schema object type RootMutation as a descriptor built once in the companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class RootMutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RootMutation").build()
  }
}
