/*
 * Describes a GraphQL mutation that grants admin rights by sending a group id and a user id to
 * GroupUserSetAdmin. The variables adapter writes both constructor values, and the response
 * adapter reads the reply into Data. The fixed id, name and document text come from the companion
 * constants.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.MutationsetAdminMutation_ResponseAdapter
import com.drabevo.graphql.queries.adapter.MutationsetAdminMutation_VariablesAdapter
import com.drabevo.graphql.queries.selections.MutationsetAdminMutationSelections
import com.drabevo.graphql.queries.type.RootMutation

/**
 * Being a data class, two instances with equal groupId and userId are equal and share a hash code.
 */
data class MutationsetAdminMutation(
  val groupId: String,
  val userId: String
) : Mutation<MutationsetAdminMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MutationsetAdminMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MutationsetAdminMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  ).selections(MutationsetAdminMutationSelections.__root).build()

  /**
   * The server field has no sub-selection, so its value is kept as a nullable Any? and needs a
   * cast.
   */
  data class Data(
    val groupUserSetAdmin: Any?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "d05b64b1472a760b693c41ab31abbb23bd0561afe2b3f73f576f14cdbeb65bb9"

    /**
     * The field takes user_id before group_id, while the variables are declared groupId first;
     * GraphQL matches arguments by name, so the order has no effect.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation MutationsetAdmin(${'$'}groupId: String!, ${'$'}userId: String!) { GroupUserSetAdmin(user_id: ${'$'}userId, group_id: ${'$'}groupId) }"

    const val OPERATION_NAME: String = "MutationsetAdmin"
  }
}
