/*
 * Describes a GraphQL mutation that sends a group id and a user id to the server's
 * GroupUserRemoveAdmin field. The client takes the text, name and id from the companion constants.
 * It writes the constructor values as variables through the variables adapter and reads the reply
 * into Data through the response adapter.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.MutationRemoveAdminMutation_ResponseAdapter
import com.drabevo.graphql.queries.adapter.MutationRemoveAdminMutation_VariablesAdapter
import com.drabevo.graphql.queries.selections.MutationRemoveAdminMutationSelections
import com.drabevo.graphql.queries.type.RootMutation

data class MutationRemoveAdminMutation(
  val groupId: String,
  val userId: String
) : Mutation<MutationRemoveAdminMutation.Data> {
  /**
   * Returns the same constant for every instance, whatever groupId and userId hold.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MutationRemoveAdminMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MutationRemoveAdminMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  ).selections(MutationRemoveAdminMutationSelections.__root).build()

  /**
   * The mutation field has no sub-selection, so its result is kept as a nullable Any? that callers
   * must cast.
   */
  data class Data(
    val groupUserRemoveAdmin: Any?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "179d47086c090be82911048343d81de3e1baab19af8fb5d21c4dba894ee21a1f"

    /**
     * `${'$'}` puts a literal dollar sign in the text, so Kotlin does not read $groupId as a
     * template; the getter builds the string again on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation MutationRemoveAdmin(${'$'}groupId: String!, ${'$'}userId: String!) { GroupUserRemoveAdmin(user_id: ${'$'}userId, group_id: ${'$'}groupId) }"

    const val OPERATION_NAME: String = "MutationRemoveAdmin"
  }
}
