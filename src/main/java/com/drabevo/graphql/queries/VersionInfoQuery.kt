/*
 * Defines a GraphQL query with no variables for the Apollo Kotlin client, along with the typed
 * shape of its result. document() supplies the query text and id() supplies the operation id. The
 * adapter from adapter() reads the response into Data, whose single nullable VersionInfo holds
 * eleven nullable Int fields. rootField() gives the same selection set in compiled form, built
 * from VersionInfoQuerySelections.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.VersionInfoQuery_ResponseAdapter
import com.drabevo.graphql.queries.selections.VersionInfoQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

class VersionInfoQuery : Query<VersionInfoQuery.Data> {
  data class Data(
    val versionInfo: VersionInfo?
  ) : Query.Data

  /**
   * Every field is a nullable Int, so callers must handle null separately for each of the eleven
   * values.
   */
  data class VersionInfo(
    val c_a_f: Int?,
    val b_a_f: Int?,
    val c_a: Int?,
    val b_a: Int?,
    val c_a_huawei: Int?,
    val c_a_oppo: Int?,
    val c_a_vivo: Int?,
    val c_a_xiaomi: Int?,
    val g_m: Int?,
    val u_s: Int?,
    val u_t: Int?
  )

  // The query takes no variables, so any two instances of the same class are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes only the class, which keeps it consistent with equals: every instance gets the same
   * hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = VersionInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = RootQuery.type)
      .selections(selections = VersionInfoQuerySelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  companion object {
    const val OPERATION_ID: String =
        "e63af0f206ec0f5513e16e2401b6f037dbcf35f581f909d92679128c70a95021"

    const val OPERATION_NAME: String = "versionInfo"

    val OPERATION_DOCUMENT: String
      get() =
        "query versionInfo { VersionInfo { c_a_f b_a_f c_a b_a c_a_huawei c_a_oppo c_a_vivo c_a_xiaomi g_m u_s u_t } }"
  }
}
