/*
 * Converts the MutationDeviceMutation response between JSON and models. Data holds a nullable list
 * under the MutationDevice key, and each entry is a nullable object read by the MutationDevice
 * adapter, which keeps only the device_id string. Data passes every list element to MutationDevice
 * through the obj(), nullable() and list() chain. toJson writes the same keys that fromJson reads,
 * so the two stay symmetric.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.MutationDeviceMutation

object MutationDeviceMutation_ResponseAdapter {
  object Data : Adapter<MutationDeviceMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MutationDeviceMutation.Data {
      var _mutationDevice: List<MutationDeviceMutation.MutationDevice?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: each element is an object that may be null, the
          // elements form a list, and the whole list may be null. For example, [{"device_id":"a"},
          // null] gives a two-entry list whose second entry is null, while a JSON null gives a
          // null list.
          0 -> _mutationDevice =
              MutationDevice.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MutationDeviceMutation.Data(
        mutationDevice = _mutationDevice
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MutationDeviceMutation.Data
    ) {
      writer.name("MutationDevice")
      // This is the same chain as in fromJson, so null entries and a null list are written back as
      // JSON nulls.
      MutationDevice.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mutationDevice)

    }

    val RESPONSE_NAMES: List<String> = listOf("MutationDevice")
  }

  object MutationDevice : Adapter<MutationDeviceMutation.MutationDevice> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MutationDeviceMutation.MutationDevice {
      var _device_id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // device_id uses the same snake_case name for both the JSON key and the Kotlin property.
          // A missing key leaves it null.
          0 -> _device_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MutationDeviceMutation.MutationDevice(
        device_id = _device_id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MutationDeviceMutation.MutationDevice
    ) {
      writer.name("device_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.device_id)

    }

    val RESPONSE_NAMES: List<String> = listOf("device_id")
  }
}
