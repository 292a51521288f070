/*
 * Describes a mutation with no arguments that calls MutationHello and reads id and name from each
 * element of the returned list, the same field shape the hello query selects.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.Hello

public object MutationHelloMutationSelections {
  private val __MutationHello: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build()
  )

  /**
   * With no arguments, this root field is identified only by its name, and the list() wrapper
   * applies __MutationHello to each element.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "MutationHello",
      type = Hello.type.list()
    )
    .selections(__MutationHello)
    .build()
  )
}
