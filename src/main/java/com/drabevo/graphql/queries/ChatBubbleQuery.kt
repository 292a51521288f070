/*
 * Defines a GraphQL query that takes no variables and fetches chat bubble styles: ids, colors and
 * left and right images with cap insets, extra offsets and a URL. Apollo's runtime sends the
 * operation using document(), name() and id(). It reads the selection tree from rootField() and
 * parses the JSON response into Data through adapter(). Every field at every level is nullable, so
 * callers must handle missing values.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.ChatBubbleQuery_ResponseAdapter
import com.drabevo.graphql.queries.selections.ChatBubbleQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

class ChatBubbleQuery : Query<ChatBubbleQuery.Data> {
  data class Data(
    val chatBubble: ChatBubble?,
  ) : Query.Data

  data class ChatBubble(
    val items: List<Item?>?,
  )

  /**
   * Colors are kept as raw strings, and entries in the items list may themselves be null.
   */
  data class Item(
    val id: String?,
    val image_left: Image_left?,
    val image_right: Image_right?,
    val quote_bg_color: String?,
    val quote_text_color: String?,
    val text_color: String?,
  )

  /**
   * Neither the cap_inset_* nor the extra_* fields state a unit here. Image_right repeats these
   * fields as a separate type.
   */
  data class Image_left(
    val cap_inset_bottom: Double?,
    val cap_inset_left: Double?,
    val cap_inset_right: Double?,
    val cap_inset_top: Double?,
    val extra_bottom: Double?,
    val extra_left: Double?,
    val extra_right: Double?,
    val extra_top: Double?,
    val url: String?,
  )

  data class Image_right(
    val cap_inset_bottom: Double?,
    val cap_inset_left: Double?,
    val cap_inset_right: Double?,
    val cap_inset_top: Double?,
    val extra_bottom: Double?,
    val extra_left: Double?,
    val extra_right: Double?,
    val extra_top: Double?,
    val url: String?,
  )

  // The query has no variables, so all instances are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * The hash uses only the class, which matches equals, so every instance gets the same hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * This is left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = ChatBubbleQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", typed as RootQuery, and uses the selections that mirror
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQuery.type
  )
  .selections(ChatBubbleQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "595fac268a9f5548bcbfe27673e8f2bbd2ed9f90e72728c8d22db0799d8b28d0"

    // Any change to the fields in this string must be matched in the data classes above, the
    // response adapter and the selections, or parsing breaks.
    val OPERATION_DOCUMENT: String =
        "query chatBubble { chatBubble { items { id image_left { cap_inset_bottom cap_inset_left cap_inset_right cap_inset_top extra_bottom extra_left extra_right extra_top url } image_right { cap_inset_bottom cap_inset_left cap_inset_right cap_inset_top extra_bottom extra_left extra_right extra_top url } quote_bg_color quote_text_color text_color } } }"

    const val OPERATION_NAME: String = "chatBubble"
  }
}
