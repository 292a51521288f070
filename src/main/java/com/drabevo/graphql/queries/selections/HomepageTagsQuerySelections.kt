/*
 * Builds the selection tree for a query that reads homepageTagInfo, its defaultTagId, and a list
 * of items with id and title. Each list is declared before the one that nests it, because object
 * properties initialize from top to bottom.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.HomepageTagItem
import com.drabevo.graphql.queries.type.HomepageTagList

public object HomepageTagsQuerySelections {
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * items is typed as a list of HomepageTagItem, so __items applies to every element; defaultTagId
   * is a plain integer leaf with no sub-selection.
   */
  private val __homepageTagInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "defaultTagId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = HomepageTagItem.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * The root field takes no arguments, so it is identified only by its name, homepageTagInfo.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homepageTagInfo",
      type = HomepageTagList.type
    )
    .selections(__homepageTagInfo)
    .build()
  )
}
