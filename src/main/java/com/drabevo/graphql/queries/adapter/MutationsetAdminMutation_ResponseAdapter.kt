/*
 * Reads and writes the set-admin mutation's response. Its single GroupUserSetAdmin field is kept
 * as an untyped Any? through NullableAnyAdapter, so the caller receives the raw JSON structure
 * (map, list, scalar or null) rather than a generated model.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.MutationsetAdminMutation

public object MutationsetAdminMutation_ResponseAdapter {
  /**
   * @see [com.drabevo.graphql.queries.MutationsetAdminMutation.Data]
   */
  public object Data : Adapter<MutationsetAdminMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "GroupUserSetAdmin"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MutationsetAdminMutation.Data {
      var _groupUserSetAdmin: Any? = null

    // Any selectName result other than 0 ends the loop. If the key never appears,
    // groupUserSetAdmin stays null.
    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _groupUserSetAdmin = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MutationsetAdminMutation.Data(
        groupUserSetAdmin = _groupUserSetAdmin
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MutationsetAdminMutation.Data
    ) {
      writer.name("GroupUserSetAdmin")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.groupUserSetAdmin)
    }
  }
}
