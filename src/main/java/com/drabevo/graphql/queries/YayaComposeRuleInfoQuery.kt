/*
 * Defines a GraphQL query with no variables for the Apollo Kotlin client, along with typed classes
 * for its result. document() supplies the query text and id() supplies the operation id. The
 * adapter from adapter() reads the response into Data, which nests an optional YayaComposeRuleInfo
 * holding a nullable list of Rule_list entries and two strings. rootField() gives the compiled
 * selection tree for the same fields.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.YayaComposeRuleInfoQuery_ResponseAdapter
import com.drabevo.graphql.queries.selections.YayaComposeRuleInfoQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

class YayaComposeRuleInfoQuery : Query<YayaComposeRuleInfoQuery.Data> {
  data class Data(
    val yayaComposeRuleInfo: YayaComposeRuleInfo?
  ) : Query.Data

  data class YayaComposeRuleInfo(
    val rule_list: List<Rule_list?>?,
    val button_title: String?,
    val title: String?
  )

  /**
   * Each entry pairs content text with a list of highlight strings and an id. The list itself,
   * each of its items and every field may be null.
   */
  data class Rule_list(
    val content: String?,
    val highlight: List<String?>?,
    val id: Int?
  )

  // The query takes no variables, so any two instances of the same class are equal.
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = YayaComposeRuleInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = RootQuery.type)
      .selections(selections = YayaComposeRuleInfoQuerySelections.__root)
      .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  companion object {
    const val OPERATION_ID: String =
        "4fe24086cb2fee399289443e96bc1ee57675230baf96a0abae07ca86afaa9035"

    const val OPERATION_NAME: String = "yayaComposeRuleInfo"

    /**
     * The nesting in this text, with rule_list inside yayaComposeRuleInfo, mirrors the Data,
     * YayaComposeRuleInfo and Rule_list classes.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query yayaComposeRuleInfo { yayaComposeRuleInfo { rule_list { content highlight id } button_title title } }"
  }
}
