/*
 * Describes a GraphQL mutation that sends one work id to BlindDuckWorkEarn and asks for work_earn
 * and work_earn_actual back. The variables adapter serializes workId from this instance, and the
 * response adapter fills Data and its nested BlindDuckWorkEarn. The fixed id, name and text come
 * from the companion constants.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.MutationWorkEarnMutation_ResponseAdapter
import com.drabevo.graphql.queries.adapter.MutationWorkEarnMutation_VariablesAdapter
import com.drabevo.graphql.queries.selections.MutationWorkEarnMutationSelections
import com.drabevo.graphql.queries.type.RootMutation

data class MutationWorkEarnMutation(
  val workId: String
) : Mutation<MutationWorkEarnMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MutationWorkEarnMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MutationWorkEarnMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field typed as RootMutation, with the selection tree taken from the
   * shared selections object, so it matches the fields named in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  ).selections(MutationWorkEarnMutationSelections.__root).build()

  /**
   * The nested object is nullable, so a reply with no BlindDuckWorkEarn object still decodes, with
   * blindDuckWorkEarn set to null.
   */
  data class Data(
    val blindDuckWorkEarn: BlindDuckWorkEarn?
  ) : Mutation.Data

  /**
   * Both earnings come back as nullable strings and are not parsed into numbers here, so callers
   * must convert them and handle null.
   */
  data class BlindDuckWorkEarn(
    val work_earn: String?,
    val work_earn_actual: String?
  )

  companion object {
    const val OPERATION_ID: String = "2ea15046ef0d7af28b4832acb9f7203663837c3194680bc4caf08d05035e1d51"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation MutationWorkEarn(${'$'}workId: String!) { BlindDuckWorkEarn(work_id: ${'$'}workId) { work_earn work_earn_actual } }"

    const val OPERATION_NAME: String = "MutationWorkEarn"
  }
}
