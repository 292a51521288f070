/*
 * Describes a GraphQL mutation with no arguments that asks for the id and name of each
 * MutationHello entry. The client takes the request text from document(), name() and id().
 * serializeVariables writes nothing. adapter() parses the reply into Data, and rootField() binds
 * the selection set to the RootMutation type.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.adapter.MutationHelloMutation_ResponseAdapter
import com.drabevo.graphql.queries.selections.MutationHelloMutationSelections
import com.drabevo.graphql.queries.type.RootMutation

class MutationHelloMutation : Mutation<MutationHelloMutation.Data> {
  /**
   * The class has no fields, so equality depends on the class alone. Any two instances are equal,
   * and hashCode returns the class hash so the two methods stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have variables
  }

  override fun adapter(): Adapter<Data> = MutationHelloMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  )
      .selections(MutationHelloMutationSelections.__root)
      .build()

  /**
   * mutation
   */
  data class Data(
    val MutationHello: List<MutationHello>?
  ) : Mutation.Data

  /**
   * Unlike the device mutation, the list entries here are non-null, but id and name may each be
   * null.
   */
  data class MutationHello(
    val id: Int?,
    val name: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "9459c90ca4ea0b1eee08bce54a9876c08b1c28834f6cedd7e7cec7f448309bc1"

    /**
     * The string contains no variable references, so it needs none of the ${'$'} escapes used by
     * the mutations that take arguments.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation MutationHello { MutationHello { id name } }"

    const val OPERATION_NAME: String = "MutationHello"
  }
}
