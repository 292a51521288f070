/*
 * Builds a GraphQL query named hello that takes an integer id and a string name and returns a list
 * of id and name pairs. The Apollo runtime sends document() under name(), writes both properties
 * through serializeVariables, and parses the reply into Data via adapter(), guided by the
 * RootQuery selections from rootField().
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.HelloQuery_ResponseAdapter
import com.drabevo.graphql.queries.adapter.HelloQuery_VariablesAdapter
import com.drabevo.graphql.queries.selections.HelloQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

data class HelloQuery(
  val id: Int,
  val name: String
) : Query<HelloQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    HelloQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = HelloQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootQuery.type
    ).selections(
        selections = HelloQuerySelections.__root
    ).build()

  /**
   * The list itself may be null, but its entries are non-null Hello values, unlike the nullable
   * items in the other queries.
   */
  data class Data(
    val hello: List<Hello>?
  ) : Query.Data

  /**
   * Each field may still come back null on its own, even though the query sent non-null values.
   */
  data class Hello(
    val id: Int?,
    val name: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "7ab8f5a99a5b7ee19bbfcad48752aa99ef5322cc43a85123478af5d5b6bee7a6"

    val OPERATION_DOCUMENT: String = "query hello(\$id: Int!, \$name: String!) { hello(id: \$id, name: \$name) { id name } }"

    const val OPERATION_NAME: String = "hello"
  }
}
