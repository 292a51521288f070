/*
 * Requests the list of mute options, each with an id, a time and a title, with no variables.
 * serializeVariables writes nothing. adapter() reads the response into Data, and rootField() gives
 * the selection tree under RootQuery.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.MuteOptionsInfoQuery_ResponseAdapter
import com.drabevo.graphql.queries.selections.MuteOptionsInfoQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

class MuteOptionsInfoQuery : Query<MuteOptionsInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The class has no properties, so equality depends only on the class. Any two instances are
   * equal, and hashCode returns the class hash to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * This is left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = MuteOptionsInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQuery.type
  )
  .selections(selections = MuteOptionsInfoQuerySelections.__root)
  .build()

  data class Data(
    val muteOptionsInfo: MuteOptionsInfo?,
  ) : Query.Data

  data class MuteOptionsInfo(
    val items: List<Item?>?,
  )

  /**
   * id, time and title are all nullable, and the list and its entries may be null too.
   */
  data class Item(
    val id: Int?,
    val time: Int?,
    val title: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "839f6c32b4aadbae375358f2ef8d72130878410108eab3e19321420bfddf92ff"

    /**
     * The operation name muteOptionsInfo starts in lower case, unlike the other operations, and
     * name() returns it as written.
     */
    val OPERATION_DOCUMENT: String =
        "query muteOptionsInfo { muteOptionsInfo { items { id time title } } }"

    const val OPERATION_NAME: String = "muteOptionsInfo"
  }
}
