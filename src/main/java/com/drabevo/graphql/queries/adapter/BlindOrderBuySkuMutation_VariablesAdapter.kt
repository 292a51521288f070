/*
 * Writes id, the one variable of BlindOrderBuySkuMutation, as a JSON string pair into an object
 * that the caller has already opened. fromJson throws, because this adapter only serializes.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.BlindOrderBuySkuMutation

object BlindOrderBuySkuMutation_VariablesAdapter : Adapter<BlindOrderBuySkuMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuySkuMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindOrderBuySkuMutation) {
    writer.name("id")
    // id goes through the non-null StringAdapter, so it needs a value before toJson runs.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
