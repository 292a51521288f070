/*
 * Describes, as an Apollo compiled selection tree, the chat bubble query's fields. __root selects
 * chatBubble, whose items list applies __items to each bubble, and each bubble pulls in the left
 * and right image selections. Nothing is passed as an argument, and each nested list is declared
 * before the list that attaches it, because object properties initialize in order.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.ChatBubbleImage
import com.drabevo.graphql.queries.type.ChatBubbleInfo
import com.drabevo.graphql.queries.type.ChatBubbleItemInfo
import com.drabevo.graphql.queries.type.GraphQLFloat
import com.drabevo.graphql.queries.type.GraphQLString

/**
 * Only __root is public; the other lists are reached through it.
 */
object ChatBubbleQuerySelections {
  /**
   * Left bubble image: the four cap insets and four extra paddings, all Floats, plus the image
   * url.
   */
  private val __image_left: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cap_inset_bottom",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "cap_inset_left",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "cap_inset_right",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "cap_inset_top",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "extra_bottom",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "extra_left",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "extra_right",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "extra_top",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same nine fields as __image_left, kept as a separate list for image_right, so changes must be
   * made in both.
   */
  private val __image_right: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cap_inset_bottom",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "cap_inset_left",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "cap_inset_right",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "cap_inset_top",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "extra_bottom",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "extra_left",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "extra_right",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "extra_top",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Per-bubble selection, applied to each element of items. It picks the id, both images and three
   * colors, each read as a String.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image_left",
      type = ChatBubbleImage.type
    )
    .selections(__image_left)
    .build(),
    CompiledField.Builder(
      name = "image_right",
      type = ChatBubbleImage.type
    )
    .selections(__image_right)
    .build(),
    CompiledField.Builder(
      name = "quote_bg_color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quote_text_color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text_color",
      type = GraphQLString.type
    ).build()
  )

  /**
   * items is built with list(), so __items describes one bubble, not the array.
   */
  private val __chatBubble: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ChatBubbleItemInfo.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * chatBubble takes no arguments, so this operation needs no variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chatBubble",
      type = ChatBubbleInfo.type
    )
    .selections(__chatBubble)
    .build()
  )
}
