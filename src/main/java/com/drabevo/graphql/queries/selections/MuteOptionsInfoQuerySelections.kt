/*
 * Describes, as a fixed tree of Apollo CompiledSelection values, which fields the mute options
 * query asks for: the root field muteOptionsInfo, its items list, and three scalars on each item.
 * Only __root is public, and the two private lists are its nested levels.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.MuteOptionsItem
import com.drabevo.graphql.queries.type.MuteOptionsList

public object MuteOptionsInfoQuerySelections {
  /**
   * Leaf level applied to every element of the items list: id, time and title, none of which has
   * sub-selections of its own.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "time",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  private val __muteOptionsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = MuteOptionsItem.type.list()
    ).selections(__items).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "muteOptionsInfo",
      type = MuteOptionsList.type
    ).selections(__muteOptionsInfo).build()
  )
}
