/*
 * Serializes an ImageInfoArgs image description into a JSON object for GraphQL input, once per
 * element of the items list written by GroupNoticeDetailInfoRequest_InputAdapter. Each of the
 * eight fields is checked for Optional.Present and, if set, written as a name followed by its
 * value. An unset field therefore does not appear in the output at all. Reading this type is
 * rejected.
 */
package com.drabevo.graphql.queries.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.optional
import com.drabevo.graphql.queries.type.ImageInfoArgs

internal object ImageInfoArgs_InputAdapter : Adapter<ImageInfoArgs> {
  /**
   * Throws unconditionally, because this adapter exists only to write variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageInfoArgs = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageInfoArgs,
  ) {
    // The name must be written before its value. Present(null) yields "hash_normal": null rather
    // than leaving the field out.
    if (`value`.hash_normal is Optional.Present) {
      writer.name("hash_normal")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          `value`.hash_normal)
    }
    if (`value`.hash_compress is Optional.Present) {
      writer.name("hash_compress")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          `value`.hash_compress)
    }
    if (`value`.resource_id is Optional.Present) {
      writer.name("resource_id")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          `value`.resource_id)
    }
    if (`value`.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, `value`.url)
    }
    if (`value`.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters, `value`.type)
    }
    if (`value`.size is Optional.Present) {
      writer.name("size")
      // The size, width and height fields go through NullableIntAdapter, so they are emitted as
      // JSON numbers, not strings.
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, `value`.size)
    }
    if (`value`.width is Optional.Present) {
      writer.name("width")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, `value`.width)
    }
    if (`value`.height is Optional.Present) {
      writer.name("height")
      NullableIntAdapter.optional().toJson(writer, customScalarAdapters, `value`.height)
    }
  }
}
