/*
 * Describes a GraphQL mutation that sends a device type and device id and reads back a list of
 * device ids. The client takes the request text from document(), name() and id().
 * serializeVariables hands this instance to the variables adapter, which writes the two
 * constructor fields. adapter() parses the reply into Data, and rootField() binds the selection
 * set to the RootMutation type.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.adapter.MutationDeviceMutation_ResponseAdapter
import com.drabevo.graphql.queries.adapter.MutationDeviceMutation_VariablesAdapter
import com.drabevo.graphql.queries.selections.MutationDeviceMutationSelections
import com.drabevo.graphql.queries.type.RootMutation

/**
 * Both properties are non-null, which matches the Int! and String! variable types in the document.
 * Because this is a data class, two instances with the same type and id are equal.
 */
data class MutationDeviceMutation(
  val device_type: Int,
  val device_id: String
) : Mutation<MutationDeviceMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MutationDeviceMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MutationDeviceMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  )
      .selections(MutationDeviceMutationSelections.__root)
      .build()

  /**
   * mutation
   */
  data class Data(
    val mutationDevice: List<MutationDevice?>?
  ) : Mutation.Data

  /**
   * A caller reading a device id must null-check three levels: the list, each entry and device_id
   * itself.
   */
  data class MutationDevice(
    val device_id: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "6823f9e558e15faa3d106eb80cb713bd2c035184c17e22c1e962a6171face8ab"

    /**
     * The ${'$'} form inserts a literal dollar sign, so the $device_type and $device_id variable
     * references survive Kotlin string templating.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation MutationDevice(${'$'}device_type: Int!, ${'$'}device_id: String!) { MutationDevice(device_type: ${'$'}device_type, device_id: ${'$'}device_id) { device_id } }"

    const val OPERATION_NAME: String = "MutationDevice"
  }
}
