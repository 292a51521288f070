/*
 * Describes, as Apollo compiled selections, a query that reads a list of hello records filtered by
 * two variables and picks each record's id and name. The nested list is built first and passed
 * into the root field, so the root tree carries the whole selection set.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.Hello

public object HelloQuerySelections {
  /**
   * Declared above __root because object properties initialize in source order; if it were moved
   * below, it would still be null when __root reads it.
   */
  private val __hello: List<CompiledSelection> = listOf(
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
   * The id and name arguments bind to operation variables with the same names. Because the type is
   * wrapped with list(), the child selections apply to each returned element.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hello",
      type = Hello.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build(),
      CompiledArgument.Builder(
        name = "name",
        value = CompiledVariable("name")
      ).build()
    ))
    .selections(__hello)
    .build()
  )
}
