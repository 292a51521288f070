/*
 * Holds the Apollo ObjectType for schema type GroupUserListAdminType, built once per class load.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class GroupUserListAdminType {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupUserListAdminType").build()
  }
}
