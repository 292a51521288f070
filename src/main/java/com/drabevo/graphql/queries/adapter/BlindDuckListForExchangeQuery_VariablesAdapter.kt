/*
 * Serializes the variables of BlindDuckListForExchangeQuery into a JSON request body. It writes
 * limit and then offset as name/value pairs into an object that the caller has already opened.
 * Reading variables back is not supported.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.BlindDuckListForExchangeQuery

object BlindDuckListForExchangeQuery_VariablesAdapter : Adapter<BlindDuckListForExchangeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery {
    // Decoding is never supported: every call throws, so this adapter can only write.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery) {
    writer.name("limit")
    StringAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    // A null offset is written as an explicit JSON null, not left out.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
