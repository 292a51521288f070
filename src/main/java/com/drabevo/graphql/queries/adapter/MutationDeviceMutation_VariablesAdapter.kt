/*
 * Writes the two required variables of MutationDeviceMutation into an object that the caller has
 * already opened: device_type as a JSON number and device_id as a string. fromJson throws.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.MutationDeviceMutation

object MutationDeviceMutation_VariablesAdapter : Adapter<MutationDeviceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutationDeviceMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutationDeviceMutation) {
    writer.name("device_type")
    // IntAdapter writes the Int without quotes; for example, 1 becomes "device_type": 1.
    IntAdapter.toJson(writer, customScalarAdapters, value.device_type)
    writer.name("device_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.device_id)
  }
}
