/*
 * Converts the JSON response of HomepageTagsQuery into Kotlin objects and back along a three-level
 * chain. Data holds homepageTagInfo, which holds defaultTagId and a list of Item, each with an id
 * and a title. Each fromJson fills local nullable vars while selectName matches keys from that
 * adapter's RESPONSE_NAMES, then builds the data class, so absent keys stay null. Each toJson
 * writes every key in the list's order.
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
import com.drabevo.graphql.queries.HomepageTagsQuery

public object HomepageTagsQuery_ResponseAdapter {
  public object Data : Adapter<HomepageTagsQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageTagsQuery.Data {
      var homepageTagInfo: HomepageTagsQuery.HomepageTagInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> homepageTagInfo = HomepageTagInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomepageTagsQuery.Data(
        homepageTagInfo = homepageTagInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomepageTagsQuery.Data,
    ) {
      writer.name("homepageTagInfo")
      HomepageTagInfo.obj().nullable().toJson(writer, customScalarAdapters, value.homepageTagInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("homepageTagInfo")
  }

  public object HomepageTagInfo : Adapter<HomepageTagsQuery.HomepageTagInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageTagsQuery.HomepageTagInfo {
      var defaultTagId: Int? = null
      var items: List<HomepageTagsQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter reads a JSON number or null. For {"defaultTagId":3,"items":[]} this
          // sets defaultTagId to 3 and items to an empty, non-null list.
          0 -> defaultTagId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() allows a null list, and the inner nullable() allows null entries
          // inside it.
          1 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomepageTagsQuery.HomepageTagInfo(
        defaultTagId = defaultTagId,
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomepageTagsQuery.HomepageTagInfo,
    ) {
      writer.name("defaultTagId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.defaultTagId)
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    /**
     * Branch 0 is defaultTagId and branch 1 is items, so this list and the when branches must
     * change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("defaultTagId", "items")
  }

  public object Item : Adapter<HomepageTagsQuery.Item> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HomepageTagsQuery.Item {
      var id: Int? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields are nullable, so an element such as {"title":"a"} yields an Item whose id
          // is null.
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return HomepageTagsQuery.Item(
        id = id,
        title = title
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HomepageTagsQuery.Item,
    ) {
      // Both keys are always emitted, with null written for a missing id or title.
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "title")
  }
}
