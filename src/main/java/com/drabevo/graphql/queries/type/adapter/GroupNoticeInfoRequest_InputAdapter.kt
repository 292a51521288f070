/*
 * Serializes a GroupNoticeInfoRequest as GraphQL input, writing content, notice_create_time and
 * notice_title in that order when each is Present. The content field becomes a nested object
 * through GroupNoticeDetailInfoRequest_InputAdapter, which in turn nests the ImageInfoArgs
 * entries.
 */
package com.drabevo.graphql.queries.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.drabevo.graphql.queries.type.GroupNoticeInfoRequest

internal object GroupNoticeInfoRequest_InputAdapter : Adapter<GroupNoticeInfoRequest> {
  /**
   * This type is write-only, like the other input adapters, so reading it always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupNoticeInfoRequest = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GroupNoticeInfoRequest,
  ) {
    if (`value`.content is Optional.Present) {
      writer.name("content")
      // obj() opens and closes a nested JSON object around the detail adapter's output, since that
      // adapter writes only name/value pairs.
      GroupNoticeDetailInfoRequest_InputAdapter.obj().nullable().optional()
          .toJson(writer, customScalarAdapters, `value`.content)
    }
    if (`value`.notice_create_time is Optional.Present) {
      writer.name("notice_create_time")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          `value`.notice_create_time)
    }
    if (`value`.notice_title is Optional.Present) {
      writer.name("notice_title")
      NullableStringAdapter.optional().toJson(writer, customScalarAdapters,
          `value`.notice_title)
    }
  }
}
