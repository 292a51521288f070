/*
 * Describes a mutation that calls GroupUserRemoveAdmin for a group and a user. Its result is typed
 * as Null.type and selects no sub-fields, so the whole tree is a single leaf field.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.drabevo.graphql.queries.type.Null

public object MutationRemoveAdminMutationSelections {
  /**
   * The snake_case arguments group_id and user_id read from the camelCase variables groupId and
   * userId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "GroupUserRemoveAdmin",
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
