/*
 * Turns the JSON response of the BlindOrderBuyList query into the nested model classes of
 * BlindOrderBuyListQuery, and writes those models back out as JSON. Each nested JSON object has
 * one adapter, and the adapters call each other down the tree: Data reads BlindOrderBuyList, which
 * reads a list of Item, which branches into Item_info, the two user-info blocks and, further down,
 * many small media descriptions. Every fromJson walks an object's keys with selectName against its
 * own RESPONSE_NAMES, keeps each recognised value in a local nullable variable and builds the
 * model once the object runs out of keys. Every toJson writes all of its keys in one fixed order.
 * The adapters hold no mutable state; the only value they share is the CustomScalarAdapters
 * instance, which each call passes down unchanged.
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
import com.drabevo.graphql.queries.BlindOrderBuyListQuery

/**
 * Groups one adapter object per nested selection. The numbered twins, such as Info and Info1 or
 * Image and Image7, read objects at different places in the response into separate model classes
 * even where their keys are the same. Each adapter must stay paired with the model type in its
 * Adapter type parameter, or the code will not compile.
 */
object BlindOrderBuyListQuery_ResponseAdapter {
  /**
   * Reads the root of the response. Nothing in this file wraps Data in obj(), so fromJson expects
   * the reader to be positioned inside the root object already, and toJson expects the writer to
   * have opened one. The nested adapters below get their object brackets from the obj() wrapper
   * instead.
   */
  object Data: Adapter<BlindOrderBuyListQuery.Data> {
    /**
     * This name must match the server's key exactly, including the capital first letter, because
     * selectName compares whole strings. A response key spelled "blindOrderBuyList" would not
     * match and would be skipped, which leaves the field null.
     */
    val RESPONSE_NAMES: List<String> = listOf("BlindOrderBuyList")

    /**
     * selectName returns the position in RESPONSE_NAMES of the next key it recognises. It skips
     * unknown keys together with their values, and it returns -1 once the current object has no
     * keys left. That -1 falls into the else branch, which breaks out of the otherwise endless
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Data {
      // Starts as null, so a response that lacks the key still builds a Data whose
      // blindOrderBuyList is null, rather than failing.
      var blindOrderBuyList: BlindOrderBuyListQuery.BlindOrderBuyList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object before BlindOrderBuyList.fromJson runs and closes
          // it afterwards. nullable() first checks for a JSON null and, if it finds one, consumes
          // it and returns null without calling the inner adapter. If the key appears twice, the
          // second value overwrites the first.
          0 -> blindOrderBuyList = BlindOrderBuyList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the loop, so the model receives whatever the last matching key held, or
      // null if that key never came.
      return BlindOrderBuyListQuery.Data(
        blindOrderBuyList = blindOrderBuyList
      )
    }

    /**
     * Mirrors fromJson for the root. It writes the single key even when the value is null,
     * producing an explicit JSON null, so a response that omitted the key comes back with the key
     * present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Data
    ) {
      // A name must be written before each value inside an object. Swapping these two calls would
      // put the writer out of step and corrupt the output.
      writer.name("BlindOrderBuyList")
      BlindOrderBuyList.obj().nullable().toJson(writer, customScalarAdapters, value.blindOrderBuyList)
    }
  }

  /**
   * Holds the list of order entries. It is reached only through Data, inside an object that obj()
   * has already opened.
   */
  object BlindOrderBuyList: Adapter<BlindOrderBuyListQuery.BlindOrderBuyList> {
    /**
     * A single recognised key. Every other key in this object is passed over by selectName and
     * lost, and toJson never writes one back.
     */
    val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Uses the same select-until-minus-one loop as Data. An empty object {} makes selectName
     * return -1 straight away and yields items == null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.BlindOrderBuyList {
      // The outer ? is for a null array, and the inner Item? is for a null element inside the
      // array.
      var items: List<BlindOrderBuyListQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper chain reads from the inside out. Item.obj().nullable() lets each element
          // be an object or null, and list().nullable() lets the whole array be null. For example,
          // {"items":[{"id":"7"},null]} gives a two-element list whose second entry is null,
          // {"items":null} gives null, and {"items":[]} gives an empty list.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.BlindOrderBuyList(
        items = items
      )
    }

    /**
     * Writes the list with the same wrapper chain it was read with, so null elements and a null
     * list come out as JSON nulls in the same positions.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.BlindOrderBuyList
    ) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one element of the items array: scalar order fields, plus three nested objects handled
   * by Item_info, User_info_buy and User_info_sell.
   */
  object Item: Adapter<BlindOrderBuyListQuery.Item> {
    /**
     * Seventeen keys in alphabetical order. The numbered branches in fromJson are positions in
     * this list, so inserting or reordering a name without renumbering those branches would store
     * values in the wrong variables. For example, if "id" and "fund_id" swapped places, branch 2
     * would put the id value into fund_id.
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
        "yabi"
    )

    /**
     * Keys may arrive in any order because each one is matched by name. For {"status":2,"id":"9"},
     * selectName returns 9, then 3, then -1, so status becomes 2, id becomes "9" and the other
     * fifteen fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Item {
      // The three Int fields here are category_id, status and type, while the identifiers, times
      // and yabi are String. The adapter in each branch has to agree with the type of the variable
      // it fills.
      var category_id: Int? = null
      var create_time: String? = null
      var fund_id: String? = null
      var id: String? = null
      var item_id: String? = null
      var item_index: String? = null
      var item_info: BlindOrderBuyListQuery.Item_info? = null
      var sku_id: String? = null
      var spu_id: String? = null
      var status: Int? = null
      var type: Int? = null
      var update_time: String? = null
      var user_id_buy: String? = null
      var user_id_sell: String? = null
      var user_info_buy: BlindOrderBuyListQuery.User_info_buy? = null
      var user_info_sell: BlindOrderBuyListQuery.User_info_sell? = null
      var yabi: String? = null
      // The loop has no other exit than the else branch. An exception thrown by any field adapter
      // leaves the method and passes up through every enclosing fromJson in this file, because
      // none of them catches it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter turns a JSON number into Int? and turns a JSON null into null. The
          // value is expected to be a JSON integer within Int range.
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fund_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> item_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> item_index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Item_info is a full nested object with its own key list, and it in turn reaches Info
          // and Sku_info, so this one branch reads the deepest part of each entry.
          6 -> item_info = Item_info.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> user_id_buy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> user_id_sell = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buyer and seller blocks have the same six keys, but each has its own adapter and model
          // class. The two are not interchangeable even though their JSON looks alike.
          14 -> user_info_buy = User_info_buy.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> user_info_sell = User_info_sell.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> yabi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments bind each local variable to the property of the same name, so the order of
      // the arguments does not depend on the order of RESPONSE_NAMES.
      return BlindOrderBuyListQuery.Item(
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
     * Writes keys in RESPONSE_NAMES order, whatever order they were read in, and writes null
     * fields explicitly. So a read-then-write round trip keeps every value but can change the key
     * order, and it adds keys that were absent from the input.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Item
    ) {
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
      // Nested objects go through the same obj().nullable() pair used for reading, so a null
      // item_info is written as a JSON null rather than as an empty object.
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
      User_info_buy.obj().nullable().toJson(writer, customScalarAdapters, value.user_info_buy)
      writer.name("user_info_sell")
      User_info_sell.obj().nullable().toJson(writer, customScalarAdapters, value.user_info_sell)
      writer.name("yabi")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yabi)
    }
  }

  /**
   * Reads the item_info object of an order entry: scalar identifiers and statuses, plus the nested
   * info and sku_info objects.
   */
  object Item_info: Adapter<BlindOrderBuyListQuery.Item_info> {
    /**
     * Thirteen keys. "info" here is read by Info, while the "info" key inside sku_info is read by
     * Info1, and the two have different key sets.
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
        "user_id"
    )

    /**
     * Same loop pattern as Item. A key that appears in Item but not here, such as "yabi", is
     * skipped inside this object and does not reach any field.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Item_info {
      var category_id: Int? = null
      var create_time: String? = null
      var id: String? = null
      var index: String? = null
      var info: BlindOrderBuyListQuery.Info? = null
      // item_status, sale_status and status are three separate Int? fields. This code reads each
      // one on its own and never checks any of them against the others.
      var item_status: Int? = null
      var sale_status: Int? = null
      var sku_id: String? = null
      var sku_info: BlindOrderBuyListQuery.Sku_info? = null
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
          // Routes this nested object to Info, the shorter shape with seven keys. If the server
          // sent Info1's extra keys such as "count" here, they would be skipped.
          4 -> info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> item_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> sale_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sku_info leads to Sku_info and from there to Info1, which holds most of the media
          // descriptions in the response.
          8 -> sku_info = Sku_info.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Item_info(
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
     * Writes all thirteen keys. A null info or sku_info becomes a JSON null, and the subtree below
     * it is not written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Item_info
    ) {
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
   * Reads the info object under item_info: two strings and five nested objects, each with its own
   * adapter.
   */
  object Info: Adapter<BlindOrderBuyListQuery.Info> {
    /**
     * Seven keys, five of them objects. Only fund_type and price are scalars.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "avatar_frame",
        "coupon_code",
        "coupon_code_raffle_ticket",
        "duck",
        "fund_type",
        "price",
        "title"
    )

    /**
     * Each nested branch reads a complete object, including every level below it, before
     * selectName is called again for the next key of this one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Info {
      var avatar_frame: BlindOrderBuyListQuery.Avatar_frame? = null
      var coupon_code: BlindOrderBuyListQuery.Coupon_code? = null
      var coupon_code_raffle_ticket: BlindOrderBuyListQuery.Coupon_code_raffle_ticket? = null
      var duck: BlindOrderBuyListQuery.Duck? = null
      var fund_type: String? = null
      // price is kept as a String. This adapter does no numeric parsing, so any formatting the
      // server uses passes through unchanged.
      var price: String? = null
      var title: BlindOrderBuyListQuery.Title? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatar_frame = Avatar_frame.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> coupon_code = Coupon_code.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> coupon_code_raffle_ticket = Coupon_code_raffle_ticket.obj().nullable().fromJson(reader, customScalarAdapters)
          // duck is read by Duck, whose only key is a list of attributes. This is a different
          // shape from Duck1 under sku_info.
          3 -> duck = Duck.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> fund_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Info(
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
     * Writes the five nested objects through their own adapters and the two strings directly, in
     * alphabetical key order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Info
    ) {
      writer.name("avatar_frame")
      Avatar_frame.obj().nullable().toJson(writer, customScalarAdapters, value.avatar_frame)
      writer.name("coupon_code")
      Coupon_code.obj().nullable().toJson(writer, customScalarAdapters, value.coupon_code)
      writer.name("coupon_code_raffle_ticket")
      Coupon_code_raffle_ticket.obj().nullable().toJson(writer, customScalarAdapters, value.coupon_code_raffle_ticket)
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
   * The avatar_frame object under Info carries only an identifier. The avatar frame under Info1
   * (Avatar_frame1) also carries media.
   */
  object Avatar_frame: Adapter<BlindOrderBuyListQuery.Avatar_frame> {
    val RESPONSE_NAMES: List<String> = listOf("avatar_frame_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Avatar_frame {
      var avatar_frame_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key or a JSON null both leave avatar_frame_id null. The model cannot tell
          // these two cases apart.
          0 -> avatar_frame_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Avatar_frame(
        avatar_frame_id = avatar_frame_id
      )
    }

    /**
     * Always writes avatar_frame_id, as null if it is unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Avatar_frame
    ) {
      writer.name("avatar_frame_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_frame_id)
    }
  }

  /**
   * The coupon_code object under Info, which has a single "code" string. Coupon_code1 under Info1
   * has only "media" and no "code".
   */
  object Coupon_code: Adapter<BlindOrderBuyListQuery.Coupon_code> {
    val RESPONSE_NAMES: List<String> = listOf("code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Coupon_code {
      var code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"code":"X"}, selectName returns 0 and code becomes "X"; for {} the loop ends at
          // once and code stays null.
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Coupon_code(
        code = code
      )
    }

    /**
     * Writes one key. A model built from {} is written back as {"code":null}.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Coupon_code
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Same JSON shape as Coupon_code, but it builds its own model class, so each key keeps its own
   * adapter even though the code is identical.
   */
  object Coupon_code_raffle_ticket: Adapter<BlindOrderBuyListQuery.Coupon_code_raffle_ticket> {
    val RESPONSE_NAMES: List<String> = listOf("code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Coupon_code_raffle_ticket {
      var code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the single string field. Any other key in this object is skipped by selectName.
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Coupon_code_raffle_ticket(
        code = code
      )
    }

    /**
     * Writes "code" only, matching the single entry in RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Coupon_code_raffle_ticket
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * The duck object under Info, which holds only a list of attributes. Duck1 under Info1 has a
   * different set of keys.
   */
  object Duck: Adapter<BlindOrderBuyListQuery.Duck> {
    val RESPONSE_NAMES: List<String> = listOf("attributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Duck {
      var attributes: List<BlindOrderBuyListQuery.Attribute?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the same two-level nullability as items. {"attributes":[{"type":1},null]} gives
          // two elements, the second of them null, while {"attributes":null} gives null rather
          // than an empty list.
          0 -> attributes = Attribute.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Duck(
        attributes = attributes
      )
    }

    /**
     * Writes the list back element by element through Attribute, emitting a JSON null wherever an
     * element or the whole list is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Duck
    ) {
      writer.name("attributes")
      Attribute.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  /**
   * One entry of Duck's attributes list: an Int type plus an optional critical_strike object.
   */
  object Attribute: Adapter<BlindOrderBuyListQuery.Attribute> {
    val RESPONSE_NAMES: List<String> = listOf("critical_strike", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Attribute {
      var critical_strike: BlindOrderBuyListQuery.Critical_strike? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // critical_strike goes through obj(), so it must be a JSON object or null. Any other
          // value makes the reader fail.
          0 -> critical_strike = Critical_strike.obj().nullable().fromJson(reader, customScalarAdapters)
          // This type is an Int, unlike the String "type" key of the Image adapters.
          1 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Attribute(
        critical_strike = critical_strike,
        type = type
      )
    }

    /**
     * Writes critical_strike before type, in alphabetical order, whatever order they arrived in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Attribute
    ) {
      writer.name("critical_strike")
      Critical_strike.obj().nullable().toJson(writer, customScalarAdapters, value.critical_strike)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * The innermost object on the Info branch, with a single Int field.
   */
  object Critical_strike: Adapter<BlindOrderBuyListQuery.Critical_strike> {
    val RESPONSE_NAMES: List<String> = listOf("probability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Critical_strike {
      var probability: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"probability":30}, selectName returns 0, the adapter reads 30, and the next call
          // returns -1, which ends the loop.
          0 -> probability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Critical_strike(
        probability = probability
      )
    }

    /**
     * Writes probability, or an explicit null when the model holds none.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Critical_strike
    ) {
      writer.name("probability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.probability)
    }
  }

  /**
   * The title object under Info, which carries only an identifier. Title1 under Info1 adds media.
   */
  object Title: Adapter<BlindOrderBuyListQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("title_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Title {
      var title_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads the identifier as a String.
          0 -> title_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Title(
        title_id = title_id
      )
    }

    /**
     * Writes the single key, so the output object always has exactly one member.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Title
    ) {
      writer.name("title_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title_id)
    }
  }

  /**
   * Reads the sku_info object under item_info: ten keys, of which only "info" is a nested object.
   */
  object Sku_info: Adapter<BlindOrderBuyListQuery.Sku_info> {
    /**
     * Ten names. The when branches 0 to 9 below depend on this exact order.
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
        "update_time"
    )

    /**
     * Follows the same loop as the other adapters. Because selectName skips unmatched keys, a new
     * server-side key does not break this method; its value is silently dropped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Sku_info {
      var category_id: Int? = null
      var create_time: String? = null
      var id: String? = null
      var info: BlindOrderBuyListQuery.Info1? = null
      var name: String? = null
      // show and spu_type are held as Int, while spu_id is a String. The names alone do not tell
      // which type each key uses.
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
          // info here goes to Info1, the wide variant with thirteen keys, not to Info as under
          // Item_info.
          3 -> info = Info1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> show = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> spu_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields missing from the JSON stay null in the model.
      return BlindOrderBuyListQuery.Sku_info(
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
     * Writes the ten keys in list order. info is written through Info1, so the entire Info1
     * subtree is written inline at this point.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Sku_info
    ) {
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
   * Reads the info object under sku_info. Six of its thirteen keys are nested objects, each
   * leading to its own chain of media adapters.
   */
  object Info1: Adapter<BlindOrderBuyListQuery.Info1> {
    /**
     * Thirteen keys. The nested ones are avatar_frame, chat_bubble, coupon_code,
     * coupon_code_raffle_ticket, duck and title, each read by the adapter of the same base name
     * with a 1 suffix or, for chat_bubble, by Chat_bubble.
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
        "title"
    )

    /**
     * The locals are typed with the numbered model classes, so assigning the result of Info's
     * adapters (Avatar_frame, Duck and so on) here would not compile.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Info1 {
      var avatar_frame: BlindOrderBuyListQuery.Avatar_frame1? = null
      var chat_bubble: BlindOrderBuyListQuery.Chat_bubble? = null
      // count, limit and remaining are independent Int? values. This code performs no arithmetic
      // on them and does not check any relation between them.
      var count: Int? = null
      var coupon_code: BlindOrderBuyListQuery.Coupon_code1? = null
      var coupon_code_raffle_ticket: BlindOrderBuyListQuery.Coupon_code_raffle_ticket1? = null
      var duck: BlindOrderBuyListQuery.Duck1? = null
      // end_time, fund_type, order_desc and price stay as raw strings, with no date or number
      // parsing.
      var end_time: String? = null
      var fund_type: String? = null
      var limit: Int? = null
      var order_desc: String? = null
      var price: String? = null
      var remaining: Int? = null
      var title: BlindOrderBuyListQuery.Title1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatar_frame = Avatar_frame1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> chat_bubble = Chat_bubble.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> coupon_code = Coupon_code1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> coupon_code_raffle_ticket = Coupon_code_raffle_ticket1.obj().nullable().fromJson(reader, customScalarAdapters)
          // duck here is read by Duck1, which carries media and numeric fields, not the attributes
          // list that Duck reads under Info.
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
      // Assembles all thirteen fields at once, after the object's last key has been consumed.
      return BlindOrderBuyListQuery.Info1(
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
     * Writes the nested objects through the same numbered adapters used for reading, so each
     * writer produces the key set its reader expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Info1
    ) {
      writer.name("avatar_frame")
      Avatar_frame1.obj().nullable().toJson(writer, customScalarAdapters, value.avatar_frame)
      writer.name("chat_bubble")
      Chat_bubble.obj().nullable().toJson(writer, customScalarAdapters, value.chat_bubble)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("coupon_code")
      Coupon_code1.obj().nullable().toJson(writer, customScalarAdapters, value.coupon_code)
      writer.name("coupon_code_raffle_ticket")
      Coupon_code_raffle_ticket1.obj().nullable().toJson(writer, customScalarAdapters, value.coupon_code_raffle_ticket)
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
   * The avatar frame under Info1, which adds a media object to the identifier that Avatar_frame
   * has.
   */
  object Avatar_frame1: Adapter<BlindOrderBuyListQuery.Avatar_frame1> {
    val RESPONSE_NAMES: List<String> = listOf("avatar_frame_id", "media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Avatar_frame1 {
      var avatar_frame_id: String? = null
      var media: BlindOrderBuyListQuery.Media? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> avatar_frame_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // media is read by Media, which leads to Image and Lottie.
          1 -> media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Avatar_frame1(
        avatar_frame_id = avatar_frame_id,
        media = media
      )
    }

    /**
     * Writes avatar_frame_id before media, the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Avatar_frame1
    ) {
      writer.name("avatar_frame_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_frame_id)
      writer.name("media")
      Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * A media block with an optional image, an optional lottie and an Int type. The code reads both
   * the image and the lottie when they are present, and the type value does not decide which one
   * is kept.
   */
  object Media: Adapter<BlindOrderBuyListQuery.Media> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Media {
      var image: BlindOrderBuyListQuery.Image? = null
      var lottie: BlindOrderBuyListQuery.Lottie? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // image and lottie are separate nullable objects, so for {"type":2,"image":{...}} lottie
          // stays null and type becomes 2.
          0 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie.obj().nullable().fromJson(reader, customScalarAdapters)
          // Media's type is an Int, while the type key inside Image is a String. The two keys
          // share a name but need different adapters.
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Media(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes all three keys. A missing image or lottie comes out as an explicit null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Media
    ) {
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image description reached at Info1.avatar_frame.media.image: three Int dimensions, a String
   * type and a url.
   */
  object Image: Adapter<BlindOrderBuyListQuery.Image> {
    /**
     * Five keys. The index order is height 0, size 1, type 2, url 3, width 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    /**
     * For {"url":"u","width":64,"height":64}, selectName returns 3, 4, 0 and then -1, so url,
     * width and height are filled, while size and type stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Image {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // type is read as a String here, so an Int-valued type in this position would not fit
          // this branch's adapter.
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Image(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five keys in list order, with null for each one that is unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Image
    ) {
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
   * Lottie description at Info1.avatar_frame.media.lottie. It has four keys and no type, so a
   * "type" key sent inside this object is skipped on read and not written back.
   */
  object Lottie: Adapter<BlindOrderBuyListQuery.Lottie> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Lottie {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        // Index 2 is url here, not type, because this list has no type entry. The numbering
        // differs from Image's, where url is index 3.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Lottie(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes height, size, url and width. The output never includes a type key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Lottie
    ) {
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
   * The chat_bubble object under Info1: an identifier plus media read by Media1.
   */
  object Chat_bubble: Adapter<BlindOrderBuyListQuery.Chat_bubble> {
    val RESPONSE_NAMES: List<String> = listOf("chat_bubble_id", "media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Chat_bubble {
      var chat_bubble_id: String? = null
      var media: BlindOrderBuyListQuery.Media1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chat_bubble_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Media1 has the same keys as Media, but it builds its own model with Image1 and
          // Lottie1.
          1 -> media = Media1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Chat_bubble(
        chat_bubble_id = chat_bubble_id,
        media = media
      )
    }

    /**
     * Writes chat_bubble_id and then media. A null media writes JSON null, not an empty object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Chat_bubble
    ) {
      writer.name("chat_bubble_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.chat_bubble_id)
      writer.name("media")
      Media1.obj().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * Media under Info1.chat_bubble, with the same three-key structure as the other media adapters.
   */
  object Media1: Adapter<BlindOrderBuyListQuery.Media1> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Media1 {
      var image: BlindOrderBuyListQuery.Image1? = null
      var lottie: BlindOrderBuyListQuery.Lottie1? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only this branch reaches Image1, so Image1 is read only inside chat_bubble media.
          0 -> image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Media1(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type through the matching numbered adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Media1
    ) {
      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie1.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image description at Info1.chat_bubble.media.image. height, size and width are Int; type and
   * url are String.
   */
  object Image1: Adapter<BlindOrderBuyListQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Image1 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      // An empty object {} ends the loop at once and produces an Image1 with all five fields null.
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
      return BlindOrderBuyListQuery.Image1(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes every key even when all of them are null, so an empty input object comes out with
     * five null members.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Image1
    ) {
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
   * Lottie description at Info1.chat_bubble.media.lottie, with four keys.
   */
  object Lottie1: Adapter<BlindOrderBuyListQuery.Lottie1> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Lottie1 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        // A key named twice, such as two "url" entries, leaves the later value in url, because
        // each match simply reassigns the variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Lottie1(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Emits the four keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Lottie1
    ) {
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
   * The coupon_code object under Info1. Its only key is media, so any "code" key sent here is
   * skipped; it is read only by Coupon_code under Info.
   */
  object Coupon_code1: Adapter<BlindOrderBuyListQuery.Coupon_code1> {
    val RESPONSE_NAMES: List<String> = listOf("media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Coupon_code1 {
      var media: BlindOrderBuyListQuery.Media2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Media2 reads the nested object, or returns null when the value is JSON null.
          0 -> media = Media2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Coupon_code1(
        media = media
      )
    }

    /**
     * Writes a single media key, which is null when the model holds none.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Coupon_code1
    ) {
      writer.name("media")
      Media2.obj().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * Media under Info1.coupon_code, which leads to Image2 and Lottie2.
   */
  object Media2: Adapter<BlindOrderBuyListQuery.Media2> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Media2 {
      var image: BlindOrderBuyListQuery.Image2? = null
      var lottie: BlindOrderBuyListQuery.Lottie2? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // image and lottie are read independently. Both can be non-null in the same model, and
          // this code does not enforce any choice between them.
          0 -> image = Image2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Media2(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes the three keys in alphabetical order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Media2
    ) {
      writer.name("image")
      Image2.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie2.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image description at Info1.coupon_code.media.image.
   */
  object Image2: Adapter<BlindOrderBuyListQuery.Image2> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Image2 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      // Keys that are neither in this list nor nested objects this adapter knows, for example a
      // "format" key, are consumed and discarded by selectName before the next match.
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
      return BlindOrderBuyListQuery.Image2(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes height, size, type, url and width in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Image2
    ) {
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
   * Lottie description at Info1.coupon_code.media.lottie.
   */
  object Lottie2: Adapter<BlindOrderBuyListQuery.Lottie2> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Lottie2 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        // url is the only String field in this object; the other three are Int.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Lottie2(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes all four keys. An unset size is written as null, not as 0.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Lottie2
    ) {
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
   * The raffle-ticket object under Info1: a String id, an Int type and a media object. The
   * Info-side twin, Coupon_code_raffle_ticket, instead has a single "code" key.
   */
  object Coupon_code_raffle_ticket1: Adapter<BlindOrderBuyListQuery.Coupon_code_raffle_ticket1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "media", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Coupon_code_raffle_ticket1 {
      var id: String? = null
      var media: BlindOrderBuyListQuery.Media3? = null
      var type: Int? = null
      while (true) {
        // For {"id":"5","type":1}, the branches run in the order 0 then 2, and media stays null
        // because its key never arrived.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // media is read by Media3, which leads to Image3 and Lottie3.
          1 -> media = Media3.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Coupon_code_raffle_ticket1(
        id = id,
        media = media,
        type = type
      )
    }

    /**
     * Writes id, media and type in that order, with explicit nulls for anything unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Coupon_code_raffle_ticket1
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("media")
      Media3.obj().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Media under Info1.coupon_code_raffle_ticket.
   */
  object Media3: Adapter<BlindOrderBuyListQuery.Media3> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Media3 {
      var image: BlindOrderBuyListQuery.Image3? = null
      var lottie: BlindOrderBuyListQuery.Lottie3? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image3 is reached only from this branch.
          0 -> image = Image3.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie3.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Media3(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes the three keys through Image3, Lottie3 and the Int adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Media3
    ) {
      writer.name("image")
      Image3.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie3.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image description at Info1.coupon_code_raffle_ticket.media.image.
   */
  object Image3: Adapter<BlindOrderBuyListQuery.Image3> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Image3 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      // Follows the shared pattern: match by name, read with the branch's adapter, and stop at -1.
      // A JSON null for any key leaves that field null.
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
      return BlindOrderBuyListQuery.Image3(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes all five keys, with the same ordering as the other image adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Image3
    ) {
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
   * Lottie description at Info1.coupon_code_raffle_ticket.media.lottie.
   */
  object Lottie3: Adapter<BlindOrderBuyListQuery.Lottie3> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Lottie3 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        // Any of the four keys may be absent. The resulting Lottie3 holds null for each missing
        // one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Lottie3(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes height, size, url and width.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Lottie3
    ) {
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
   * The duck object under Info1: three Int fields, a String frame and three separate media objects
   * (media_avatar, media_main and media_new).
   */
  object Duck1: Adapter<BlindOrderBuyListQuery.Duck1> {
    /**
     * Seven keys. The three media keys sit between frame and quality in alphabetical order, at
     * indexes 2, 3 and 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "earn",
        "frame",
        "media_avatar",
        "media_main",
        "media_new",
        "quality",
        "working"
    )

    /**
     * Each media key has its own adapter and model type, so media_avatar, media_main and media_new
     * cannot be swapped even though all three share one JSON shape.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Duck1 {
      // earn, quality and working are held as Int?, and this code does not check them against any
      // range.
      var earn: Int? = null
      // frame is a String here, unlike the nested avatar-frame objects elsewhere in the response.
      var frame: String? = null
      var media_avatar: BlindOrderBuyListQuery.Media_avatar? = null
      var media_main: BlindOrderBuyListQuery.Media_main? = null
      var media_new: BlindOrderBuyListQuery.Media_new? = null
      var quality: Int? = null
      var working: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> earn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> frame = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> media_avatar = Media_avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> media_main = Media_main.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> media_new = Media_new.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> quality = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> working = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds Duck1 once all keys have been read. The three media objects are already complete
      // models at this point.
      return BlindOrderBuyListQuery.Duck1(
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
     * Writes the seven keys in list order, passing each media field to its own adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Duck1
    ) {
      writer.name("earn")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.earn)
      writer.name("frame")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frame)
      writer.name("media_avatar")
      Media_avatar.obj().nullable().toJson(writer, customScalarAdapters, value.media_avatar)
      writer.name("media_main")
      Media_main.obj().nullable().toJson(writer, customScalarAdapters, value.media_main)
      writer.name("media_new")
      Media_new.obj().nullable().toJson(writer, customScalarAdapters, value.media_new)
      writer.name("quality")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quality)
      writer.name("working")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.working)
    }
  }

  /**
   * Media under Info1.duck.media_avatar.
   */
  object Media_avatar: Adapter<BlindOrderBuyListQuery.Media_avatar> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Media_avatar {
      var image: BlindOrderBuyListQuery.Image4? = null
      var lottie: BlindOrderBuyListQuery.Lottie4? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image4 and Lottie4 are reached only from here.
          0 -> image = Image4.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie4.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Media_avatar(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Media_avatar
    ) {
      writer.name("image")
      Image4.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie4.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image description at Info1.duck.media_avatar.image.
   */
  object Image4: Adapter<BlindOrderBuyListQuery.Image4> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Image4 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      // A type given as a JSON string, such as "png", goes into type; a numeric type in this
      // position does not fit the String adapter used in branch 2.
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
      return BlindOrderBuyListQuery.Image4(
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
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Image4
    ) {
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
   * Lottie description at Info1.duck.media_avatar.lottie.
   */
  object Lottie4: Adapter<BlindOrderBuyListQuery.Lottie4> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Lottie4 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        // Four branches match the four names. Index 4 does not exist here, so any other key ends
        // up skipped rather than matched.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Lottie4(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes the four keys, with nulls for unset values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Lottie4
    ) {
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
   * Media under Info1.duck.media_main.
   */
  object Media_main: Adapter<BlindOrderBuyListQuery.Media_main> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Media_main {
      var image: BlindOrderBuyListQuery.Image5? = null
      var lottie: BlindOrderBuyListQuery.Lottie5? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads image through Image5 and lottie through Lottie5.
          0 -> image = Image5.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie5.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Media_main(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type in alphabetical order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Media_main
    ) {
      writer.name("image")
      Image5.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie5.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image description at Info1.duck.media_main.image.
   */
  object Image5: Adapter<BlindOrderBuyListQuery.Image5> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Image5 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      // For {"height":100,"width":200}, only branches 0 and 4 run, giving height 100 and width
      // 200, with size, type and url null.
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
      return BlindOrderBuyListQuery.Image5(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes all five keys, including the three that stayed null in the example above.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Image5
    ) {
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
   * Lottie description at Info1.duck.media_main.lottie.
   */
  object Lottie5: Adapter<BlindOrderBuyListQuery.Lottie5> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Lottie5 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        // Each value is read once into its variable. A later duplicate key would replace it.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Lottie5(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes height, size, url and width.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Lottie5
    ) {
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
   * Media under Info1.duck.media_new.
   */
  object Media_new: Adapter<BlindOrderBuyListQuery.Media_new> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Media_new {
      var image: BlindOrderBuyListQuery.Image6? = null
      var lottie: BlindOrderBuyListQuery.Lottie6? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads image through Image6 and lottie through Lottie6. Either one may be null
          // independently.
          0 -> image = Image6.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie6.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Media_new(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes the three keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Media_new
    ) {
      writer.name("image")
      Image6.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie6.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image description at Info1.duck.media_new.image.
   */
  object Image6: Adapter<BlindOrderBuyListQuery.Image6> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Image6 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      // An unknown key inside this object is skipped together with its whole value, even if that
      // value is a nested object or array.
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
      return BlindOrderBuyListQuery.Image6(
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
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Image6
    ) {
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
   * Lottie description at Info1.duck.media_new.lottie.
   */
  object Lottie6: Adapter<BlindOrderBuyListQuery.Lottie6> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Lottie6 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        // A JSON null for url leaves url null, the same result as if the key were absent.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Lottie6(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes the four keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Lottie6
    ) {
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
   * The title object under Info1: media plus title_id. Alphabetical ordering puts media first, so
   * its index is 0 here, unlike Title, where title_id is index 0.
   */
  object Title1: Adapter<BlindOrderBuyListQuery.Title1> {
    val RESPONSE_NAMES: List<String> = listOf("media", "title_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Title1 {
      var media: BlindOrderBuyListQuery.Media4? = null
      var title_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Media4 reads the nested media, which leads to Image7 and Lottie7.
          0 -> media = Media4.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> title_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Title1(
        media = media,
        title_id = title_id
      )
    }

    /**
     * Writes media before title_id, following RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Title1
    ) {
      writer.name("media")
      Media4.obj().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("title_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title_id)
    }
  }

  /**
   * Media under Info1.title, the last of the media adapters in this file.
   */
  object Media4: Adapter<BlindOrderBuyListQuery.Media4> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Media4 {
      var image: BlindOrderBuyListQuery.Image7? = null
      var lottie: BlindOrderBuyListQuery.Lottie7? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image7 and Lottie7 are reached only through this branch.
          0 -> image = Image7.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie7.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Media4(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Media4
    ) {
      writer.name("image")
      Image7.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie7.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Image description at Info1.title.media.image.
   */
  object Image7: Adapter<BlindOrderBuyListQuery.Image7> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Image7 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      // The loop reads at most one value per key, in the order the keys arrive, and stops when
      // selectName returns -1 at the closing brace.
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
      return BlindOrderBuyListQuery.Image7(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five keys in the fixed order shared by every image adapter here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Image7
    ) {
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
   * Lottie description at Info1.title.media.lottie.
   */
  object Lottie7: Adapter<BlindOrderBuyListQuery.Lottie7> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.Lottie7 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      while (true) {
        // If the object is empty, no branch runs and all four fields stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindOrderBuyListQuery.Lottie7(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes height, size, url and width.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.Lottie7
    ) {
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
   * The buyer's user block on an order entry. It has six keys, with status as the only Int.
   */
  object User_info_buy: Adapter<BlindOrderBuyListQuery.User_info_buy> {
    val RESPONSE_NAMES: List<String> = listOf(
        "avatar",
        "create_time",
        "id",
        "nickname",
        "status",
        "update_time"
    )

    /**
     * For {"id":"3","nickname":"n"}, branches 2 and 3 run and the other four fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.User_info_buy {
      var avatar: String? = null
      var create_time: String? = null
      var id: String? = null
      var nickname: String? = null
      // status is the only numeric field, so it is the only branch here that uses
      // NullableIntAdapter.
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
      return BlindOrderBuyListQuery.User_info_buy(
        avatar = avatar,
        create_time = create_time,
        id = id,
        nickname = nickname,
        status = status,
        update_time = update_time
      )
    }

    /**
     * Writes the six keys in alphabetical order, with explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.User_info_buy
    ) {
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
   * The seller's user block. Its keys and types are identical to the buyer's, but it builds
   * User_info_sell.
   */
  object User_info_sell: Adapter<BlindOrderBuyListQuery.User_info_sell> {
    val RESPONSE_NAMES: List<String> = listOf(
        "avatar",
        "create_time",
        "id",
        "nickname",
        "status",
        "update_time"
    )

    /**
     * Reads the same six keys with the same adapters as User_info_buy, so any change to one key
     * list has to be matched by hand in the other.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuyListQuery.User_info_sell {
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
      return BlindOrderBuyListQuery.User_info_sell(
        avatar = avatar,
        create_time = create_time,
        id = id,
        nickname = nickname,
        status = status,
        update_time = update_time
      )
    }

    /**
     * Writes the six keys in the same order as User_info_buy.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyListQuery.User_info_sell
    ) {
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
