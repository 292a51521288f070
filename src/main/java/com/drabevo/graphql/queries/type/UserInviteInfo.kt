/*
 * Exposes the schema object type UserInviteInfo as a descriptor built once in the companion.
 */
package com.drabevo.graphql.queries.type

import com.apollographql.apollo3.api.ObjectType

class UserInviteInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserInviteInfo").build()
  }
}
