/*
 * Reads and writes the response of the remove-admin mutation. Its only field,
 * GroupUserRemoveAdmin, is kept untyped as Any? through NullableAnyAdapter, so whatever JSON value
 * the server returns (object, list, scalar or null) passes through without a typed model. Data has
 * one name, so index 0 is the only branch that reads a value.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.MutationRemoveAdminMutation

public object MutationRemoveAdminMutation_ResponseAdapter {
  /**
   * @see [com.drabevo.graphql.queries.MutationRemoveAdminMutation.Data]
   */
  public object Data : Adapter<MutationRemoveAdminMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "GroupUserRemoveAdmin"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MutationRemoveAdminMutation.Data {
      var _groupUserRemoveAdmin: Any? = null

    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _groupUserRemoveAdmin = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MutationRemoveAdminMutation.Data(
        groupUserRemoveAdmin = _groupUserRemoveAdmin
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MutationRemoveAdminMutation.Data
    ) {
      writer.name("GroupUserRemoveAdmin")
      // This writes back whatever structure fromJson produced, so a round trip keeps the value's
      // shape.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.groupUserRemoveAdmin)
    }
  }
}
