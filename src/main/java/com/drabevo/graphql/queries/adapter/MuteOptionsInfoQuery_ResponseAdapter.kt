/*
 * Maps the mute-options query response through three adapters: Data holds an optional
 * MuteOptionsInfo, which holds an optional list of optional Item entries, each with an id, time
 * and title. Parsing descends from Data.fromJson into MuteOptionsInfo and then into each list
 * element through Item, and toJson walks the same path, writing fields in a fixed order. Each
 * nested object goes through obj(), which handles the object braces, so the inner adapters read
 * only field names.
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
import com.drabevo.graphql.queries.MuteOptionsInfoQuery

public object MuteOptionsInfoQuery_ResponseAdapter {
  /**
   * @see [com.drabevo.graphql.queries.MuteOptionsInfoQuery.Data]
   */
  public object Data : Adapter<MuteOptionsInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "muteOptionsInfo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MuteOptionsInfoQuery.Data {
      var _muteOptionsInfo: MuteOptionsInfoQuery.MuteOptionsInfo? = null

    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _muteOptionsInfo = MuteOptionsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MuteOptionsInfoQuery.Data(
        muteOptionsInfo = _muteOptionsInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MuteOptionsInfoQuery.Data
    ) {
      writer.name("muteOptionsInfo")
      MuteOptionsInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.muteOptionsInfo)
    }
  }

  /**
   * @see [com.drabevo.graphql.queries.MuteOptionsInfoQuery.MuteOptionsInfo]
   */
  public object MuteOptionsInfo : Adapter<MuteOptionsInfoQuery.MuteOptionsInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MuteOptionsInfoQuery.MuteOptionsInfo {
      var _items: List<MuteOptionsInfoQuery.Item?>? = null

    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the inside out: each element is an Item object that may
          // be null, collected into a list that may itself be null. For example, "items":
          // [{"id":1}, null] gives a two-element list whose second entry is null, while "items":
          // null gives items = null.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MuteOptionsInfoQuery.MuteOptionsInfo(
        items = _items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MuteOptionsInfoQuery.MuteOptionsInfo
    ) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * @see [com.drabevo.graphql.queries.MuteOptionsInfoQuery.Item]
   */
  public object Item : Adapter<MuteOptionsInfoQuery.Item> {
    /**
     * Positions 0, 1 and 2 in this list correspond to id, time and title in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "time",
      "title"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MuteOptionsInfoQuery.Item {
      var _id: Int? = null
      var _time: Int? = null
      var _title: String? = null

    // Fields are matched by name, not position, and fields missing from the JSON stay null. For
    // {"title":"Off","id":2} the result is id = 2, time = null, title = "Off".
    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _time = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MuteOptionsInfoQuery.Item(
        id = _id,
        time = _time,
        title = _title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MuteOptionsInfoQuery.Item
    ) {
      // All three fields are written in id, time, title order, and null values are written
      // explicitly rather than skipped.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("time")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.time)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
