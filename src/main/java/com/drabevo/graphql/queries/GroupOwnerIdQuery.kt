/*
 * Builds a GraphQL query that asks only for the owner of one group, looked up by id. The Apollo
 * runtime sends document() under name(), writes the id property through serializeVariables, and
 * parses the reply into Data via adapter(), with rootField() giving the RootQuery selections.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.GroupOwnerIdQuery_ResponseAdapter
import com.drabevo.graphql.queries.adapter.GroupOwnerIdQuery_VariablesAdapter
import com.drabevo.graphql.queries.selections.GroupOwnerIdQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

data class GroupOwnerIdQuery(
  val id: String
) : Query<GroupOwnerIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GroupOwnerIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GroupOwnerIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootQuery.type
    ).selections(
        selections = GroupOwnerIdQuerySelections.__root
    ).build()

  /**
   * groupInfo is null when the reply has GroupInfo null or absent, so owner is reached through two
   * nullable steps.
   */
  data class Data(
    val groupInfo: GroupInfo?
  ) : Query.Data

  data class GroupInfo(
    val owner: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "ad7dc000c9256d56bd827048f4e126821cd115e93360f2dc5847fbeb072f43ee"

    /**
     * $id is String!, so the query is always sent with a value taken from the id property.
     */
    val OPERATION_DOCUMENT: String = "query GroupOwnerId(\$id: String!) { GroupInfo(id: \$id) { owner } }"

    const val OPERATION_NAME: String = "GroupOwnerId"
  }
}
