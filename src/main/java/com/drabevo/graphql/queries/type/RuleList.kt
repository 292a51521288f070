/*
 * Provides the schema object type descriptor RuleList, created once in the companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class RuleList {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RuleList").build()
  }
}
