/*
 * Selection tree for the post tag query: the root postTag object and two fields under it,
 * defaultTags and historyTags, each a list of strings. Because the lists hold scalars, neither
 * field carries a nested selection.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.PostTag

public object PostTagInfoQuerySelections {
  private val __postTag: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "defaultTags",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "historyTags",
      type = GraphQLString.type.list()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "postTag",
      type = PostTag.type
    ).selections(__postTag).build()
  )
}
