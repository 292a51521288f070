/*
 * Converts the JSON response of MutationHelloMutation to and from its Data model. Data reads the
 * MutationHello field as a nullable list, and the MutationHello adapter decodes each element's id
 * and name. Each read loop keeps one local per selected key and returns once selectName reports no
 * further selected name, building the model from whatever was read.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.MutationHelloMutation

object MutationHelloMutation_ResponseAdapter {
  object Data : Adapter<MutationHelloMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("MutationHello")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutationHelloMutation.Data {
      // Starts as null, so a response with no MutationHello key yields Data(MutationHello = null).
      var _MutationHello: List<MutationHelloMutation.MutationHello>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() handles a JSON null for the whole list, list() iterates the array, and
          // obj() opens and closes each element's object around the MutationHello adapter. For
          // example, [{"id":7,"name":null}] gives one item with id 7 and a null name.
          0 -> _MutationHello = MutationHello.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MutationHelloMutation.Data(
        MutationHello = _MutationHello
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutationHelloMutation.Data) {
      writer.name("MutationHello")
      // The key is written even when the list is null and is then emitted as JSON null, so passing
      // the output back through fromJson returns the null again.
      MutationHello.obj().list().nullable().toJson(writer, customScalarAdapters, value.MutationHello)
    }
  }

  object MutationHello : Adapter<MutationHelloMutation.MutationHello> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutationHelloMutation.MutationHello {
      // id and name stay null when their keys are absent; if a key repeats, the later value wins.
      var _id: Int? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MutationHelloMutation.MutationHello(
        id = _id,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutationHelloMutation.MutationHello) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
