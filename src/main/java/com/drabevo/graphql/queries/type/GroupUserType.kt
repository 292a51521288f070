/*
 * Holds the Apollo ObjectType for schema type GroupUserType, built once in a companion constant.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class GroupUserType {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupUserType").build()
  }
}
