/*
 * Converts the JSON response of the notice query to and from the NoticequeryQuery model classes,
 * using one adapter object for each level of nesting: Data, then GroupInfo, then
 * Group_notice_content, then Content, then Item. Each fromJson reads the keys of its current JSON
 * object, dispatches on the key's index in RESPONSE_NAMES, hands each nested object to the next
 * adapter, and builds the model once the loop ends. Each toJson does the reverse and writes every
 * field name in a fixed order. The adapters keep no mutable state; values being read live only in
 * local variables during one call.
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
import com.drabevo.graphql.queries.NoticequeryQuery

public object NoticequeryQuery_ResponseAdapter {
  public object Data : Adapter<NoticequeryQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the list order must match
     * the when branches below; "GroupInfo" at position 0 is handled by branch 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("GroupInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoticequeryQuery.Data {
      // Every field starts as null, so a key missing from the JSON leaves that property null in
      // the model rather than failing.
      var _groupInfo: NoticequeryQuery.GroupInfo? = null
      loop@while (true) {
        // selectName moves to the next key and returns its index in RESPONSE_NAMES. Any result
        // that has no branch ends the loop, which is how the end of the object is reached. If a
        // key appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object through GroupInfo.fromJson, and nullable() turns a
          // JSON null into a null groupInfo instead of passing it on to GroupInfo.
          0 -> _groupInfo = GroupInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NoticequeryQuery.Data(
        groupInfo = _groupInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NoticequeryQuery.Data,
    ) {
      writer.name("GroupInfo")
      // This uses the same obj().nullable() chain as fromJson, so a null groupInfo is written as a
      // JSON null and the output can be read back by fromJson.
      GroupInfo.obj().nullable().toJson(writer, customScalarAdapters, value.groupInfo)
    }
  }

  public object GroupInfo : Adapter<NoticequeryQuery.GroupInfo> {
    /**
     * The eight names map to branches 0 through 7. For example, "group_join" is at position 2, so
     * its value goes to branch 2 and is read into _group_join as an integer.
     */
    public val RESPONSE_NAMES: List<String> = listOf("avatar", "desc", "group_join", "group_notice_content", "nickname", "parent_id", "title", "user_count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoticequeryQuery.GroupInfo {
      var _avatar: String? = null
      var _desc: String? = null
      var _group_join: Int? = null
      var _group_notice_content: NoticequeryQuery.Group_notice_content? = null
      var _nickname: String? = null
      var _parent_id: String? = null
      var _title: String? = null
      var _user_count: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _desc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // group_join is read as an integer, while user_count in branch 7 is read as a string. If
          // either model type changes, the adapter must be swapped both here and in toJson.
          2 -> _group_join = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The notice content is itself an object, so it is passed to the Group_notice_content
          // adapter, which then passes its own "content" key on to Content.
          3 -> _group_notice_content = Group_notice_content.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _parent_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _user_count = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NoticequeryQuery.GroupInfo(
        avatar = _avatar,
        desc = _desc,
        group_join = _group_join,
        group_notice_content = _group_notice_content,
        nickname = _nickname,
        parent_id = _parent_id,
        title = _title,
        user_count = _user_count
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NoticequeryQuery.GroupInfo,
    ) {
      // toJson writes all eight names in list order, null values included. It writes only
      // name/value pairs, because the obj() wrapper used by the caller opens and closes the
      // surrounding object.
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("desc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.desc)
      writer.name("group_join")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.group_join)
      writer.name("group_notice_content")
      Group_notice_content.obj().nullable().toJson(writer, customScalarAdapters, value.group_notice_content)
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("parent_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parent_id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("user_count")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_count)
    }
  }

  public object Group_notice_content : Adapter<NoticequeryQuery.Group_notice_content> {
    /**
     * "content" at position 0 is the only nested object here. The other two names are plain
     * nullable strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("content", "notice_create_time", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoticequeryQuery.Group_notice_content {
      var _content: NoticequeryQuery.Content? = null
      var _notice_create_time: String? = null
      var _title: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This step leads into Content, and Content leads into Item, which makes this the
          // deepest chain of nested objects in the response.
          0 -> _content = Content.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _notice_create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NoticequeryQuery.Group_notice_content(
        content = _content,
        notice_create_time = _notice_create_time,
        title = _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NoticequeryQuery.Group_notice_content,
    ) {
      // Names are written in the same order as RESPONSE_NAMES, and the nested content uses the
      // same obj().nullable() chain used for reading.
      writer.name("content")
      Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
      writer.name("notice_create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notice_create_time)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object Content : Adapter<NoticequeryQuery.Content> {
    /**
     * "items" at position 1 is the only name whose value is an array. The other three are nullable
     * strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("full", "items", "search", "simple")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoticequeryQuery.Content {
      var _full: String? = null
      var _items: List<NoticequeryQuery.Item?>? = null
      var _search: String? = null
      var _simple: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _full = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: each element is an object that may be null, the
          // elements form a list, and the whole list may be null. For example, "items": [null,
          // {"url": "u"}] gives a two-element list whose first entry is null and whose second
          // entry has every field null except url.
          1 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _search = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _simple = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NoticequeryQuery.Content(
        full = _full,
        items = _items,
        search = _search,
        simple = _simple
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NoticequeryQuery.Content,
    ) {
      writer.name("full")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.full)
      writer.name("items")
      // The same four-step chain writes a null list as JSON null and null elements as null
      // entries, so the array keeps its length and positions.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
      writer.name("search")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.search)
      writer.name("simple")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.simple)
    }
  }

  public object Item : Adapter<NoticequeryQuery.Item> {
    /**
     * height, size and width (positions 2, 4 and 7) are read as integers; all other names are read
     * as strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hash_compress", "hash_normal", "height", "resource_id", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoticequeryQuery.Item {
      var _hash_compress: String? = null
      var _hash_normal: String? = null
      var _height: Int? = null
      var _resource_id: String? = null
      var _size: Int? = null
      var _type: String? = null
      var _url: String? = null
      var _width: Int? = null
      // Items come from the list adapter in Content, and this loop runs once for each non-null
      // element of the "items" array.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hash_compress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hash_normal = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _resource_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return NoticequeryQuery.Item(
        hash_compress = _hash_compress,
        hash_normal = _hash_normal,
        height = _height,
        resource_id = _resource_id,
        size = _size,
        type = _type,
        url = _url,
        width = _width
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NoticequeryQuery.Item,
    ) {
      // Each Item is written with all eight keys whether or not they were present when read, so a
      // missing key comes back out as an explicit null.
      writer.name("hash_compress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash_compress)
      writer.name("hash_normal")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash_normal)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("resource_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resource_id)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }
}
