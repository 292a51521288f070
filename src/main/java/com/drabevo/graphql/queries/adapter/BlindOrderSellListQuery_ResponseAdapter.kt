/*
 * Converts the JSON response of the BlindOrderSellList query into nested query model objects, and
 * writes such objects back to JSON. Parsing starts at Data, which reads the one root key and
 * passes its object to BlindOrderSellList. Its items array feeds Item, which descends through
 * Item_info into Info and Sku_info and on to the Image and Lottie leaves. Every fromJson keeps one
 * local per field, fills keys in whatever order they arrive and builds the model only after the
 * object ends, so absent keys stay null. Every toJson writes all fields in RESPONSE_NAMES order,
 * nulls included, and no adapter holds mutable state.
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

/**
 * Holds every adapter as a nested object, and the adapters refer to one another by these short
 * names inside .obj() chains. Renaming or removing an object means updating each chain that wraps
 * it. customScalarAdapters is handed down unchanged at each level; every field type here is a
 * built-in Int, String or nested object, so nothing in this tree reads from it.
 */
object BlindOrderSellListQuery_ResponseAdapter {
  /**
   * Root adapter. Every nested adapter is wrapped in obj() before use, which opens and closes its
   * JSON object, but Data is not wrapped anywhere here. Its fromJson therefore expects the reader
   * to be inside the root object already, and its toJson expects the caller to have opened an
   * object on the writer. Neither method begins or ends one itself.
   */
  object Data :
      Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Data> {
    /**
     * The wire key is capitalised, while the model property is blindOrderSellList. This list holds
     * the wire spelling, and selectName returns 0 for it, which picks the only branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "BlindOrderSellList",
    )

    /**
     * Reads keys until selectName returns something other than 0. Worked case:
     * {"BlindOrderSellList": null} passes through the nullable wrapper and yields
     * Data(blindOrderSellList = null). An object with no such key gives the same result, so the
     * two cases cannot be told apart afterwards.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Data {
      var blindOrderSellList: com.drabevo.graphql.queries.BlindOrderSellListQuery.BlindOrderSellList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around BlindOrderSellList.fromJson, and
          // nullable() returns Kotlin null for a JSON null instead of handing it to the object
          // reader. If the key appears twice, the later value replaces the earlier one.
          0 -> blindOrderSellList = BlindOrderSellList.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // The model is constructed only after the loop, so it is never built half-filled. If a
      // nested read throws, the exception leaves this method and no Data is returned.
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Data(
        blindOrderSellList = blindOrderSellList
      )
    }

    /**
     * Mirrors fromJson: it writes the name, then the value through the same wrapper chain. A null
     * property therefore comes out as an explicit JSON null under the key, not as an omitted key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Data) {
      writer.name("BlindOrderSellList")
      // The nested object's braces are written by obj() inside this chain; this method only
      // supplies the name that precedes them.
      BlindOrderSellList.obj().nullable().toJson(writer, customScalarAdapters, value.blindOrderSellList)
    }
  }

  /**
   * Middle layer holding just the items array. The model type List<Item?>? allows both the array
   * itself and each of its elements to be null, and the adapter chain below matches that exactly.
   */
  object BlindOrderSellList :
      Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.BlindOrderSellList> {
    /**
     * One name, index 0. Keys other than items inside this object are passed over by the reader
     * and never reach the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "items",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.BlindOrderSellList {
      var items: List<com.drabevo.graphql.queries.BlindOrderSellListQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapper order matters and reads inside out: obj() parses one object, nullable() admits
          // null elements, list() iterates the array and the outer nullable() admits a null array.
          // Worked case: [null, {"id": "7"}] gives a two-element list whose first entry is null
          // and whose second has id = "7". An empty array gives an empty list, not null.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // items keeps whatever the last items key held. A missing key gives null, which callers must
      // handle separately from an empty list.
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.BlindOrderSellList(
        items = items
      )
    }

    /**
     * Writes items with the same four-layer chain used for reading. A null list is written as JSON
     * null, and null elements stay in place inside the array, so positions survive a round trip.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.BlindOrderSellList) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one element of items; with 17 keys it is the widest object here. Ids, timestamps,
   * item_index, fund_id and yabi are kept as strings, and category_id, status and type are Ints.
   * item_info, user_info_buy and user_info_sell are nested objects parsed by their own adapters.
   */
  object Item : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Item> {
    /**
     * A name's position in this list is the number its when branch in fromJson matches, for
     * example status at 9 and yabi at 16. Inserting, removing or reordering a name requires
     * renumbering those branches, or values land in the wrong local. toJson writes by literal
     * name, so it does not depend on these indices.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "category_id",
      "create_time",
      "fund_id",
      "id",
      "item_id",
      "item_index",
      "item_info",
      "sku_id",
      "spu_id",
      "status",
      "type",
      "update_time",
      "user_id_buy",
      "user_id_sell",
      "user_info_buy",
      "user_info_sell",
      "yabi",
    )

    /**
     * Worked case: for {"status": 2, "id": "7"}, selectName yields 9 and then 3, assigning status
     * = 2 and id = "7". When no listed key remains, the loop breaks and the other fifteen fields
     * are built as null. Key order in the input does not affect the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Item {
      var category_id: Int? = null
      var create_time: String? = null
      var fund_id: String? = null
      var id: String? = null
      var item_id: String? = null
      var item_index: String? = null
      var item_info: com.drabevo.graphql.queries.BlindOrderSellListQuery.Item_info? = null
      var sku_id: String? = null
      var spu_id: String? = null
      var status: Int? = null
      var type: Int? = null
      var update_time: String? = null
      var user_id_buy: String? = null
      var user_id_sell: String? = null
      var user_info_buy: com.drabevo.graphql.queries.BlindOrderSellListQuery.User_info_buy? = null
      var user_info_sell: com.drabevo.graphql.queries.BlindOrderSellListQuery.User_info_sell? = null
      var yabi: String? = null
      // The loop runs once per recognised key. The else branch is its only exit and is taken when
      // selectName returns a value outside 0..16, which the reader does when the object holds no
      // further listed key. Unlisted keys are passed over by the reader, not by this loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // category_id, status and type go through NullableIntAdapter, so a present value must be
          // a JSON number. Nothing here widens or clamps it; a quoted number or a value outside
          // Int range is left to the reader's integer parsing.
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          // create_time and update_time are kept as raw strings. No date parsing or format check
          // happens in this adapter, so callers receive exactly the text the response held.
          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> fund_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> item_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          5 -> item_index = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // item_info descends into Item_info through obj().nullable(). A JSON null here yields
          // null without entering Item_info.fromJson at all.
          6 -> item_info = Item_info.obj().nullable().fromJson(reader,
              customScalarAdapters)

          7 -> sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          8 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          9 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          10 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          11 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          12 -> user_id_buy = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          13 -> user_id_sell = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // Buyer and seller info use two separate adapters, User_info_buy and User_info_sell.
          // They read the same six keys but build different model types, so one cannot be passed
          // where the other is expected.
          14 -> user_info_buy = User_info_buy.obj().nullable().fromJson(reader,
              customScalarAdapters)

          15 -> user_info_sell = User_info_sell.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // yabi is read as a string like fund_id and the ids, so no numeric range or format check
          // applies to it here.
          16 -> yabi = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // All 17 constructor arguments are named, so the order of the locals above need not match
      // the model's parameter order. A key that never appeared leaves its argument null.
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Item(
        category_id = category_id,
        create_time = create_time,
        fund_id = fund_id,
        id = id,
        item_id = item_id,
        item_index = item_index,
        item_info = item_info,
        sku_id = sku_id,
        spu_id = spu_id,
        status = status,
        type = type,
        update_time = update_time,
        user_id_buy = user_id_buy,
        user_id_sell = user_id_sell,
        user_info_buy = user_info_buy,
        user_info_sell = user_info_sell,
        yabi = yabi
      )
    }

    /**
     * Emits all 17 keys in list order, including those whose value is null. Serialising a parsed
     * Item can therefore add explicit nulls for keys that were absent in the input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Item) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("fund_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fund_id)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("item_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.item_id)
      writer.name("item_index")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.item_index)
      writer.name("item_info")
      // The nested item_info object is written through obj().nullable(), which opens and closes
      // its braces or writes null. The user_info objects below are handled the same way.
      Item_info.obj().nullable().toJson(writer, customScalarAdapters, value.item_info)
      writer.name("sku_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku_id)
      writer.name("spu_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.spu_id)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("update_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.update_time)
      writer.name("user_id_buy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id_buy)
      writer.name("user_id_sell")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id_sell)
      writer.name("user_info_buy")
      User_info_buy.obj().nullable().toJson(writer, customScalarAdapters,
          value.user_info_buy)
      writer.name("user_info_sell")
      User_info_sell.obj().nullable().toJson(writer, customScalarAdapters,
          value.user_info_sell)
      writer.name("yabi")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yabi)
    }
  }

  /**
   * Reads the item_info object of an Item. It holds two further nested objects, info and sku_info,
   * and keeps separate Int item_status and sale_status values alongside status. Its position key
   * is named index, not item_index as on Item.
   */
  object Item_info : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Item_info> {
    /**
     * Thirteen names for branches 0 to 12. This list is separate from Item's even where names
     * coincide, so category_id here is index 0 of this list only.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "category_id",
      "create_time",
      "id",
      "index",
      "info",
      "item_status",
      "sale_status",
      "sku_id",
      "sku_info",
      "spu_id",
      "status",
      "update_time",
      "user_id",
    )

    /**
     * Same loop shape as Item: locals start null, each recognised key overwrites its local, and a
     * repeated key keeps its last value. Worked case: {"item_status": 1, "sale_status": 0} makes
     * selectName yield 5 and then 6, giving item_status = 1 and sale_status = 0 with everything
     * else null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Item_info {
      var category_id: Int? = null
      var create_time: String? = null
      var id: String? = null
      var index: String? = null
      var info: com.drabevo.graphql.queries.BlindOrderSellListQuery.Info? = null
      var item_status: Int? = null
      var sale_status: Int? = null
      var sku_id: String? = null
      var sku_info: com.drabevo.graphql.queries.BlindOrderSellListQuery.Sku_info? = null
      var spu_id: String? = null
      var status: Int? = null
      var update_time: String? = null
      var user_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> index = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // info is parsed by Info, the seven-key shape. Sku_info also has a key named info, but
          // it is parsed by Info1, a different model type with thirteen keys, so the two adapters
          // must not be swapped.
          4 -> info = Info.obj().nullable().fromJson(reader, customScalarAdapters)

          5 -> item_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          6 -> sale_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          7 -> sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // sku_info leads into the deeper branch of the tree: Sku_info, then Info1, then the
          // media adapters and finally their Image and Lottie leaves.
          8 -> sku_info = Sku_info.obj().nullable().fromJson(reader,
              customScalarAdapters)

          9 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          10 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          11 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          12 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Built only after the loop ends. The thirteen named arguments leave the declaration order
      // of the locals free.
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Item_info(
        category_id = category_id,
        create_time = create_time,
        id = id,
        index = index,
        info = info,
        item_status = item_status,
        sale_status = sale_status,
        sku_id = sku_id,
        sku_info = sku_info,
        spu_id = spu_id,
        status = status,
        update_time = update_time,
        user_id = user_id
      )
    }

    /**
     * Writes the 13 keys in list order. The nested info and sku_info values each go through
     * obj().nullable(), so each is either a full object or an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Item_info) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("index")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.index)
      writer.name("info")
      Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)
      writer.name("item_status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.item_status)
      writer.name("sale_status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sale_status)
      writer.name("sku_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku_id)
      writer.name("sku_info")
      Sku_info.obj().nullable().toJson(writer, customScalarAdapters, value.sku_info)
      writer.name("spu_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.spu_id)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("update_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.update_time)
      writer.name("user_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    }
  }

  /**
   * Reads Item_info.info. Five of its seven keys are nested objects. fund_type and price are
   * strings, so price stays as text, and any arithmetic on it needs parsing outside this adapter.
   */
  object Info : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Info> {
    /**
     * Branches 0 to 6 in fromJson follow this order. coupon_code and coupon_code_raffle_ticket map
     * to two distinct adapters even though both read only a code key.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "avatar_frame",
      "coupon_code",
      "coupon_code_raffle_ticket",
      "duck",
      "fund_type",
      "price",
      "title",
    )

    /**
     * Worked case: for {"duck": null, "price": "10"}, selectName yields 3 and then 5. duck stays
     * null through its nullable wrapper, and price becomes the string "10"; the other five fields
     * are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Info {
      var avatar_frame: com.drabevo.graphql.queries.BlindOrderSellListQuery.Avatar_frame? = null
      var coupon_code: com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code? = null
      var coupon_code_raffle_ticket: com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code_raffle_ticket? = null
      var duck: com.drabevo.graphql.queries.BlindOrderSellListQuery.Duck? = null
      var fund_type: String? = null
      var price: String? = null
      var title: com.drabevo.graphql.queries.BlindOrderSellListQuery.Title? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatar_frame = Avatar_frame.obj().nullable().fromJson(reader,
              customScalarAdapters)

          1 -> coupon_code = Coupon_code.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // This key uses Coupon_code_raffle_ticket, not Coupon_code. Both read a code string, but
          // they build different model types, so the adapters are not interchangeable.
          2 -> coupon_code_raffle_ticket =
              Coupon_code_raffle_ticket.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // duck holds an optional attributes array parsed by Duck. This branch only decides
          // whether the duck object itself is present or null.
          3 -> duck = Duck.obj().nullable().fromJson(reader, customScalarAdapters)

          4 -> fund_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          5 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          6 -> title = Title.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Seven named arguments; any key that did not appear in the object stays null in the model.
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Info(
        avatar_frame = avatar_frame,
        coupon_code = coupon_code,
        coupon_code_raffle_ticket = coupon_code_raffle_ticket,
        duck = duck,
        fund_type = fund_type,
        price = price,
        title = title
      )
    }

    /**
     * Writes the seven keys in list order. Each nested object is opened and closed by its obj()
     * wrapper, or written as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Info) {
      writer.name("avatar_frame")
      Avatar_frame.obj().nullable().toJson(writer, customScalarAdapters,
          value.avatar_frame)
      writer.name("coupon_code")
      Coupon_code.obj().nullable().toJson(writer, customScalarAdapters,
          value.coupon_code)
      writer.name("coupon_code_raffle_ticket")
      // The raffle ticket is written through its own adapter, matching the one used for reading,
      // so a round trip keeps the model type.
      Coupon_code_raffle_ticket.obj().nullable().toJson(writer,
          customScalarAdapters, value.coupon_code_raffle_ticket)
      writer.name("duck")
      Duck.obj().nullable().toJson(writer, customScalarAdapters, value.duck)
      writer.name("fund_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fund_type)
      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Single-key reader for Info.avatar_frame. An empty object, or one holding only unlisted keys,
   * yields avatar_frame_id = null, which looks the same in the model as an explicit JSON null.
   */
  object Avatar_frame : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Avatar_frame> {
    val RESPONSE_NAMES: List<String> = listOf(
      "avatar_frame_id",
    )

    /**
     * The loop still runs with one key, so avatar_frame_id may appear anywhere among keys the
     * reader passes over. A repeated avatar_frame_id keeps the last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Avatar_frame {
      var avatar_frame_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatar_frame_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Avatar_frame(
        avatar_frame_id = avatar_frame_id
      )
    }

    /**
     * Always writes avatar_frame_id, null or not, inside the braces that the enclosing obj()
     * wrapper emits.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Avatar_frame) {
      writer.name("avatar_frame_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_frame_id)
    }
  }

  /**
   * Reads Info.coupon_code, whose only kept key is code, a nullable string.
   */
  object Coupon_code : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
    )

    /**
     * Worked case: {"code": "A1"} makes selectName yield 0, so code becomes "A1". Without a code
     * key, the model gets code = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code {
      var code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code(
        code = code
      )
    }

    /**
     * Writes code as a string or as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Same single code key as Coupon_code, but builds Coupon_code_raffle_ticket. In this file it is
   * used only for Info.coupon_code_raffle_ticket; Info1 uses Coupon_code_raffle_ticket1, which
   * reads id, media and type instead.
   */
  object Coupon_code_raffle_ticket :
      Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code_raffle_ticket> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
    )

    /**
     * Parses the code string exactly as Coupon_code does. Only the returned model type differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code_raffle_ticket {
      var code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code_raffle_ticket(
        code = code
      )
    }

    /**
     * Writes the single code key, null included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code_raffle_ticket) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Reads Info.duck, which holds only the attributes array. The duck object under Info1 is read by
   * Duck1, which has no attributes key at all.
   */
  object Duck : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Duck> {
    val RESPONSE_NAMES: List<String> = listOf(
      "attributes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Duck {
      var attributes: List<com.drabevo.graphql.queries.BlindOrderSellListQuery.Attribute?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the same four-layer chain as items: Attribute objects that may each be null,
          // inside an array that may itself be null. Worked case: [{"type": 1}, null] gives a
          // two-entry list, Attribute(critical_strike = null, type = 1) followed by null.
          0 -> attributes = Attribute.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Duck(
        attributes = attributes
      )
    }

    /**
     * Writes attributes as JSON null when the list is null, otherwise as an array with null
     * entries kept in place.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Duck) {
      writer.name("attributes")
      Attribute.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  /**
   * Reads one element of Duck.attributes: a nested critical_strike object and an Int type.
   */
  object Attribute : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Attribute> {
    val RESPONSE_NAMES: List<String> = listOf(
      "critical_strike",
      "type",
    )

    /**
     * Index 0 reads critical_strike through Critical_strike wrapped in obj().nullable(), and index
     * 1 reads type as an Int. Worked case: {"type": 4, "type": 5} leaves type = 5, because the
     * second read overwrites the first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Attribute {
      var critical_strike: com.drabevo.graphql.queries.BlindOrderSellListQuery.Critical_strike? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> critical_strike = Critical_strike.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // type is a plain nullable Int with no nested adapter.
          1 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Attribute(
        critical_strike = critical_strike,
        type = type
      )
    }

    /**
     * Writes critical_strike first, then type, matching the list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Attribute) {
      writer.name("critical_strike")
      Critical_strike.obj().nullable().toJson(writer, customScalarAdapters,
          value.critical_strike)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Innermost reader of the attributes branch, holding probability as a nullable Int. A fractional
   * JSON number is not rounded here; conversion is left to the reader's integer parsing.
   */
  object Critical_strike :
      Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Critical_strike> {
    val RESPONSE_NAMES: List<String> = listOf(
      "probability",
    )

    /**
     * Worked case: {"probability": 30} makes selectName yield 0, so probability becomes 30. An
     * empty object gives probability = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Critical_strike {
      var probability: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> probability = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Critical_strike(
        probability = probability
      )
    }

    /**
     * Writes probability as a number or as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Critical_strike) {
      writer.name("probability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.probability)
    }
  }

  /**
   * Reads Info.title with the single key title_id. Info1.title uses Title1 instead, which adds a
   * media object.
   */
  object Title : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title_id",
    )

    /**
     * Reads title_id as a string. A missing key and a JSON null both end as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Title {
      var title_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Title(
        title_id = title_id
      )
    }

    /**
     * Writes title_id even when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Title) {
      writer.name("title_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title_id)
    }
  }

  /**
   * Reads Item_info.sku_info, which has ten keys. Its info key is parsed by Info1, the larger
   * shape under which all the Media, Image and Lottie adapters sit. show and spu_type are Ints,
   * alongside category_id and status.
   */
  object Sku_info : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Sku_info> {
    /**
     * Ten names for branches 0 to 9, with info at index 3. Any change here must be mirrored in the
     * when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "category_id",
      "create_time",
      "id",
      "info",
      "name",
      "show",
      "spu_id",
      "spu_type",
      "status",
      "update_time",
    )

    /**
     * Worked case: {"name": "x", "show": 1} makes selectName yield 4 and then 5, so name = "x" and
     * show = 1, and the other eight fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Sku_info {
      var category_id: Int? = null
      var create_time: String? = null
      var id: String? = null
      var info: com.drabevo.graphql.queries.BlindOrderSellListQuery.Info1? = null
      var name: String? = null
      var show: Int? = null
      var spu_id: String? = null
      var spu_type: Int? = null
      var status: Int? = null
      var update_time: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // Index 3 uses Info1, because the info local here has Info1's model type. Info, the
          // seven-key reader used under Item_info, would not fit this variable.
          3 -> info = Info1.obj().nullable().fromJson(reader, customScalarAdapters)

          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          5 -> show = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          6 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // spu_type is read as an Int, while spu_id in the same object stays a string.
          7 -> spu_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          8 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          9 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Ten named arguments; the local order is independent of the model's parameter order.
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Sku_info(
        category_id = category_id,
        create_time = create_time,
        id = id,
        info = info,
        name = name,
        show = show,
        spu_id = spu_id,
        spu_type = spu_type,
        status = status,
        update_time = update_time
      )
    }

    /**
     * Writes the ten keys in list order. info goes through Info1, whose obj() wrapper opens the
     * nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Sku_info) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("info")
      Info1.obj().nullable().toJson(writer, customScalarAdapters, value.info)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("show")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.show)
      writer.name("spu_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.spu_id)
      writer.name("spu_type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.spu_type)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("update_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.update_time)
    }
  }

  /**
   * Reads Sku_info.info, the widest branch below Item_info. It shares five nested keys by name
   * with Info and adds chat_bubble plus the scalar keys count, end_time, limit, order_desc and
   * remaining. Each nested key uses its own adapter (Avatar_frame1, Chat_bubble, Coupon_code1,
   * Coupon_code_raffle_ticket1, Duck1, Title1), never one of the Info-level ones.
   */
  object Info1 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Info1> {
    /**
     * Thirteen names for branches 0 to 12. Placing a new key in the middle would shift the index
     * of every later entry, and each of their branches would need renumbering.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "avatar_frame",
      "chat_bubble",
      "count",
      "coupon_code",
      "coupon_code_raffle_ticket",
      "duck",
      "end_time",
      "fund_type",
      "limit",
      "order_desc",
      "price",
      "remaining",
      "title",
    )

    /**
     * count, limit and remaining are Ints, while price, end_time, order_desc and fund_type stay
     * strings. Worked case: {"count": 5, "remaining": 2} makes selectName yield 2 and then 11,
     * giving count = 5 and remaining = 2. Nothing here checks remaining against count or limit.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Info1 {
      var avatar_frame: com.drabevo.graphql.queries.BlindOrderSellListQuery.Avatar_frame1? = null
      var chat_bubble: com.drabevo.graphql.queries.BlindOrderSellListQuery.Chat_bubble? = null
      var count: Int? = null
      var coupon_code: com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code1? = null
      var coupon_code_raffle_ticket: com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code_raffle_ticket1? = null
      var duck: com.drabevo.graphql.queries.BlindOrderSellListQuery.Duck1? = null
      var end_time: String? = null
      var fund_type: String? = null
      var limit: Int? = null
      var order_desc: String? = null
      var price: String? = null
      var remaining: Int? = null
      var title: com.drabevo.graphql.queries.BlindOrderSellListQuery.Title1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // avatar_frame here uses Avatar_frame1, which reads a media object as well as the id,
          // unlike the Avatar_frame used under Info.
          0 -> avatar_frame = Avatar_frame1.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // chat_bubble exists only in this object; its media is parsed one level down by Media1.
          1 -> chat_bubble = Chat_bubble.obj().nullable().fromJson(reader,
              customScalarAdapters)

          2 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          3 -> coupon_code = Coupon_code1.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // coupon_code_raffle_ticket here uses Coupon_code_raffle_ticket1, which reads id, media
          // and type, not the code-only adapter used under Info.
          4 -> coupon_code_raffle_ticket =
              Coupon_code_raffle_ticket1.obj().nullable().fromJson(reader,
              customScalarAdapters)

          // Duck1 reads seven keys, including three media objects. It has no attributes key,
          // unlike Duck.
          5 -> duck = Duck1.obj().nullable().fromJson(reader, customScalarAdapters)

          6 -> end_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          7 -> fund_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          8 -> limit = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          9 -> order_desc = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          10 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          11 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          12 -> title = Title1.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Thirteen named arguments. The nested values are already fully built models, because each
      // nested fromJson returns only after reading its whole object.
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Info1(
        avatar_frame = avatar_frame,
        chat_bubble = chat_bubble,
        count = count,
        coupon_code = coupon_code,
        coupon_code_raffle_ticket = coupon_code_raffle_ticket,
        duck = duck,
        end_time = end_time,
        fund_type = fund_type,
        limit = limit,
        order_desc = order_desc,
        price = price,
        remaining = remaining,
        title = title
      )
    }

    /**
     * Writes thirteen keys in list order. Nested values go through their obj().nullable() chains,
     * so a missing sub-object is written as null under its key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Info1) {
      writer.name("avatar_frame")
      Avatar_frame1.obj().nullable().toJson(writer, customScalarAdapters,
          value.avatar_frame)
      writer.name("chat_bubble")
      Chat_bubble.obj().nullable().toJson(writer, customScalarAdapters,
          value.chat_bubble)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("coupon_code")
      Coupon_code1.obj().nullable().toJson(writer, customScalarAdapters,
          value.coupon_code)
      writer.name("coupon_code_raffle_ticket")
      Coupon_code_raffle_ticket1.obj().nullable().toJson(writer,
          customScalarAdapters, value.coupon_code_raffle_ticket)
      writer.name("duck")
      Duck1.obj().nullable().toJson(writer, customScalarAdapters, value.duck)
      writer.name("end_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.end_time)
      writer.name("fund_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fund_type)
      writer.name("limit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
      writer.name("order_desc")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.order_desc)
      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("remaining")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
      writer.name("title")
      Title1.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Avatar frame under Info1. It adds a media object to the avatar_frame_id that Avatar_frame
   * reads.
   */
  object Avatar_frame1 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Avatar_frame1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "avatar_frame_id",
      "media",
    )

    /**
     * Index 0 reads the id string, and index 1 hands the media object to Media. A frame holding
     * only an id yields media = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Avatar_frame1 {
      var avatar_frame_id: String? = null
      var media: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatar_frame_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> media = Media.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Avatar_frame1(
        avatar_frame_id = avatar_frame_id,
        media = media
      )
    }

    /**
     * Writes avatar_frame_id, then media, each possibly null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Avatar_frame1) {
      writer.name("avatar_frame_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_frame_id)
      writer.name("media")
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * Media object of Avatar_frame1: an optional Image, an optional Lottie and an Int type. Nothing
   * here ties the type value to which of image or lottie is set, so both, one or neither may be
   * present.
   */
  object Media : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Media> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Worked case: {"type": 2, "lottie": {"url": "u"}} makes selectName yield 2 and then 1. type
     * becomes 2, lottie is parsed by Lottie with url = "u", and image stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Media {
      var image: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image? = null
      var lottie: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> lottie = Lottie.obj().nullable().fromJson(reader, customScalarAdapters)

          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Media(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type in that order; the two objects each go through
     * obj().nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media) {
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Leaf reader for Media.image, with height, size and width as Ints and type and url as strings.
   * It has no nested objects, so it calls no other object adapter.
   */
  object Image : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Worked case: {"width": 64, "height": 48} makes selectName yield 4 and then 0, setting width
     * = 64 and height = 48; size, type and url stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Image {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Image(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes all five keys in list order, so the output key order is fixed whatever the input
     * order was.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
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

  /**
   * Leaf reader for Media.lottie. It has Image's keys except type, so a type key inside a lottie
   * object is passed over and not kept.
   */
  object Lottie : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Four keys map to branches 0 to 3. The dimensions and size are Ints, and url is a string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes height, size, url and width, each possibly null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Chat bubble under Info1, read only from there: a string chat_bubble_id and a media object
   * parsed by Media1.
   */
  object Chat_bubble : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Chat_bubble> {
    val RESPONSE_NAMES: List<String> = listOf(
      "chat_bubble_id",
      "media",
    )

    /**
     * Index 1 uses Media1. Its model type differs from Media under Avatar_frame1, even though both
     * read image, lottie and type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Chat_bubble {
      var chat_bubble_id: String? = null
      var media: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chat_bubble_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> media = Media1.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Chat_bubble(
        chat_bubble_id = chat_bubble_id,
        media = media
      )
    }

    /**
     * Writes chat_bubble_id, then media.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Chat_bubble) {
      writer.name("chat_bubble_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chat_bubble_id)
      writer.name("media")
      Media1.obj().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * Media of Chat_bubble; its image and lottie go to Image1 and Lottie1.
   */
  object Media1 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Media1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Same three-key shape as Media. Worked case: a media object with only {"type": 1} yields type
     * = 1, image = null and lottie = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Media1 {
      var image: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image1? = null
      var lottie: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie1? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> lottie = Lottie1.obj().nullable().fromJson(reader, customScalarAdapters)

          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Media1(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media1) {
      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie1.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image leaf under Media1, with the same keys and types as Image but building Image1.
   */
  object Image1 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Five scalar branches. Duplicate keys keep the last value, and missing keys give null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Image1 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Image1(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five keys, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image1) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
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

  /**
   * Lottie leaf under Media1, with height, size, url and width.
   */
  object Lottie1 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * For an empty object, selectName finds no listed key at once, the loop exits on its first
     * pass and all four fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie1 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie1(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes the four keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie1) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Coupon code under Info1. Unlike Coupon_code it carries no code string, only a media object
   * parsed by Media2.
   */
  object Coupon_code1 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "media",
    )

    /**
     * A single branch at index 0. Other keys are passed over by the reader, so a code key in this
     * object is not kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code1 {
      var media: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> media = Media2.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code1(
        media = media
      )
    }

    /**
     * Writes only media, as an object or as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code1) {
      writer.name("media")
      Media2.obj().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * Media of Coupon_code1, leading to Image2 and Lottie2.
   */
  object Media2 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Media2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Worked case: {"image": null, "type": 1} makes selectName yield 0 and then 2. The nullable
     * wrapper turns the JSON null into image = null, and type becomes 1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Media2 {
      var image: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image2? = null
      var lottie: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie2? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image2.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> lottie = Lottie2.obj().nullable().fromJson(reader, customScalarAdapters)

          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Media2(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media2) {
      writer.name("image")
      Image2.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie2.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image leaf under Media2, with five scalar keys.
   */
  object Image2 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Image2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Reads height, size and width through NullableIntAdapter and type and url through
     * NullableStringAdapter, chosen by list position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Image2 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Image2(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes all five keys, so a parsed object with missing keys gains explicit nulls when
     * written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image2) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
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

  /**
   * Lottie leaf under Media2.
   */
  object Lottie2 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Four scalar branches; the loop ends when selectName returns a value outside 0 to 3.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie2 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie2(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes the four keys in a fixed order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie2) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Raffle ticket under Info1: a string id, a media object parsed by Media3 and an Int type.
   * Unlike Coupon_code_raffle_ticket, it has no code key.
   */
  object Coupon_code_raffle_ticket1 :
      Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code_raffle_ticket1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "media",
      "type",
    )

    /**
     * Worked case: {"id": "r1", "type": 3} makes selectName yield 0 and then 2, so id = "r1", type
     * = 3 and media = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code_raffle_ticket1 {
      var id: String? = null
      var media: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media3? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> media = Media3.obj().nullable().fromJson(reader, customScalarAdapters)

          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code_raffle_ticket1(
        id = id,
        media = media,
        type = type
      )
    }

    /**
     * Writes id, media and type in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Coupon_code_raffle_ticket1) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("media")
      Media3.obj().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Media of Coupon_code_raffle_ticket1, leading to Image3 and Lottie3.
   */
  object Media3 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Media3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Three branches: image and lottie are each wrapped in obj().nullable(), and type is a plain
     * nullable Int.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Media3 {
      var image: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image3? = null
      var lottie: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie3? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image3.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> lottie = Lottie3.obj().nullable().fromJson(reader, customScalarAdapters)

          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Media3(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes the three keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media3) {
      writer.name("image")
      Image3.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie3.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image leaf under Media3.
   */
  object Image3 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Image3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Five scalar branches matched by list position; any other key is passed over by the reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Image3 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Image3(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image3) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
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

  /**
   * Lottie leaf under Media3.
   */
  object Lottie3 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie3> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Four scalar branches; a repeated url keeps the last string read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie3 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie3(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes the four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie3) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Duck object under Info1, with Int earn, quality and working, a string frame and three separate
   * media objects, each read through its own adapter chain.
   */
  object Duck1 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Duck1> {
    /**
     * Seven names for branches 0 to 6. The three media keys map to Media_avatar, Media_main and
     * Media_new respectively.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "earn",
      "frame",
      "media_avatar",
      "media_main",
      "media_new",
      "quality",
      "working",
    )

    /**
     * Worked case: {"quality": 3, "media_main": null} makes selectName yield 5 and then 3. quality
     * becomes 3 and media_main is null through the nullable wrapper; the other media objects stay
     * null because their keys never appear.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Duck1 {
      var earn: Int? = null
      var frame: String? = null
      var media_avatar: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_avatar? = null
      var media_main: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_main? = null
      var media_new: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_new? = null
      var quality: Int? = null
      var working: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> earn = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> frame = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> media_avatar = Media_avatar.obj().nullable().fromJson(reader,
              customScalarAdapters)

          3 -> media_main = Media_main.obj().nullable().fromJson(reader,
              customScalarAdapters)

          4 -> media_new = Media_new.obj().nullable().fromJson(reader,
              customScalarAdapters)

          5 -> quality = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          6 -> working = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Duck1(
        earn = earn,
        frame = frame,
        media_avatar = media_avatar,
        media_main = media_main,
        media_new = media_new,
        quality = quality,
        working = working
      )
    }

    /**
     * Writes seven keys in list order; the three media objects are each opened by obj() or written
     * as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Duck1) {
      writer.name("earn")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.earn)
      writer.name("frame")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frame)
      writer.name("media_avatar")
      Media_avatar.obj().nullable().toJson(writer, customScalarAdapters,
          value.media_avatar)
      writer.name("media_main")
      Media_main.obj().nullable().toJson(writer, customScalarAdapters,
          value.media_main)
      writer.name("media_new")
      Media_new.obj().nullable().toJson(writer, customScalarAdapters,
          value.media_new)
      writer.name("quality")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quality)
      writer.name("working")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.working)
    }
  }

  /**
   * media_avatar of Duck1, leading to Image4 and Lottie4.
   */
  object Media_avatar : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_avatar> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Same image, lottie and type shape as the other media adapters, but the model type differs,
     * so Media_main or Media_new cannot stand in here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_avatar {
      var image: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image4? = null
      var lottie: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie4? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image4.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> lottie = Lottie4.obj().nullable().fromJson(reader,
              customScalarAdapters)

          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_avatar(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_avatar) {
      writer.name("image")
      Image4.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie4.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image leaf under Media_avatar.
   */
  object Image4 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Image4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Worked case: {"url": "a", "size": 10} makes selectName yield 3 and then 1, giving url = "a"
     * and size = 10.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Image4 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Image4(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image4) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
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

  /**
   * Lottie leaf under Media_avatar.
   */
  object Lottie4 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Four scalar branches, all defaulting to null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie4 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie4(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes the four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie4) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * media_main of Duck1, leading to Image5 and Lottie5.
   */
  object Media_main : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_main> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Reads image, lottie and type. image and lottie are filled independently, so both may be set
     * at once.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_main {
      var image: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image5? = null
      var lottie: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie5? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image5.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> lottie = Lottie5.obj().nullable().fromJson(reader,
              customScalarAdapters)

          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_main(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes the three keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_main) {
      writer.name("image")
      Image5.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie5.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image leaf under Media_main.
   */
  object Image5 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Image5> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Reads scalars only. A JSON null for height goes through NullableIntAdapter and leaves height
     * null, the same as omitting the key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Image5 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Image5(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image5) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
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

  /**
   * Lottie leaf under Media_main.
   */
  object Lottie5 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie5> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Four scalar branches matched by list index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie5 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie5(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes the four keys in list order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie5) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * media_new of Duck1, leading to Image6 and Lottie6.
   */
  object Media_new : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_new> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Worked case: {"lottie": {"width": 10}} makes selectName yield 1; Lottie6 reads width = 10,
     * while image and type stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_new {
      var image: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image6? = null
      var lottie: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie6? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image6.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> lottie = Lottie6.obj().nullable().fromJson(reader,
              customScalarAdapters)

          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_new(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media_new) {
      writer.name("image")
      Image6.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie6.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image leaf under Media_new.
   */
  object Image6 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Image6> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Five scalar branches; the numeric ones pass through NullableIntAdapter untouched by any
     * range check here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Image6 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Image6(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image6) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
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

  /**
   * Lottie leaf under Media_new.
   */
  object Lottie6 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie6> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Four scalar branches; any unlisted key ends up skipped by the reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie6 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie6(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes the four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie6) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Title under Info1: a media object parsed by Media4 and a title_id string. media sits first in
   * the list, so it is index 0 and title_id is index 1.
   */
  object Title1 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Title1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "media",
      "title_id",
    )

    /**
     * Worked case: {"title_id": "t"} makes selectName yield 1, so title_id = "t" and media stays
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Title1 {
      var media: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media4? = null
      var title_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> media = Media4.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> title_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Title1(
        media = media,
        title_id = title_id
      )
    }

    /**
     * Writes media, then title_id.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Title1) {
      writer.name("media")
      Media4.obj().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("title_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title_id)
    }
  }

  /**
   * Media of Title1, leading to Image7 and Lottie7.
   */
  object Media4 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Media4> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Three branches; image and lottie each go through obj().nullable(), and type is a nullable
     * Int.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Media4 {
      var image: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image7? = null
      var lottie: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie7? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image7.obj().nullable().fromJson(reader, customScalarAdapters)

          1 -> lottie = Lottie7.obj().nullable().fromJson(reader, customScalarAdapters)

          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Media4(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Media4) {
      writer.name("image")
      Image7.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie7.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image leaf under Media4, the last image reader in the tree.
   */
  object Image7 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Image7> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Five scalar branches; a key seen twice keeps its final value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Image7 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Image7(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Image7) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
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

  /**
   * Lottie leaf under Media4.
   */
  object Lottie7 : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie7> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Four scalar branches; all four are null for an empty object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie7 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie7(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes the four keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.Lottie7) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Buyer user object of Item. avatar, nickname, the timestamps and id are strings, and status is
   * an Int.
   */
  object User_info_buy : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.User_info_buy> {
    /**
     * Six names for branches 0 to 5. The list matches User_info_sell exactly, but the two adapters
     * build different model types.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "avatar",
      "create_time",
      "id",
      "nickname",
      "status",
      "update_time",
    )

    /**
     * Worked case: {"nickname": "n", "status": 1} makes selectName yield 3 and then 4, giving
     * nickname = "n" and status = 1; the other four fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.User_info_buy {
      var avatar: String? = null
      var create_time: String? = null
      var id: String? = null
      var nickname: String? = null
      var status: Int? = null
      var update_time: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          5 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.User_info_buy(
        avatar = avatar,
        create_time = create_time,
        id = id,
        nickname = nickname,
        status = status,
        update_time = update_time
      )
    }

    /**
     * Writes six keys in list order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.User_info_buy) {
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("update_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.update_time)
    }
  }

  /**
   * Seller counterpart of User_info_buy, with the same six keys, reached from Item.user_info_sell.
   */
  object User_info_sell : Adapter<com.drabevo.graphql.queries.BlindOrderSellListQuery.User_info_sell> {
    val RESPONSE_NAMES: List<String> = listOf(
      "avatar",
      "create_time",
      "id",
      "nickname",
      "status",
      "update_time",
    )

    /**
     * Reads keys in any order by list index, exactly as User_info_buy does, and returns the seller
     * model type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : com.drabevo.graphql.queries.BlindOrderSellListQuery.User_info_sell {
      var avatar: String? = null
      var create_time: String? = null
      var id: String? = null
      var nickname: String? = null
      var status: Int? = null
      var update_time: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)

          5 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.drabevo.graphql.queries.BlindOrderSellListQuery.User_info_sell(
        avatar = avatar,
        create_time = create_time,
        id = id,
        nickname = nickname,
        status = status,
        update_time = update_time
      )
    }

    /**
     * Writes six keys in list order, so buyer and seller objects serialise with identical key
     * layouts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.drabevo.graphql.queries.BlindOrderSellListQuery.User_info_sell) {
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("update_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.update_time)
    }
  }
}
