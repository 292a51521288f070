/*
 * Reads and writes the data of MutationDeleteNoticeMutation, whose only field is a nullable string
 * under the GroupDeleteNotice key, mapped to the groupDeleteNotice property.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.MutationDeleteNoticeMutation

object MutationDeleteNoticeMutation_ResponseAdapter {
  object Data : Adapter<MutationDeleteNoticeMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutationDeleteNoticeMutation.Data {
      var _groupDeleteNotice: String? = null
      while(true) {
        // Only index 0 is kept. If the key is absent, the result holds null rather than failing.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _groupDeleteNotice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MutationDeleteNoticeMutation.Data(
        groupDeleteNotice = _groupDeleteNotice
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutationDeleteNoticeMutation.Data) {
      // The value is written under the same capitalized key that RESPONSE_NAMES reads, so toJson
      // output parses back into the same field.
      writer.name("GroupDeleteNotice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupDeleteNotice)

    }

    val RESPONSE_NAMES: List<String> = listOf("GroupDeleteNotice")
  }
}
