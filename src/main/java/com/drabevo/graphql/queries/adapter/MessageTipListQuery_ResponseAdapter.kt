/*
 * Converts the JSON response of MessageTipListQuery into its Kotlin model objects and back, with
 * one adapter object for each nested selection. Reading starts at Data, which passes the
 * "MessageTipExchangeList" value to MessageTipExchangeList. Each element of its "items" array is
 * read by Item. Item hands its nested objects to Exchange_info, which leads down through
 * Item_info, Sku_info, Info, Duck and Media_avatar to Image, and to User_info_buy and
 * User_info_sell for the two nickname objects. Each fromJson and toJson handles only the fields
 * inside an object that is already open, because the obj() wrapper used by the parent opens and
 * closes the braces. Every field is nullable, so a field missing from the response stays null, and
 * no adapter keeps state between calls.
 */
package com.drabevo.graphql.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.drabevo.graphql.queries.MessageTipListQuery

// Response adapters for the GraphQL Queries in this file
object MessageTipListQuery_ResponseAdapter {
  // Data Adapter
  object Data : Adapter<MessageTipListQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches
     * below depend on this order; inserting a name ahead of an existing one shifts every later
     * branch.
     */
    val RESPONSE_NAMES = listOf<String>("MessageTipExchangeList")
    /**
     * Expects the reader to be positioned inside the root object already; this method does not
     * consume the enclosing braces.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.Data {
      // Starts as null, so a response without this key produces a Data whose list object is null
      // rather than an error.
      var _messageTipExchangeList: MessageTipListQuery.MessageTipExchangeList? = null
      // Keeps reading names until selectName gives a result that is not a listed index; if the key
      // appears twice, the later value overwrites the earlier one.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around MessageTipExchangeList.fromJson,
          // and nullable() turns a JSON null into a Kotlin null instead of trying to read it as an
          // object.
          0 -> _messageTipExchangeList = MessageTipExchangeList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.Data(
        messageTipExchangeList = _messageTipExchangeList
      )
    }

    /**
     * Writes only the name/value pair, not the surrounding braces, so the writer must already have
     * begun an object, as the obj() wrapper does for nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.Data) {
      writer.name("MessageTipExchangeList")
      // The nullable() wrapper writes a null messageTipExchangeList as JSON null, so the key is
      // still emitted.
      MessageTipExchangeList.obj().nullable().toJson(writer, customScalarAdapters, value.messageTipExchangeList)
    }
  }

  // MessageTipExchangeList Adapter
  object MessageTipExchangeList : Adapter<MessageTipListQuery.MessageTipExchangeList> {
    val RESPONSE_NAMES = listOf<String>("items")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.MessageTipExchangeList {
      // The outer nullable marks the list itself as optional, and the inner nullable marks each
      // entry as optional.
      var _items: List<MessageTipListQuery.Item?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading from the inside out, each element is an Item object that may be null, the
          // elements form a list, and the whole list may be null. For example, "items": [{"id":
          // "a"}, null] gives a two-element list whose second entry is null, while "items": null
          // gives a null list.
          0 -> _items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.MessageTipExchangeList(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.MessageTipExchangeList) {
      writer.name("items")
      // Uses the same chain as reading, so a list containing null entries is written back with
      // those nulls in the same positions.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  // Item Adapter
  object Item : Adapter<MessageTipListQuery.Item> {
    /**
     * Thirteen names, which the when in fromJson numbers 0 to 12 in exactly this order; for
     * example, "exchange_type" is index 3 and is read as an Int, while "id" is index 4 and is read
     * as a String.
     */
    val RESPONSE_NAMES = listOf<String>("create_time", "exchange_id", "exchange_info", "exchange_type", "id", "order_id", "status", "update_time", "user_id_buy", "user_id_sell", "user_info_buy", "user_info_sell", "yabi")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.Item {
      // Every field starts as null, and any name the response leaves out keeps that null in the
      // constructed Item.
      var _create_time: String? = null
      var _exchange_id: String? = null
      var _exchange_info: MessageTipListQuery.Exchange_info? = null
      var _exchange_type: Int? = null
      var _id: String? = null
      var _order_id: String? = null
      var _status: Int? = null
      var _update_time: String? = null
      var _user_id_buy: String? = null
      var _user_id_sell: String? = null
      var _user_info_buy: MessageTipListQuery.User_info_buy? = null
      var _user_info_sell: MessageTipListQuery.User_info_sell? = null
      var _yabi: String? = null
      // Fields may arrive in any order because each one is matched by its index, so the JSON order
      // does not need to follow RESPONSE_NAMES.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _exchange_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _exchange_info = Exchange_info.obj().nullable().fromJson(reader, customScalarAdapters)
          // exchange_type and status are the only Int fields of Item; every other scalar,
          // including the time and id fields and yabi, is read as a string.
          3 -> _exchange_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _order_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _user_id_buy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _user_id_sell = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The buyer and seller user objects have the same single nickname field, but separate
          // adapters decode them into separate model types.
          10 -> _user_info_buy = User_info_buy.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _user_info_sell = User_info_sell.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _yabi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Named arguments keep this call independent of the parameter order in the
      // MessageTipListQuery.Item constructor.
      return MessageTipListQuery.Item(
        create_time = _create_time,
        exchange_id = _exchange_id,
        exchange_info = _exchange_info,
        exchange_type = _exchange_type,
        id = _id,
        order_id = _order_id,
        status = _status,
        update_time = _update_time,
        user_id_buy = _user_id_buy,
        user_id_sell = _user_id_sell,
        user_info_buy = _user_info_buy,
        user_info_sell = _user_info_sell,
        yabi = _yabi
      )
    }

    /**
     * Always writes all thirteen keys in the order of RESPONSE_NAMES, emitting null for absent
     * values, so the output order does not depend on the order in which the fields were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.Item) {
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("exchange_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.exchange_id)
      writer.name("exchange_info")
      // obj() writes the nested object with its own braces, and a null value becomes a JSON null.
      Exchange_info.obj().nullable().toJson(writer, customScalarAdapters, value.exchange_info)
      writer.name("exchange_type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.exchange_type)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("order_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.order_id)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("update_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.update_time)
      writer.name("user_id_buy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id_buy)
      writer.name("user_id_sell")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id_sell)
      writer.name("user_info_buy")
      User_info_buy.obj().nullable().toJson(writer, customScalarAdapters, value.user_info_buy)
      writer.name("user_info_sell")
      User_info_sell.obj().nullable().toJson(writer, customScalarAdapters, value.user_info_sell)
      writer.name("yabi")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yabi)
    }
  }

  // Exchange_info Adapter
  object Exchange_info : Adapter<MessageTipListQuery.Exchange_info> {
    /**
     * The branch for index 0 reads price and the branch for index 1 reads item_info, so these two
     * names must stay in this order.
     */
    val RESPONSE_NAMES = listOf<String>("price", "item_info")
    /**
     * Reads a price held as a string and the nested item_info object, which is the first step of
     * the chain item_info, sku_info, info, duck.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.Exchange_info {
      var _price: String? = null
      var _item_info: MessageTipListQuery.Item_info? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _item_info = Item_info.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.Exchange_info(
        price = _price,
        item_info = _item_info
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.Exchange_info) {
      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("item_info")
      Item_info.obj().nullable().toJson(writer, customScalarAdapters, value.item_info)
    }
  }

  // Item_info Adapter
  object Item_info : Adapter<MessageTipListQuery.Item_info> {
    val RESPONSE_NAMES = listOf<String>("sku_info")
    /**
     * Item_info, Sku_info and Info each wrap a single nullable object field, so a null at any
     * level ends the chain and leaves every deeper value null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.Item_info {
      var _sku_info: MessageTipListQuery.Sku_info? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku_info = Sku_info.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.Item_info(
        sku_info = _sku_info
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.Item_info) {
      writer.name("sku_info")
      Sku_info.obj().nullable().toJson(writer, customScalarAdapters, value.sku_info)
    }
  }

  // Sku_info Adapter
  object Sku_info : Adapter<MessageTipListQuery.Sku_info> {
    val RESPONSE_NAMES = listOf<String>("info")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.Sku_info {
      var _info: MessageTipListQuery.Info? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.Sku_info(
        info = _info
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.Sku_info) {
      writer.name("info")
      Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  // Info Adapter
  object Info : Adapter<MessageTipListQuery.Info> {
    val RESPONSE_NAMES = listOf<String>("duck")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.Info {
      var _duck: MessageTipListQuery.Duck? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _duck = Duck.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.Info(
        duck = _duck
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.Info) {
      writer.name("duck")
      Duck.obj().nullable().toJson(writer, customScalarAdapters, value.duck)
    }
  }

  // Duck Adapter
  object Duck : Adapter<MessageTipListQuery.Duck> {
    /**
     * Duck mixes an object field and an Int, so index 0 must stay media_avatar and index 1 must
     * stay quality to match the branches below.
     */
    val RESPONSE_NAMES = listOf<String>("media_avatar", "quality")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.Duck {
      var _media_avatar: MessageTipListQuery.Media_avatar? = null
      var _quality: Int? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // media_avatar is a nested object whose image object holds the url string.
          0 -> _media_avatar = Media_avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _quality = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.Duck(
        media_avatar = _media_avatar,
        quality = _quality
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.Duck) {
      writer.name("media_avatar")
      Media_avatar.obj().nullable().toJson(writer, customScalarAdapters, value.media_avatar)
      writer.name("quality")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quality)
    }
  }

  // Media_avatar Adapter
  object Media_avatar : Adapter<MessageTipListQuery.Media_avatar> {
    val RESPONSE_NAMES = listOf<String>("image")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.Media_avatar {
      var _image: MessageTipListQuery.Image? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.Media_avatar(
        image = _image
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.Media_avatar) {
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  // Image Adapter
  object Image : Adapter<MessageTipListQuery.Image> {
    /**
     * Image is the deepest adapter; reaching its url from Data passes through
     * MessageTipExchangeList, Item, Exchange_info, Item_info, Sku_info, Info, Duck and
     * Media_avatar.
     */
    val RESPONSE_NAMES = listOf<String>("url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.Image {
      var _url: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.Image(
        url = _url
      )
    }

    /**
     * Writes url as a string or as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.Image) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  // User_info_buy Adapter
  object User_info_buy : Adapter<MessageTipListQuery.User_info_buy> {
    /**
     * This list has the same content as the one in User_info_sell, but each adapter keeps its own
     * copy.
     */
    val RESPONSE_NAMES = listOf<String>("nickname")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.User_info_buy {
      var _nickname: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.User_info_buy(
        nickname = _nickname
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.User_info_buy) {
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }

  // User_info_sell Adapter
  object User_info_sell : Adapter<MessageTipListQuery.User_info_sell> {
    /**
     * Editing this list changes only seller parsing, because the buyer adapter reads from its own
     * list.
     */
    val RESPONSE_NAMES = listOf<String>("nickname")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageTipListQuery.User_info_sell {
      var _nickname: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MessageTipListQuery.User_info_sell(
        nickname = _nickname
      )
    }

    /**
     * The output has the same shape as User_info_buy's: a single nickname key holding a string or
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageTipListQuery.User_info_sell) {
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
