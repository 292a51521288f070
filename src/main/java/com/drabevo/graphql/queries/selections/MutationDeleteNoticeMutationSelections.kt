/*
 * Describes a mutation that calls GroupDeleteNotice for one group and reads back a single string,
 * so the tree is one leaf field with no nested lists.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.drabevo.graphql.queries.type.GraphQLString

public object MutationDeleteNoticeMutationSelections {
  /**
   * The schema argument group_id is fed from the variable groupId. The two names differ, and the
   * variable name must match the one declared in the operation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "GroupDeleteNotice",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "group_id",
        value = CompiledVariable("groupId")
      ).build()
    ))
    .build()
  )
}
