/*
 * Describes a GraphQL query with no variables that fetches the activityEntranceInfo root field,
 * for the Apollo Kotlin runtime. The runtime gets the query text from document(), the id from id()
 * and the name from name(). It parses the JSON response into Data and its nested image classes
 * through the adapter from adapter(), and gets the selected fields from the root through
 * rootField(). Every response property is nullable, so a null in the response stays null here.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.ActivityEntranceInfoQuery_ResponseAdapter
import com.drabevo.graphql.queries.selections.ActivityEntranceInfoQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

class ActivityEntranceInfoQuery : Query<ActivityEntranceInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query carries no variables, so any two instances of this class compare equal, and hashCode
   * uses the class alone to stay consistent with that.
   */
  override  fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override  fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = ActivityEntranceInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Writes nothing, since OPERATION_DOCUMENT declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val activityEntranceInfo: ActivityEntranceInfo?
  ) : Query.Data
  /**
   * Property names match the field names in OPERATION_DOCUMENT, spelling included.
   */
  data class ActivityEntranceInfo(
      val id: Int?,
      val path_ios: String?,
      val path_android: String?,
      val vertiacal_offset: Double?,
      val horizontal_space: Double?,
      val close_image: Close_image?,
      val entrance_image: Entrance_image?,
  )
  data class Close_image(
      val url: String?,
      val width: Int?,
      val height: Int?,
  )
  data class Entrance_image(
      val url: String?,
      val width: Int?,
      val height: Int?,
  )


  companion object {
    const val OPERATION_ID: String =
        "978967bdedf6f86423bb0c4c42652fbee320b98b9cda61823787b91f00769144"

    val OPERATION_DOCUMENT: String = "query activityEntranceInfo { activityEntranceInfo { id path_ios path_android vertiacal_offset horizontal_space close_image { url width height } entrance_image { url width height } } }"

    const val OPERATION_NAME: String = "activityEntranceInfo"
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data", RootQuery.type)
      .selections(ActivityEntranceInfoQuerySelections.__root)
      .build()
}
