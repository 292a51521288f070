/*
 * Maps the JSON response of the notice-insert mutation to and from nested Kotlin models three
 * levels deep: Data holds GroupInsertNotice, which holds Group_notice_content, which holds one
 * nullable string. Each level's fromJson reads field names until selectName stops matching, then
 * builds its model. Each nested object is read through obj().nullable(), which opens and closes
 * the object and lets a JSON null become a null field. toJson writes the same names back in a
 * fixed order, and each nested level hands off to the adapter below it. The adapters keep no state
 * beyond their constant name lists.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.MutationInsertNoticeMutation

public object MutationInsertNoticeMutation_ResponseAdapter {
  /**
   * @see [com.drabevo.graphql.queries.MutationInsertNoticeMutation.Data]
   */
  public object Data : Adapter<MutationInsertNoticeMutation.Data> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches below
     * match on those indices.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "GroupInsertNotice"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MutationInsertNoticeMutation.Data {
      var _groupInsertNotice: MutationInsertNoticeMutation.GroupInsertNotice? = null

    // Fields start as null and stay null if their key is absent. Any selectName result other than
    // 0 ends the loop, and a repeated key overwrites the earlier value.
    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _groupInsertNotice = GroupInsertNotice.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MutationInsertNoticeMutation.Data(
        groupInsertNotice = _groupInsertNotice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MutationInsertNoticeMutation.Data
    ) {
      // This writes a name without opening an object, so the caller must already have an object
      // open on the writer.
      writer.name("GroupInsertNotice")
      GroupInsertNotice.obj().nullable().toJson(writer,
          customScalarAdapters, value.groupInsertNotice)
    }
  }

  /**
   * @see [com.drabevo.graphql.queries.MutationInsertNoticeMutation.GroupInsertNotice]
   */
  public object GroupInsertNotice : Adapter<MutationInsertNoticeMutation.GroupInsertNotice> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "group_notice_content"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MutationInsertNoticeMutation.GroupInsertNotice {
      var _group_notice_content: MutationInsertNoticeMutation.Group_notice_content? = null

    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because obj() handles the nested object's braces, Group_notice_content.fromJson sees
          // only that object's field names.
          0 -> _group_notice_content = Group_notice_content.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MutationInsertNoticeMutation.GroupInsertNotice(
        group_notice_content = _group_notice_content
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MutationInsertNoticeMutation.GroupInsertNotice
    ) {
      writer.name("group_notice_content")
      Group_notice_content.obj().nullable().toJson(writer,
          customScalarAdapters, value.group_notice_content)
    }
  }

  /**
   * @see [com.drabevo.graphql.queries.MutationInsertNoticeMutation.Group_notice_content]
   */
  public object Group_notice_content : Adapter<MutationInsertNoticeMutation.Group_notice_content> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "notice_create_time"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MutationInsertNoticeMutation.Group_notice_content {
      var _notice_create_time: String? = null

    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // notice_create_time stays a plain nullable String, so {"notice_create_time": null} and
          // {} both give notice_create_time = null.
          0 -> _notice_create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MutationInsertNoticeMutation.Group_notice_content(
        notice_create_time = _notice_create_time
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MutationInsertNoticeMutation.Group_notice_content
    ) {
      writer.name("notice_create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.notice_create_time)
    }
  }
}
