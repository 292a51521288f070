/*
 * Writes the variables of MutationInsertNoticeMutation into an object that the caller has already
 * opened: groupId as a nullable string, then insert as a nested input object. Reading variables
 * back throws.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.MutationInsertNoticeMutation
import com.drabevo.graphql.queries.type.adapter.GroupNoticeInfoRequest_InputAdapter

object MutationInsertNoticeMutation_VariablesAdapter : Adapter<MutationInsertNoticeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutationInsertNoticeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutationInsertNoticeMutation) {
    writer.name("groupId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupId)
    writer.name("insert")
    // obj() brackets the input adapter's fields with beginObject and endObject. nullable() writes
    // JSON null in place of a nested object when insert is null.
    GroupNoticeInfoRequest_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.insert)
  }
}
