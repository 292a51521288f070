/*
 * Converts the JSON response of GroupOwnerIdQuery to its Kotlin types and back: Data reads the
 * optional GroupInfo object, and GroupInfo reads its single nullable owner string. Each fromJson
 * loops on selectName over its own RESPONSE_NAMES until no listed key remains, so a missing key
 * leaves the field null.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.GroupOwnerIdQuery

public object GroupOwnerIdQuery_ResponseAdapter {
  public object Data : Adapter<GroupOwnerIdQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GroupOwnerIdQuery.Data {
      var groupInfo: GroupOwnerIdQuery.GroupInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch 0 stands for "GroupInfo", the only entry in RESPONSE_NAMES. obj().nullable()
          // consumes either the nested object or a JSON null.
          0 -> groupInfo = GroupInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GroupOwnerIdQuery.Data(
        groupInfo = groupInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GroupOwnerIdQuery.Data,
    ) {
      // The key is always written, followed by a null value when value.groupInfo is null.
      writer.name("GroupInfo")
      GroupInfo.obj().nullable().toJson(writer, customScalarAdapters, value.groupInfo)
    }

    public val RESPONSE_NAMES: List<String> = listOf("GroupInfo")
  }

  public object GroupInfo : Adapter<GroupOwnerIdQuery.GroupInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GroupOwnerIdQuery.GroupInfo {
      var owner: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"owner":"abc"} owner becomes "abc", and for {} it stays null.
          0 -> owner = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GroupOwnerIdQuery.GroupInfo(
        owner = owner
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GroupOwnerIdQuery.GroupInfo,
    ) {
      writer.name("owner")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.owner)
    }

    public val RESPONSE_NAMES: List<String> = listOf("owner")
  }
}
