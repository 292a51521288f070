/*
 * Converts the AgreementInfoQuery response between JSON and its generated classes. Data.fromJson
 * reads the single top-level field and delegates the nested object to AgreementInfo. That reader
 * collects agreementContent, hintContent and version into nullable locals before building the
 * result, so missing fields stay null. Each toJson writes names and values in a fixed order
 * without the surrounding braces, which obj() supplies for the nested object.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.AgreementInfoQuery

object AgreementInfoQuery_ResponseAdapter {
  object Data : Adapter<AgreementInfoQuery.Data> {
    /**
     * Given {"agreementInfo": null}, nullable() returns null without entering AgreementInfo,
     * producing Data(agreementInfo = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgreementInfoQuery.Data {
      var _agreementInfo: AgreementInfoQuery.AgreementInfo? = null
      while(true) {
        // Index 0 is the position of "agreementInfo" in RESPONSE_NAMES; any other result ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agreementInfo = AgreementInfo.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return AgreementInfoQuery.Data(
        agreementInfo = _agreementInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgreementInfoQuery.Data) {
      writer.name("agreementInfo")
      AgreementInfo.obj().nullable().toJson(writer, customScalarAdapters, value.agreementInfo)
    }

    val RESPONSE_NAMES = listOf("agreementInfo")
  }

  object AgreementInfo : Adapter<AgreementInfoQuery.AgreementInfo> {
    /**
     * version is read as an Int, e.g. {"version": 2, "hintContent": "x"} yields agreementContent =
     * null, hintContent = "x", version = 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgreementInfoQuery.AgreementInfo {
      var _agreementContent: String? = null
      var _hintContent: String? = null
      var _version: Int? = null
      while(true) {
        // Branch numbers follow the order of RESPONSE_NAMES, so reordering that list alone would
        // put content into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agreementContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hintContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _version = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AgreementInfoQuery.AgreementInfo(
        agreementContent = _agreementContent,
        hintContent = _hintContent,
        version = _version
      )
    }

    /**
     * Writes agreementContent, hintContent and version in that fixed order, with nulls written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgreementInfoQuery.AgreementInfo) {
      writer.name("agreementContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agreementContent)
      writer.name("hintContent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hintContent)
      writer.name("version")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.version)
    }

    val RESPONSE_NAMES = listOf("agreementContent", "hintContent", "version")
  }
}
