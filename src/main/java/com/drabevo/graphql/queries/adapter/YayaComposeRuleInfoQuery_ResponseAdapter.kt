/*
 * Converts the JSON response of YayaComposeRuleInfoQuery to and from its Kotlin model with
 * Apollo's streaming JsonReader and JsonWriter. Data reads the single top-level field and passes
 * the nested object to YayaComposeRuleInfo, which passes each element of rule_list to Rule_list.
 * Each fromJson starts every field as null, fills a field when its key is matched by selectName,
 * and builds the model when the object ends, so keys missing from the JSON stay null. Each toJson
 * writes every field in a fixed order, including null values, using the same adapter chain that
 * fromJson uses.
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
import com.drabevo.graphql.queries.YayaComposeRuleInfoQuery

object YayaComposeRuleInfoQuery_ResponseAdapter {
  /**
   * @see [YayaComposeRuleInfoQuery.Data]
   */
  object Data : Adapter<YayaComposeRuleInfoQuery.Data> {
    /**
     * The position of each key in this list is the branch number in fromJson's when, so reordering
     * or inserting keys means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "yayaComposeRuleInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YayaComposeRuleInfoQuery.Data {
      var _yayaComposeRuleInfo: YayaComposeRuleInfoQuery.YayaComposeRuleInfo? = null
      while (true) {
        // selectName returns the index of the next key within RESPONSE_NAMES, and any other result
        // ends the loop; for example, a body holding only "yayaComposeRuleInfo" takes branch 0
        // once and then leaves the loop at the end of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter read the enclosing braces, and nullable() lets a JSON
          // null become a null property instead of reaching YayaComposeRuleInfo.fromJson.
          0 -> _yayaComposeRuleInfo = YayaComposeRuleInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return YayaComposeRuleInfoQuery.Data(
        _yayaComposeRuleInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YayaComposeRuleInfoQuery.Data,
    ) {
      // The name must be written before its value, and the field is written even when it is null.
      writer.name("yayaComposeRuleInfo")
      YayaComposeRuleInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.yayaComposeRuleInfo)
    }
  }

  /**
   * @see [YayaComposeRuleInfoQuery.YayaComposeRuleInfo]
   */
  object YayaComposeRuleInfo : Adapter<YayaComposeRuleInfoQuery.YayaComposeRuleInfo> {
    /**
     * Index 0, 1 and 2 here match the branches that fill _rule_list, _button_title and _title.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "rule_list",
        "button_title",
        "title",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YayaComposeRuleInfoQuery.YayaComposeRuleInfo {
      var _rule_list: List<YayaComposeRuleInfoQuery.Rule_list?>? = null
      var _button_title: String? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is applied from the inside out: obj() reads one rule object, the inner
          // nullable() allows null elements, list() reads the array, and the outer nullable()
          // allows the whole field to be null; for example [{"id":1}, null] yields a two-element
          // list whose second entry is null.
          0 -> _rule_list = Rule_list.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _button_title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return YayaComposeRuleInfoQuery.YayaComposeRuleInfo(
        _rule_list,
        _button_title,
        _title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YayaComposeRuleInfoQuery.YayaComposeRuleInfo,
    ) {
      writer.name("rule_list")
      // Uses the same chain as fromJson, so a value read and then written keeps its null elements
      // and null list.
      Rule_list.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.rule_list)
      writer.name("button_title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.button_title)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @see [YayaComposeRuleInfoQuery.Rule_list]
   */
  object Rule_list : Adapter<YayaComposeRuleInfoQuery.Rule_list> {
    val RESPONSE_NAMES: List<String> = listOf(
        "content",
        "highlight",
        "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YayaComposeRuleInfoQuery.Rule_list {
      var _content: String? = null
      var _highlight: List<String?>? = null
      var _id: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads an array of strings in which any element, or the whole array, may be null.
          1 -> _highlight = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return YayaComposeRuleInfoQuery.Rule_list(
        _content,
        _highlight,
        _id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: YayaComposeRuleInfoQuery.Rule_list,
    ) {
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("highlight")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.highlight)
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
