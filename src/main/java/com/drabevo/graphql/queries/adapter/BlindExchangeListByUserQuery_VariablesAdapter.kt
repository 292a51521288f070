/*
 * Writes the five variables of BlindExchangeListByUserQuery as name/value pairs into a JSON object
 * that the caller has already opened. The order is fixed: endId, startPrice, endPrice, limit,
 * spuType. Decoding always throws, because this adapter is meant only for writing.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.BlindExchangeListByUserQuery

object BlindExchangeListByUserQuery_VariablesAdapter : Adapter<BlindExchangeListByUserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListByUserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListByUserQuery) {
    writer.name("endId")
    // endId, startPrice and endPrice may each be null, and each null is written as an explicit
    // JSON null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endId)
    writer.name("startPrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startPrice)
    writer.name("endPrice")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endPrice)
    writer.name("limit")
    StringAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("spuType")
    // spuType goes out as a JSON number, or as null when it is unset; for example, 2 gives
    // "spuType": 2.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.spuType)
  }
}
