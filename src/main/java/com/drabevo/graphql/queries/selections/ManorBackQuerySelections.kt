/*
 * Describes the selection tree for a query that reads BlindConfig, then its background, then that
 * background's media, which holds an image and a lottie that each carry only a url. The tree is
 * assembled bottom up: leaf lists come first, and each parent passes its child list to
 * selections(). That order matters because object properties initialize in source order. No field
 * in this tree takes arguments.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.drabevo.graphql.queries.type.BBlindConfigBackgroundMediaType
import com.drabevo.graphql.queries.type.BlindConfigBackgroundMediaImageType
import com.drabevo.graphql.queries.type.BlindConfigBackgroundMediaLottieType
import com.drabevo.graphql.queries.type.BlindConfigBackgroundType
import com.drabevo.graphql.queries.type.BlindConfigType
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString

public object ManorBackQuerySelections {
  /**
   * __image and __lottie hold the same single url field but are separate lists, one for each
   * parent type, so editing one leaves the other unchanged.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  private val __lottie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both image and lottie are requested side by side with the integer type field; nothing in this
   * tree chooses one over the other.
   */
  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = BlindConfigBackgroundMediaImageType.type
    )
    .selections(__image)
    .build(),
    CompiledField.Builder(
      name = "lottie",
      type = BlindConfigBackgroundMediaLottieType.type
    )
    .selections(__lottie)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The background pairs the scalar leaves id, name and type with the nested media object, typed
   * as BBlindConfigBackgroundMediaType.
   */
  private val __background: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = BBlindConfigBackgroundMediaType.type
    )
    .selections(__media)
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  private val __BlindConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "background",
      type = BlindConfigBackgroundType.type
    )
    .selections(__background)
    .build()
  )

  /**
   * The root field name must match the schema's field exactly, including the capital B in
   * BlindConfig.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "BlindConfig",
      type = BlindConfigType.type
    )
    .selections(__BlindConfig)
    .build()
  )
}
