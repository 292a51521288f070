/*
 * Converts the JSON response of HelloQuery to and from its Data model. Data reads the hello field
 * as a nullable list and hands each element object to Hello, which reads id and name. Both read
 * loops assign one local per recognised key and stop as soon as selectName reports nothing more to
 * select.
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
import com.drabevo.graphql.queries.HelloQuery

object HelloQuery_ResponseAdapter {
  object Data : Adapter<HelloQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("hello")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HelloQuery.Data {
      // Starts as null, so a response with no hello key yields Data(hello = null).
      var _hello: List<HelloQuery.Hello>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is outermost, so a JSON null becomes a null list. Otherwise list() reads
          // each element, and obj() enters and leaves each element's object around Hello. For
          // example, [{"id":1,"name":"a"}] becomes a one-item list.
          0 -> _hello = Hello.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HelloQuery.Data(
        hello = _hello
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HelloQuery.Data) {
      writer.name("hello")
      Hello.obj().list().nullable().toJson(writer, customScalarAdapters, value.hello)
    }
  }

  object Hello : Adapter<HelloQuery.Hello> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HelloQuery.Hello {
      // Missing keys leave id and name null, and a repeated key overwrites the value read earlier.
      var _id: Int? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HelloQuery.Hello(
        id = _id,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HelloQuery.Hello) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
