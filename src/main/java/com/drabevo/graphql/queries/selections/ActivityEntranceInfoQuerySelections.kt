/*
 * Holds the compiled selection tree that the activity entrance info query asks for, starting from
 * __root. The root field activityEntranceInfo carries the scalar fields listed in
 * __activityEntranceInfo and two ActiveImage fields. Each of those image fields has its own url,
 * width and height sub-selection. Each private list is declared above the list that refers to it,
 * because the object's initializers run from top to bottom.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.drabevo.graphql.queries.type.ActiveImage
import com.drabevo.graphql.queries.type.ActivityEntranceInfo
import com.drabevo.graphql.queries.type.GraphQLFloat
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString

object ActivityEntranceInfoQuerySelections {
  /**
   * Has the same three fields as __entrance_image but is kept as a separate list, so the
   * sub-selection of one image field can change without affecting the other.
   */
  private val __close_image: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build()
      )

  private val __entrance_image: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "url",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "width",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "height",
          type = GraphQLInt.type
      ).build()
      )

  /**
   * Scalar fields carry only a name and a type, while the two image fields attach their child
   * lists through selections().
   */
  private val __activityEntranceInfo: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "id",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "path_ios",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "path_android",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "vertiacal_offset",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "horizontal_space",
          type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
          name = "close_image",
          type = ActiveImage.type
      ).selections(__close_image).build(),
      CompiledField.Builder(
          name = "entrance_image",
          type = ActiveImage.type
      ).selections(__entrance_image).build()
      )

  /**
   * This is the only public member and is the entry point to the whole tree; the private lists are
   * reachable only through it.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
          name = "activityEntranceInfo",
          type = ActivityEntranceInfo.type
      ).selections(__activityEntranceInfo).build()
      )
}
