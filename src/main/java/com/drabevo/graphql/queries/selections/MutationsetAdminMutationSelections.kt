/*
 * Describes a mutation that calls GroupUserSetAdmin with a group id and a user id. Its result is
 * typed as Null.type with no sub-selection, so the tree is a single leaf field.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.drabevo.graphql.queries.type.Null

public object MutationsetAdminMutationSelections {
  /**
   * The arguments mirror GroupUserRemoveAdmin: group_id comes from groupId, and user_id comes from
   * userId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "GroupUserSetAdmin",
      type = Null.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "group_id",
        value = CompiledVariable("groupId")
      ).build(),
      CompiledArgument.Builder(
        name = "user_id",
        value = CompiledVariable("userId")
      ).build()
    ))
    .build()
  )
}
