/*
 * Holds the ObjectType descriptor named UserType, built once in the companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class UserType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserType").build()
  }
}
