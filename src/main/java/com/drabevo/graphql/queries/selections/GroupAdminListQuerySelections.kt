/*
 * Describes, as an Apollo compiled selection tree, a query with two root fields. One lists a
 * group's admins with their id, nickname and avatar, and the other reads that group's owner. Both
 * root fields take the same groupId variable, so one value drives both lookups.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.GroupInfo
import com.drabevo.graphql.queries.type.GroupUserListAdminType
import com.drabevo.graphql.queries.type.GroupUserType

object GroupAdminListQuerySelections {
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user_avatar",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user_nickname",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * items is a list, and __items is applied to each admin entry.
   */
  private val __GroupUserListAdmin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = GroupUserType.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * Only the owner field is read from GroupInfo here.
   */
  private val __GroupInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "owner",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The variable groupId feeds the argument group_id on the first field and the argument id on the
   * second. Supplying a single "groupId" variable therefore fills both.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "GroupUserListAdmin",
      type = GroupUserListAdminType.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "group_id",
        value = CompiledVariable("groupId")
      ).build()
    ))
    .selections(__GroupUserListAdmin)
    .build(),
    CompiledField.Builder(
      name = "GroupInfo",
      type = GroupInfo.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("groupId")
      ).build()
    ))
    .selections(__GroupInfo)
    .build()
  )
}
