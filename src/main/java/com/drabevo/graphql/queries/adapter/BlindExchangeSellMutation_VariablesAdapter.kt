/*
 * Writes the id and price variables of BlindExchangeSellMutation into an object opened by the
 * caller, both as non-null JSON strings. fromJson throws on every call, so this adapter can only
 * write.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.BlindExchangeSellMutation

object BlindExchangeSellMutation_VariablesAdapter : Adapter<BlindExchangeSellMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeSellMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeSellMutation) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("price")
    // price is sent as text, not as a JSON number; for example, "price": "12.50".
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
  }
}
