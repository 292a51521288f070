/*
 * Serializes the variables of BlindExchangeListAllQuery into JSON for a request and does not
 * support the reverse direction. toJson writes six named entries in a fixed order, and fromJson
 * always throws.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.BlindExchangeListAllQuery

object BlindExchangeListAllQuery_VariablesAdapter : Adapter<BlindExchangeListAllQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery {
    // error() throws IllegalStateException with this message, so this adapter cannot be used to
    // parse variables.
    error("Input type used in output position")
  }

  /**
   * Writes names and values only, so the caller must have opened the enclosing JSON object.
   * Nullable variables are written as JSON null when unset, while limit goes through the non-null
   * StringAdapter. offset, limit, start_price and end_price are written as strings, while spu_type
   * is written as a number.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery) {
    writer.name("order")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.order)
    writer.name("offset")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("limit")
    StringAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("spu_type")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.spu_type)
    writer.name("start_price")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.start_price)
    writer.name("end_price")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.end_price)
  }
}
