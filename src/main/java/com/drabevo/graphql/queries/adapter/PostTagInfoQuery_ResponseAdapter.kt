/*
 * Converts the JSON response of the post tag query to and from the PostTagInfoQuery models. Data
 * holds one nullable postTag object, which PostTag reads and writes. Both of its fields are
 * nullable lists of nullable strings, built by chaining list() and nullable() onto
 * NullableStringAdapter.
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
import com.drabevo.graphql.queries.PostTagInfoQuery

public object PostTagInfoQuery_ResponseAdapter {
  public object Data : Adapter<PostTagInfoQuery.Data> {
    /**
     * The single name at position 0 maps to branch 0; any other selectName result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("postTag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostTagInfoQuery.Data {
      var _postTag: PostTagInfoQuery.PostTag? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "postTag" key leaves postTag null.
          0 -> _postTag = PostTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostTagInfoQuery.Data(
        postTag = _postTag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostTagInfoQuery.Data,
    ) {
      writer.name("postTag")
      PostTag.obj().nullable().toJson(writer, customScalarAdapters, value.postTag)
    }
  }

  public object PostTag : Adapter<PostTagInfoQuery.PostTag> {
    /**
     * "defaultTags" is at index 0 and "historyTags" is at index 1, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("defaultTags", "historyTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostTagInfoQuery.PostTag {
      var _defaultTags: List<String?>? = null
      var _historyTags: List<String?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The whole list may be null, and so may each string in it. For example, ["a", null]
          // gives a two-element list with a null second entry.
          0 -> _defaultTags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _historyTags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PostTagInfoQuery.PostTag(
        defaultTags = _defaultTags,
        historyTags = _historyTags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PostTagInfoQuery.PostTag,
    ) {
      writer.name("defaultTags")
      // The same chain as fromJson is used, so a null list is written as JSON null, not as an
      // empty array.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.defaultTags)
      writer.name("historyTags")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.historyTags)
    }
  }
}
