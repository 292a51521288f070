/*
 * Writes the pagination variables of BlindOrderBuyListQuery as name/value pairs into an object
 * that the caller has already opened. The order is order, limit, startId, endId. Only limit is
 * non-null, and decoding throws.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.BlindOrderBuyListQuery

object BlindOrderBuyListQuery_VariablesAdapter : Adapter<BlindOrderBuyListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindOrderBuyListQuery) {
    writer.name("order")
    // order, startId and endId accept null. A null is written as JSON null rather than skipped, so
    // all four keys always appear in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.order)
    writer.name("limit")
    StringAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("startId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startId)
    writer.name("endId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endId)
  }
}
