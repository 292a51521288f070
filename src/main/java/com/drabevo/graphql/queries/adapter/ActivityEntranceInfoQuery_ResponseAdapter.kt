/*
 * Converts the JSON response of ActivityEntranceInfoQuery into its generated Kotlin objects and
 * back, with one adapter object for each nested selection level. Data.fromJson reads the top-level
 * field and hands the nested object to ActivityEntranceInfo. That adapter in turn hands
 * close_image and entrance_image to Close_image and Entrance_image. Each reader loops over field
 * names, fills local nullable variables and builds the result once the loop breaks, so any field
 * absent from the JSON comes out as null. Each writer emits names and values in a fixed order and
 * relies on the obj() wrapper, or its caller, for the surrounding braces.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.ActivityEntranceInfoQuery

object ActivityEntranceInfoQuery_ResponseAdapter {
  object Data : Adapter<ActivityEntranceInfoQuery.Data> {
    /**
     * A missing field and a JSON null give the same result, e.g. {"activityEntranceInfo": null}
     * yields Data(activityEntranceInfo = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityEntranceInfoQuery.Data {
      var _activityEntranceInfo: ActivityEntranceInfoQuery.ActivityEntranceInfo? = null
      while(true) {
        // selectName gives the position of the current field name within RESPONSE_NAMES, so each
        // branch number must match that list's order; any result without a branch ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around ActivityEntranceInfo.fromJson,
          // and nullable() returns null for a JSON null instead of calling it; if the field
          // appears twice, the later value replaces the earlier one.
          0 -> _activityEntranceInfo = ActivityEntranceInfo.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return ActivityEntranceInfoQuery.Data(
        activityEntranceInfo = _activityEntranceInfo
      )
    }

    /**
     * Writes only the field name and value, not the enclosing braces, so the writer must already
     * be inside an object when this is called directly.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityEntranceInfoQuery.Data) {
      writer.name("activityEntranceInfo")
      ActivityEntranceInfo.obj().nullable().toJson(writer, customScalarAdapters, value.activityEntranceInfo)
    }

    /**
     * These strings must match the response keys exactly, since a key that matches none of them
     * never reaches a branch.
     */
    val RESPONSE_NAMES = listOf("activityEntranceInfo")
  }

  object ActivityEntranceInfo : Adapter<ActivityEntranceInfoQuery.ActivityEntranceInfo> {
    /**
     * The seven fields are accepted in whatever order the JSON gives them: numbers go through the
     * int and double adapters, and images go through the nested adapters below; e.g. a response
     * with only {"id": 3} produces id = 3 and null for the other six.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityEntranceInfoQuery.ActivityEntranceInfo {
      var _id: Int? = null
      var _path_ios: String? = null
      var _path_android: String? = null
      var _vertiacal_offset: Double? = null
      var _horizontal_space: Double? = null
      var _close_image: ActivityEntranceInfoQuery.Close_image? = null
      var _entrance_image: ActivityEntranceInfoQuery.Entrance_image? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _path_ios = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _path_android = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _vertiacal_offset = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _horizontal_space = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Both image fields have the same url, width and height shape, but each has its own
          // adapter because they are separate generated classes.
          5 -> _close_image = Close_image.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _entrance_image = Entrance_image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActivityEntranceInfoQuery.ActivityEntranceInfo(
        id = _id,
        path_ios = _path_ios,
        path_android = _path_android,
        vertiacal_offset = _vertiacal_offset,
        horizontal_space = _horizontal_space,
        close_image = _close_image,
        entrance_image = _entrance_image
      )
    }

    /**
     * Output order is always id, path_ios, path_android, vertiacal_offset, horizontal_space,
     * close_image, entrance_image, whatever order the fields were read in; null values are written
     * as JSON null rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityEntranceInfoQuery.ActivityEntranceInfo) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("path_ios")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path_ios)
      writer.name("path_android")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path_android)
      writer.name("vertiacal_offset")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.vertiacal_offset)
      writer.name("horizontal_space")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.horizontal_space)
      writer.name("close_image")
      Close_image.obj().nullable().toJson(writer, customScalarAdapters, value.close_image)
      writer.name("entrance_image")
      Entrance_image.obj().nullable().toJson(writer, customScalarAdapters, value.entrance_image)
    }

    /**
     * Index i here must be the when branch i above, e.g. "close_image" at index 5 routes to the
     * Close_image adapter.
     */
    val RESPONSE_NAMES = listOf("id", "path_ios", "path_android", "vertiacal_offset", "horizontal_space", "close_image", "entrance_image")
  }

  object Close_image : Adapter<ActivityEntranceInfoQuery.Close_image> {
    /**
     * Reads url, width and height, e.g. {"url":"a.png","width":40} gives Close_image(url =
     * "a.png", width = 40, height = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityEntranceInfoQuery.Close_image {
      var _url: String? = null
      var _width: Int? = null
      var _height: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActivityEntranceInfoQuery.Close_image(
        url = _url,
        width = _width,
        height = _height
      )
    }

    /**
     * Writes url, width and height in that order; a null width is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityEntranceInfoQuery.Close_image) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }

    val RESPONSE_NAMES = listOf("url", "width", "height")
  }

  object Entrance_image : Adapter<ActivityEntranceInfoQuery.Entrance_image> {
    /**
     * Reads the same three keys as Close_image.fromJson but builds an Entrance_image, so changes
     * to the image shape need edits in both adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityEntranceInfoQuery.Entrance_image {
      var _url: String? = null
      var _width: Int? = null
      var _height: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActivityEntranceInfoQuery.Entrance_image(
        url = _url,
        width = _width,
        height = _height
      )
    }

    /**
     * Mirrors Close_image.toJson field for field, with the same fixed order and null handling.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityEntranceInfoQuery.Entrance_image) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
    }

    val RESPONSE_NAMES = listOf("url", "width", "height")
  }
}
