/*
 * Writes exchange_id, the single variable of BlindOrderBuyExchangeMutation, as a JSON string pair
 * into an object that the caller has already opened. Trying to read the variables back throws.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.BlindOrderBuyExchangeMutation

object BlindOrderBuyExchangeMutation_VariablesAdapter : Adapter<BlindOrderBuyExchangeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindOrderBuyExchangeMutation) {
    // The key is written with its underscore exactly as shown, because the written name is the
    // variable name the operation receives.
    writer.name("exchange_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.exchange_id)
  }
}
