/*
 * Writes the required groupId and userId variables of MutationsetAdminMutation, in that order, as
 * JSON strings into an object that the caller has already opened. Any fromJson call throws.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.MutationsetAdminMutation

object MutationsetAdminMutation_VariablesAdapter : Adapter<MutationsetAdminMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutationsetAdminMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutationsetAdminMutation) {
    writer.name("groupId")
    StringAdapter.toJson(writer, customScalarAdapters, value.groupId)
    writer.name("userId")
    // Both values use the non-null StringAdapter, so a null userId or groupId cannot be written.
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
