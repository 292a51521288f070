/*
 * Converts the JSON response of ChatBubbleQuery into its typed result tree, and writes that tree
 * back out, one adapter object per level: Data, ChatBubble, Item, then Image_left and Image_right.
 * Reading runs from the top down. Each fromJson keeps track of which field names have turned up
 * and hands each nested value to the next adapter, wrapped with obj(), nullable() and list() as
 * its shape requires. Writing follows the same path through toJson. Every field is nullable, so a
 * missing or null JSON value becomes a null property rather than an error.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.ChatBubbleQuery

object ChatBubbleQuery_ResponseAdapter {
  object Data: Adapter<ChatBubbleQuery.Data> {
    /**
     * The position of each name in this list is the number that selectName returns, and the when
     * branch with that number reads the value. The list and the branches must therefore be
     * reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf("chatBubble")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatBubbleQuery.Data {
      var _chatBubble: ChatBubbleQuery.ChatBubble? = null
      // The loop keeps asking selectName for the next known field. Any index that is not a listed
      // branch ends the loop. If "chatBubble" never appears, _chatBubble stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps ChatBubble so that the nested JSON object is entered and left around its
          // fields. nullable() accepts a JSON null here.
          0 -> _chatBubble = ChatBubble.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChatBubbleQuery.Data(
        chatBubble = _chatBubble
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatBubbleQuery.Data) {
      // The name is always written, even when the value is null. The nullable wrapper then writes
      // a JSON null, so the output always contains the "chatBubble" key.
      writer.name("chatBubble")
      ChatBubble.obj().nullable().toJson(writer, customScalarAdapters, value.chatBubble)
    }
  }

  object ChatBubble: Adapter<ChatBubbleQuery.ChatBubble> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatBubbleQuery.ChatBubble {
      var _items: List<ChatBubbleQuery.Item?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from the outside in: the whole list may be null, and each element
          // may be null. For example, "items": [null, {"id": "a"}] gives a two-element list whose
          // first entry is null and whose second is an Item with only id set.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ChatBubbleQuery.ChatBubble(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatBubbleQuery.ChatBubble) {
      writer.name("items")
      // This uses the same wrapper chain as reading, so a null list is written as null and null
      // elements stay in place inside the array.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item: Adapter<ChatBubbleQuery.Item> {
    /**
     * There are six names, matched to branches 0 to 5 in fromJson. Any new field needs a name
     * here, a branch with the same index, a local variable and a constructor argument.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "image_left", "image_right", "quote_bg_color", "quote_text_color", "text_color")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatBubbleQuery.Item {
      var _id: String? = null
      var _image_left: ChatBubbleQuery.Image_left? = null
      var _image_right: ChatBubbleQuery.Image_right? = null
      var _quote_bg_color: String? = null
      var _quote_text_color: String? = null
      var _text_color: String? = null
      // The branches can fire in any order that the JSON object presents its keys, because each
      // one only assigns its own local. A key that never appears leaves its local null.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each image is a nested object read by its own adapter. The two images share one field
          // layout but produce different types.
          1 -> _image_left = Image_left.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _image_right = Image_right.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _quote_bg_color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _quote_text_color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _text_color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The result is built only after the loop ends, so every field reflects the last value read
      // for its key.
      return ChatBubbleQuery.Item(
        id = _id,
        image_left = _image_left,
        image_right = _image_right,
        quote_bg_color = _quote_bg_color,
        quote_text_color = _quote_text_color,
        text_color = _text_color
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatBubbleQuery.Item) {
      // Keys are written in RESPONSE_NAMES order, and nulls are written explicitly, so reading
      // this output back yields an equal Item.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image_left")
      Image_left.obj().nullable().toJson(writer, customScalarAdapters, value.image_left)
      writer.name("image_right")
      Image_right.obj().nullable().toJson(writer, customScalarAdapters, value.image_right)
      writer.name("quote_bg_color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quote_bg_color)
      writer.name("quote_text_color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.quote_text_color)
      writer.name("text_color")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text_color)
    }
  }

  object Image_left: Adapter<ChatBubbleQuery.Image_left> {
    /**
     * There are nine names. The eight numeric ones map to indices 0 to 7 and are read as Double,
     * and url at index 8 is read as a String.
     */
    val RESPONSE_NAMES: List<String> = listOf("cap_inset_bottom", "cap_inset_left", "cap_inset_right", "cap_inset_top", "extra_bottom", "extra_left", "extra_right", "extra_top", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatBubbleQuery.Image_left {
      var _cap_inset_bottom: Double? = null
      var _cap_inset_left: Double? = null
      var _cap_inset_right: Double? = null
      var _cap_inset_top: Double? = null
      var _extra_bottom: Double? = null
      var _extra_left: Double? = null
      var _extra_right: Double? = null
      var _extra_top: Double? = null
      var _url: String? = null
      // This uses the same selectName loop as the other adapters. For example, {"url": "x",
      // "cap_inset_top": 4} sets _url on branch 8 and _cap_inset_top to 4.0 on branch 3, and
      // leaves the other seven fields null.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cap_inset_bottom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cap_inset_left = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cap_inset_right = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _cap_inset_top = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _extra_bottom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _extra_left = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _extra_right = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _extra_top = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The constructor uses named arguments, so the order of parameters here does not need to
      // match RESPONSE_NAMES.
      return ChatBubbleQuery.Image_left(
        cap_inset_bottom = _cap_inset_bottom,
        cap_inset_left = _cap_inset_left,
        cap_inset_right = _cap_inset_right,
        cap_inset_top = _cap_inset_top,
        extra_bottom = _extra_bottom,
        extra_left = _extra_left,
        extra_right = _extra_right,
        extra_top = _extra_top,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatBubbleQuery.Image_left) {
      // Each numeric field goes through NullableDoubleAdapter, so a null inset is written as a
      // JSON null rather than left out.
      writer.name("cap_inset_bottom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cap_inset_bottom)
      writer.name("cap_inset_left")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cap_inset_left)
      writer.name("cap_inset_right")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cap_inset_right)
      writer.name("cap_inset_top")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cap_inset_top)
      writer.name("extra_bottom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.extra_bottom)
      writer.name("extra_left")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.extra_left)
      writer.name("extra_right")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.extra_right)
      writer.name("extra_top")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.extra_top)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Image_right: Adapter<ChatBubbleQuery.Image_right> {
    /**
     * This list and the matching branches in fromJson are identical to those of Image_left. A
     * change to one image layout has to be repeated here for the two to stay alike.
     */
    val RESPONSE_NAMES: List<String> = listOf("cap_inset_bottom", "cap_inset_left", "cap_inset_right", "cap_inset_top", "extra_bottom", "extra_left", "extra_right", "extra_top", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatBubbleQuery.Image_right {
      var _cap_inset_bottom: Double? = null
      var _cap_inset_left: Double? = null
      var _cap_inset_right: Double? = null
      var _cap_inset_top: Double? = null
      var _extra_bottom: Double? = null
      var _extra_left: Double? = null
      var _extra_right: Double? = null
      var _extra_top: Double? = null
      var _url: String? = null
      // Unknown keys and the end of the object both fall to the else branch. Fields that are
      // absent come out as null Doubles or a null url.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cap_inset_bottom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cap_inset_left = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cap_inset_right = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _cap_inset_top = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _extra_bottom = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _extra_left = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _extra_right = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _extra_top = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // This builds the right-side image with the same nine values that Image_left collects, but
      // returns the Image_right type.
      return ChatBubbleQuery.Image_right(
        cap_inset_bottom = _cap_inset_bottom,
        cap_inset_left = _cap_inset_left,
        cap_inset_right = _cap_inset_right,
        cap_inset_top = _cap_inset_top,
        extra_bottom = _extra_bottom,
        extra_left = _extra_left,
        extra_right = _extra_right,
        extra_top = _extra_top,
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatBubbleQuery.Image_right) {
      // The key order matches RESPONSE_NAMES, and null values are written explicitly, mirroring
      // toJson in Image_left.
      writer.name("cap_inset_bottom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cap_inset_bottom)
      writer.name("cap_inset_left")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cap_inset_left)
      writer.name("cap_inset_right")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cap_inset_right)
      writer.name("cap_inset_top")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cap_inset_top)
      writer.name("extra_bottom")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.extra_bottom)
      writer.name("extra_left")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.extra_left)
      writer.name("extra_right")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.extra_right)
      writer.name("extra_top")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.extra_top)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
