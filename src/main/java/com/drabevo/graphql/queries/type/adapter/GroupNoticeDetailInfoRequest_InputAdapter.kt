/*
 * Serializes a GroupNoticeDetailInfoRequest into a JSON object for GraphQL input, writing only the
 * fields whose Optional is Present. Its items list hands each element to
 * ImageInfoArgs_InputAdapter, so the two adapters together produce nested objects. Reading this
 * type is not supported.
 */
package com.drabevo.graphql.queries.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.drabevo.graphql.queries.type.GroupNoticeDetailInfoRequest

internal object GroupNoticeDetailInfoRequest_InputAdapter : Adapter<GroupNoticeDetailInfoRequest> {
  /**
   * Input objects are only sent, never parsed from a response, so any attempt to read one fails at
   * once with an exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupNoticeDetailInfoRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GroupNoticeDetailInfoRequest,
  ) {
    // An Absent field is skipped entirely, while Present(null) still writes the name followed by a
    // JSON null.
    if (`value`.full is Optional.Present) {
      writer.name("full")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          `value`.full)
    }
    if (`value`.simple is Optional.Present) {
      writer.name("simple")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          `value`.simple)
    }
    if (`value`.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          `value`.search)
    }
    if (`value`.items is Optional.Present) {
      writer.name("items")
      // Read the wrappers inside out: each element is an object that may be null, the list may be
      // null, and the whole value is Optional.
      ImageInfoArgs_InputAdapter.obj().nullable().list().nullable().optional()
          .toJson(writer, customScalarAdapters, `value`.items)
    }
  }
}
