/*
 * Describes a GraphQL query with no variables that fetches agreementInfo, meaning its agreement
 * text, hint text and version, for the Apollo Kotlin runtime. The runtime gets the query text from
 * document(), the id from id() and the name from name(). It parses the response into Data through
 * the adapter from adapter(), and gets the selected fields from the root through rootField(). Each
 * property of AgreementInfo is nullable, so a null in the response stays null here.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.AgreementInfoQuery_ResponseAdapter
import com.drabevo.graphql.queries.selections.AgreementInfoQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

class AgreementInfoQuery : Query<AgreementInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality depends on the class alone because there are no variables to compare, and hashCode
   * follows the same rule.
   */
  override  fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override  fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = AgreementInfoQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val agreementInfo: AgreementInfo?
  ) : Query.Data
  data class AgreementInfo(
      val agreementContent: String?,
      val hintContent: String?,
      val version: Int?,
  )


  companion object {
    const val OPERATION_ID: String =
        "c3d3273c0f5261b636acadb0a81457b93d0a0629ce1ba7793c3c588ccef23ec2"

    val OPERATION_DOCUMENT: String = "query agreementInfo { agreementInfo { agreementContent hintContent version } }"

    const val OPERATION_NAME: String = "agreementInfo"
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data", RootQuery.type)
      .selections(AgreementInfoQuerySelections.__root)
      .build()
}
