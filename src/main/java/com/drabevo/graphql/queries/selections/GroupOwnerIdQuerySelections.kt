/*
 * Describes, as an Apollo compiled selection tree, a query that reads only a group's owner,
 * looking the group up by an id argument.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.GroupInfo

object GroupOwnerIdQuerySelections {
  private val __GroupInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "owner",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The argument id is bound to the variable named "id". It matches
   * GroupAdminListQuerySelections's GroupInfo field except for that variable name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "GroupInfo",
      type = GroupInfo.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__GroupInfo)
    .build()
  )
}
