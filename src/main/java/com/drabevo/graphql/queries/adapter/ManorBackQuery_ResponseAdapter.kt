/*
 * Converts the JSON response of ManorBackQuery to and from a tree of ManorBackQuery models, nested
 * as Data, BlindConfig, Background, Media, then Image and Lottie. Each adapter reads keys in a
 * loop, matches each key by its position in its own RESPONSE_NAMES list and keeps the value in a
 * local until the loop ends, then builds the model in one constructor call. Nested objects go
 * through obj() and nullable(), so each level hands off to the next adapter and a JSON null yields
 * null. toJson walks the same path back, writing every field name, including those whose value is
 * null.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.ManorBackQuery

object ManorBackQuery_ResponseAdapter {
  object Data : Adapter<ManorBackQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ManorBackQuery.Data {
      var _blindConfig: ManorBackQuery.BlindConfig? = null
      while(true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, and any other result
        // breaks the loop. A key missing from the response leaves its local at null, and a key
        // that appears twice keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blindConfig = BlindConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ManorBackQuery.Data(
        blindConfig = _blindConfig
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ManorBackQuery.Data) {
      // The key is capitalized to match RESPONSE_NAMES, while the Kotlin property is blindConfig.
      // Changing one key without the other means JSON written here no longer fills this field when
      // read back.
      writer.name("BlindConfig")
      BlindConfig.obj().nullable().toJson(writer, customScalarAdapters, value.blindConfig)

    }

    /**
     * Index 0 in this list must stay aligned with the 0 branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("BlindConfig")
  }

  object BlindConfig : Adapter<ManorBackQuery.BlindConfig> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ManorBackQuery.BlindConfig {
      var _background: ManorBackQuery.Background? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the Background adapter read a whole JSON object, and nullable() turns a
          // JSON null into a null background.
          0 -> _background = Background.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ManorBackQuery.BlindConfig(
        background = _background
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ManorBackQuery.BlindConfig) {
      writer.name("background")
      Background.obj().nullable().toJson(writer, customScalarAdapters, value.background)

    }

    val RESPONSE_NAMES: List<String> = listOf("background")
  }

  object Background : Adapter<ManorBackQuery.Background> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ManorBackQuery.Background {
      var _id: String? = null
      var _media: ManorBackQuery.Media? = null
      var _name: String? = null
      var _type: Int? = null
      while(true) {
        // Example: for the key "name", selectName returns 2 because "name" is the third entry of
        // RESPONSE_NAMES, so the value lands in _name. Reordering that list without renumbering
        // these branches would put values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields never seen in the JSON are still null here, so an empty object {} yields a
      // Background with all four values null.
      return ManorBackQuery.Background(
        id = _id
        ,
        media = _media
        ,
        name = _name
        ,
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ManorBackQuery.Background) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      // A null media is still written, as the key followed by a JSON null, because nullable()
      // handles the null value.
      writer.name("media")
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)

    }

    /**
     * The order of this list sets the indices that fromJson matches: id 0, media 1, name 2, type
     * 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "media", "name", "type")
  }

  object Media : Adapter<ManorBackQuery.Media> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ManorBackQuery.Media {
      var _image: ManorBackQuery.Image? = null
      var _lottie: ManorBackQuery.Lottie? = null
      var _type: Int? = null
      while(true) {
        // Nothing here ties type to which of image and lottie is present. Each of the three is
        // read on its own and may be null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lottie = Lottie.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ManorBackQuery.Media(
        image = _image
        ,
        lottie = _lottie
        ,
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ManorBackQuery.Media) {
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("lottie")
      Lottie.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)

      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)

    }

    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")
  }

  /**
   * Image and Lottie below each have a single url field and are read the same way. They differ
   * only in the model type they build.
   */
  object Image : Adapter<ManorBackQuery.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ManorBackQuery.Image {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ManorBackQuery.Image(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ManorBackQuery.Image) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }

  object Lottie : Adapter<ManorBackQuery.Lottie> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ManorBackQuery.Lottie {
      var _url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ManorBackQuery.Lottie(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ManorBackQuery.Lottie) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }
}
