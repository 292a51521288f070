/*
 * Defines a GraphQL query with no variables that reads the defaultTags and historyTags lists of
 * postTag. Apollo gets the request text and identity from document(), id() and name(). It parses
 * the JSON reply into Data and PostTag through adapter() and rootField().
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.PostTagInfoQuery_ResponseAdapter
import com.drabevo.graphql.queries.selections.PostTagInfoQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

class PostTagInfoQuery(
) : Query<PostTagInfoQuery.Data> {
  /**
   * Every instance equals any other instance of this exact class, since the query has no variables
   * to tell them apart.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals, so all instances share one hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = PostTagInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Root field "data" is typed as RootQuery, and PostTagInfoQuerySelections supplies the fields
   * that are expected under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootQuery.type as CompiledType)
      .selections(PostTagInfoQuerySelections.__root)
      .build()

  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  /**
   * Writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  data class Data(
    val postTag: PostTag?
  ) : Query.Data

  /**
   * Each list, and each entry in it, may be null when the reply holds null.
   */
  data class PostTag(
    val defaultTags: List<String?>?,
    val historyTags: List<String?>?
  )

  companion object {
    const val OPERATION_ID: String =
        "8678571024299ab2494482a009ef55f47963da5dc72ef3058786c9e0b683b89b"

    const val OPERATION_NAME: String = "PostTagInfo"

    val OPERATION_DOCUMENT: String
      get() = "query PostTagInfo { postTag { defaultTags historyTags } }"
  }
}
