/*
 * Builds the selection tree for a mutation that runs BlindDuckWorkEarn for one work id and reads
 * two amounts, work_earn and work_earn_actual, from the returned BlindDuckWorkType object.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.drabevo.graphql.queries.type.BlindDuckWorkType
import com.drabevo.graphql.queries.type.GraphQLString

public object MutationWorkEarnMutationSelections {
  /**
   * Both amounts are typed as GraphQLString rather than a number type, so callers receive them as
   * text.
   */
  private val __BlindDuckWorkEarn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "work_earn",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "work_earn_actual",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The argument work_id is fed from the variable workId; that variable name must match the one
   * declared in the operation.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "BlindDuckWorkEarn",
      type = BlindDuckWorkType.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "work_id",
        value = CompiledVariable("workId")
      ).build()
    ))
    .selections(__BlindDuckWorkEarn)
    .build()
  )
}
