/*
 * Writes the end_id and limit variables of MessageTipListQuery, in that order, into a JSON object
 * that the caller has already opened. Decoding the variables is not supported and throws.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.MessageTipListQuery

object MessageTipListQuery_VariablesAdapter : Adapter<MessageTipListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery) {
    writer.name("end_id")
    // end_id may be null and is then written as JSON null; limit, on the next pair, is a required
    // string.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.end_id)
    writer.name("limit")
    StringAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
