/*
 * Converts the JSON response of the version query into VersionInfoQuery.Data and VersionInfo
 * objects and back, through Apollo's Adapter interface. Data handles the single top-level key
 * "VersionInfo" and hands its object to the VersionInfo adapter, which reads eleven nullable
 * integer fields. Reading accepts keys in any order and leaves missing ones null; writing emits
 * every key in RESPONSE_NAMES order, each as a number or JSON null. The obj() wrapper opens and
 * closes each JSON object, so these methods only touch the fields inside it.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.VersionInfoQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object VersionInfoQuery_ResponseAdapter {
  object Data : Adapter<VersionInfoQuery.Data> {
    /**
     * The JSON key is capitalised while the Kotlin property is versionInfo; matching is exact, so
     * a key spelled "versionInfo" would not select index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("VersionInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VersionInfoQuery.Data {
      // Remains null when the key is absent or holds JSON null.
      var versionInfo: VersionInfoQuery.VersionInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() handles a JSON null before the VersionInfo adapter runs, and obj() reads
          // the object braces around it.
          0 -> versionInfo = VersionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VersionInfoQuery.Data(
        versionInfo = versionInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VersionInfoQuery.Data) {
      // Writes the capitalised key so the output matches what fromJson selects.
      writer.name("VersionInfo")
      VersionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.versionInfo)
    }
  }

  object VersionInfo : Adapter<VersionInfoQuery.VersionInfo> {
    /**
     * Eleven names, indices 0 through 10, each matched to the branch with the same number below;
     * every one is read as a nullable Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("c_a_f", "b_a_f", "c_a", "b_a", "c_a_huawei", "c_a_oppo", "c_a_vivo", "c_a_xiaomi", "g_m", "u_s", "u_t")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VersionInfoQuery.VersionInfo {
      // Every field starts null and keeps that value unless its key appears in the object.
      var c_a_f: Int? = null
      var b_a_f: Int? = null
      var c_a: Int? = null
      var b_a: Int? = null
      var c_a_huawei: Int? = null
      var c_a_oppo: Int? = null
      var c_a_vivo: Int? = null
      var c_a_xiaomi: Int? = null
      var g_m: Int? = null
      var u_s: Int? = null
      var u_t: Int? = null
      while(true) {
        // Each branch assigns only its own variable, so key order does not matter; for example
        // {"u_t":3,"c_a":1} sets u_t through index 10, then c_a through index 2, and leaves the
        // other nine null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> c_a_f = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> b_a_f = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> c_a = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> b_a = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> c_a_huawei = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> c_a_oppo = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> c_a_vivo = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> c_a_xiaomi = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> g_m = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> u_s = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> u_t = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments are used, so the order here need not follow the when branches.
      return VersionInfoQuery.VersionInfo(
        c_a_f = c_a_f,
        b_a_f = b_a_f,
        c_a = c_a,
        b_a = b_a,
        c_a_huawei = c_a_huawei,
        c_a_oppo = c_a_oppo,
        c_a_vivo = c_a_vivo,
        c_a_xiaomi = c_a_xiaomi,
        g_m = g_m,
        u_s = u_s,
        u_t = u_t
      )
    }

    /**
     * Writes all eleven keys in RESPONSE_NAMES order, so writing a parsed value yields every key,
     * with null for any the original response omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VersionInfoQuery.VersionInfo) {
      writer.name("c_a_f")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.c_a_f)
      writer.name("b_a_f")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.b_a_f)
      writer.name("c_a")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.c_a)
      writer.name("b_a")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.b_a)
      writer.name("c_a_huawei")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.c_a_huawei)
      writer.name("c_a_oppo")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.c_a_oppo)
      writer.name("c_a_vivo")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.c_a_vivo)
      writer.name("c_a_xiaomi")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.c_a_xiaomi)
      writer.name("g_m")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.g_m)
      writer.name("u_s")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.u_s)
      writer.name("u_t")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.u_t)
    }
  }
}
