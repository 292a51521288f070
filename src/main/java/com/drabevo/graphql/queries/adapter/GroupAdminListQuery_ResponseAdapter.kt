/*
 * Converts the JSON response of GroupAdminListQuery into its Kotlin data classes and back, with
 * one adapter object per nesting level. Data hands its two fields to GroupUserListAdmin and
 * GroupInfo, and GroupUserListAdmin hands each array element to Item, so parsing walks the tree in
 * the same shape as the JSON. Each fromJson fills local nullable vars and then builds the data
 * class, so a key missing from the JSON leaves its field null.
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
import com.drabevo.graphql.queries.GroupAdminListQuery

public object GroupAdminListQuery_ResponseAdapter {
  public object Data : Adapter<GroupAdminListQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GroupAdminListQuery.Data {
      var groupUserListAdmin: GroupAdminListQuery.GroupUserListAdmin? = null
      var groupInfo: GroupAdminListQuery.GroupInfo? = null

      while (true) {
        // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
        // falls to else and ends the loop. If a key appears twice, the later value overwrites the
        // earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter consume the inner object's braces, and nullable() turns
          // a JSON null into a null groupUserListAdmin.
          0 -> groupUserListAdmin = GroupUserListAdmin.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> groupInfo = GroupInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GroupAdminListQuery.Data(
        groupUserListAdmin = groupUserListAdmin,
        groupInfo = groupInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GroupAdminListQuery.Data,
    ) {
      // Keys are written in a fixed order, each name just before its value. The braces of this
      // outer object are opened by whoever calls this adapter, as obj() does for the nested ones.
      writer.name("GroupUserListAdmin")
      GroupUserListAdmin.obj().nullable().toJson(writer, customScalarAdapters, value.groupUserListAdmin)
      writer.name("GroupInfo")
      GroupInfo.obj().nullable().toJson(writer, customScalarAdapters, value.groupInfo)
    }

    /**
     * Index 0 feeds groupUserListAdmin and index 1 feeds groupInfo in fromJson, so reordering this
     * list without the when branches would put values into the wrong fields. These keys are
     * capitalised while the Kotlin properties are not.
     */
    public val RESPONSE_NAMES: List<String> = listOf("GroupUserListAdmin", "GroupInfo")
  }

  public object GroupUserListAdmin : Adapter<GroupAdminListQuery.GroupUserListAdmin> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GroupAdminListQuery.GroupUserListAdmin {
      var items: List<GroupAdminListQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable() lets items itself be null, list() reads a JSON array, and the
          // inner nullable() allows null elements. So [null, {...}] yields a two-element list
          // whose first entry is null.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GroupAdminListQuery.GroupUserListAdmin(
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GroupAdminListQuery.GroupUserListAdmin,
    ) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    public val RESPONSE_NAMES: List<String> = listOf("items")
  }

  public object Item : Adapter<GroupAdminListQuery.Item> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GroupAdminListQuery.Item {
      var user_avatar: String? = null
      var user_nickname: String? = null
      var user_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user_avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> user_nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For the element {"user_id":"7"} only branch 2 runs, leaving user_avatar and
          // user_nickname null.
          2 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GroupAdminListQuery.Item(
        user_avatar = user_avatar,
        user_nickname = user_nickname,
        user_id = user_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GroupAdminListQuery.Item,
    ) {
      writer.name("user_avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_avatar)
      writer.name("user_nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_nickname)
      writer.name("user_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }

    /**
     * The order must match branches 0 to 2 in fromJson above.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user_avatar", "user_nickname", "user_id")
  }

  public object GroupInfo : Adapter<GroupAdminListQuery.GroupInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GroupAdminListQuery.GroupInfo {
      var owner: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> owner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GroupAdminListQuery.GroupInfo(
        owner = owner
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GroupAdminListQuery.GroupInfo,
    ) {
      writer.name("owner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.owner)
    }

    public val RESPONSE_NAMES: List<String> = listOf("owner")
  }
}
