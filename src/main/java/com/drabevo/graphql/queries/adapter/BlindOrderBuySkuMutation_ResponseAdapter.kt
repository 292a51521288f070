/*
 * Converts the JSON result of the BlindOrderBuySku mutation into the nested
 * BlindOrderBuySkuMutation model types, and writes those types back to JSON, with one adapter
 * object per model type. Data is the root: its reader hands the BlindOrderBuySku field to the
 * BlindOrderBuySku adapter, which hands item_info to Item_info. From there one branch runs through
 * Info, Duck, Attribute and Critical_strike, and the other through Sku_info, Info1, Duck1, the
 * three media holders and their Image and Lottie variants. Each fromJson fills local nullable
 * variables by asking the reader which known key comes next, then builds the model once the loop
 * ends; each toJson writes every field by name in a fixed order. Nested objects pass through obj()
 * and nullable() wrappers, which supply the object braces and JSON null handling, and the only
 * state the objects hold is their constant RESPONSE_NAMES lists.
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
import com.drabevo.graphql.queries.BlindOrderBuySkuMutation

/**
 * Groups the adapters as nested singleton objects, so sibling adapters can refer to each other by
 * simple name, as BlindOrderBuySku does with Item_info; the outer object has no fields of its own.
 */
object BlindOrderBuySkuMutation_ResponseAdapter {
  /**
   * Reads and writes the innermost object of the attribute branch, reached through Data,
   * BlindOrderBuySku, Item_info, Info, Duck and one Attribute entry; it carries a single optional
   * integer.
   */
  object Critical_strike : Adapter<BlindOrderBuySkuMutation.Critical_strike> {
    /**
     * Expects the reader to be already inside the object, because opening and closing it is left
     * to the obj() wrapper that Attribute applies. Example: for {"probability":5}, selectName
     * gives 0 and the value 5 is stored; the next call gives no matching index, so the loop ends
     * with Critical_strike(probability = 5). For {}, probability stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Critical_strike {
      // Starts as null, so a key that is absent from the JSON leaves the field null rather than
      // causing a failure.
      var _probability: Int? = null
      // The label lets the else branch inside when end this while loop directly.
      loop@ while (true) {
        // selectName reports the position of the next recognised key within RESPONSE_NAMES, so the
        // branch numbers here must stay in step with that list's order; any other result ends the
        // read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter turns a JSON null into a Kotlin null. If the reader reported the
          // key twice, the later assignment would overwrite the earlier one.
          0 -> _probability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Critical_strike(
      probability = _probability
      )
    }

    /**
     * Writes only the field name and value, without beginObject or endObject, so the surrounding
     * obj() wrapper must already have opened the object. A null probability is written as an
     * explicit JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Critical_strike,
    ) {
      writer.name("probability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.probability)
    }

    /**
     * Has a single entry, so only index 0 maps to a field, and no other key of this object is
     * stored.
     */
    val RESPONSE_NAMES = listOf("probability")
  }

  /**
   * Root adapter for the mutation result; it holds only the BlindOrderBuySku field. Unlike the
   * nested adapters, it is not wrapped in obj() anywhere in this file. A caller must therefore
   * place the reader inside the top-level object before calling fromJson, and must open and close
   * the object around toJson.
   */
  object Data : Adapter<BlindOrderBuySkuMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Data {
      // Stays null when the response has no BlindOrderBuySku key or gives it as JSON null; both
      // cases produce Data(BlindOrderBuySku = null).
      var _BlindOrderBuySku: BlindOrderBuySkuMutation.BlindOrderBuySku? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object, runs the BlindOrderBuySku adapter on its keys and
          // closes the object again. The nullable() placed around it returns null for a JSON null
          // without calling the wrapped adapter. A new wrapper chain is built on each call.
          0 -> _BlindOrderBuySku = BlindOrderBuySku.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Data(
      BlindOrderBuySku = _BlindOrderBuySku
      )
    }

    /**
     * Always writes the BlindOrderBuySku key, as null when the value is null, so the output has
     * the same shape as a response that returned null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Data,
    ) {
      writer.name("BlindOrderBuySku")
      BlindOrderBuySku.obj().nullable().toJson(writer, customScalarAdapters, value.BlindOrderBuySku)
    }

    /**
     * The key is capitalised exactly as in the model property, and the reader matches names by
     * exact string comparison, so changing the case in only one place would stop the field from
     * being read.
     */
    val RESPONSE_NAMES = listOf("BlindOrderBuySku")
  }

  /**
   * Maps the object returned for the BlindOrderBuySku field, which has fourteen keys: category_id
   * and status are integers, item_info is a nested object, and the other eleven, including yabi
   * and yabi_balance, are read as strings.
   */
  object BlindOrderBuySku : Adapter<BlindOrderBuySkuMutation.BlindOrderBuySku> {
    /**
     * Accepts keys in whatever order the JSON gives them, because each branch only assigns its own
     * local; the locals are combined only in the constructor call after the loop. Example:
     * {"status":1,"id":"a"} gives index 9 and then 3, so status = 1 and id = "a", while the other
     * twelve fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.BlindOrderBuySku {
      // Every local starts as null, so keys the server leaves out become null fields; nothing here
      // checks that any key was present.
      var _category_id: Int? = null
      var _create_time: String? = null
      var _fund_id: String? = null
      var _id: String? = null
      var _item_id: String? = null
      var _item_index: String? = null
      var _item_info: BlindOrderBuySkuMutation.Item_info? = null
      var _sku_id: String? = null
      var _spu_id: String? = null
      var _status: Int? = null
      var _update_time: String? = null
      var _user_id: String? = null
      var _yabi: String? = null
      var _yabi_balance: String? = null
      loop@ while (true) {
        // Indices 0 to 13 follow RESPONSE_NAMES. Adding a key needs a new local, a branch with the
        // next index, a constructor argument, a toJson entry and a new name at the matching
        // position in the list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fund_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _item_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _item_index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // item_info is the only nested object at this level. Its adapter appears further down in
          // this file and is reached through the same obj().nullable() wrapping as the root field.
          6 -> _item_info = Item_info.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _yabi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _yabi_balance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Named arguments keep the mapping explicit, so reordering the model's constructor
      // parameters would not swap values here.
      return BlindOrderBuySkuMutation.BlindOrderBuySku(
      category_id = _category_id,
      create_time = _create_time,
      fund_id = _fund_id,
      id = _id,
      item_id = _item_id,
      item_index = _item_index,
      item_info = _item_info,
      sku_id = _sku_id,
      spu_id = _spu_id,
      status = _status,
      update_time = _update_time,
      user_id = _user_id,
      yabi = _yabi,
      yabi_balance = _yabi_balance
      )
    }

    /**
     * Writes all fourteen keys in the same order as RESPONSE_NAMES, nulls included, so reading
     * this output back with fromJson gives the same field values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.BlindOrderBuySku,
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
      // Recurses into Item_info inside a fresh object that the obj() wrapper writes; a null
      // item_info produces a JSON null instead.
      writer.name("item_info")
      Item_info.obj().nullable().toJson(writer, customScalarAdapters, value.item_info)
      writer.name("sku_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku_id)
      writer.name("spu_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.spu_id)
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("update_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.update_time)
      writer.name("user_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("yabi")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yabi)
      writer.name("yabi_balance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yabi_balance)
    }

    /**
     * Order matters here, because the index selectName returns is a position in this list, and
     * fromJson's branches 0 to 13 assume exactly this sequence.
     */
    val RESPONSE_NAMES = listOf("category_id", "create_time", "fund_id", "id", "item_id",
        "item_index", "item_info", "sku_id", "spu_id", "status", "update_time", "user_id", "yabi",
        "yabi_balance")
  }

  /**
   * Maps item_info, the one nested object of BlindOrderBuySku. It splits into two nested branches:
   * info, handled by Info, and sku_info, handled by Sku_info. Alongside them are string ids and
   * times and four integer fields.
   */
  object Item_info : Adapter<BlindOrderBuySkuMutation.Item_info> {
    /**
     * Example: {"index":"3","sku_info":null} gives index 3 and then 8. _index becomes the string
     * "3", and nullable() turns the JSON null into a null sku_info, so the result is
     * Item_info(index = "3", sku_info = null) with every other field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Item_info {
      var _category_id: Int? = null
      var _create_time: String? = null
      var _id: String? = null
      var _index: String? = null
      // Typed as Info, not Info1. Sku_info uses Info1, a separate model with different keys, so
      // the two adapters cannot be swapped even though both read a key named info.
      var _info: BlindOrderBuySkuMutation.Info? = null
      var _item_status: Int? = null
      var _sale_status: Int? = null
      var _sku_id: String? = null
      var _sku_info: BlindOrderBuySkuMutation.Sku_info? = null
      var _spu_id: String? = null
      var _status: Int? = null
      var _update_time: String? = null
      var _user_id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _item_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _sale_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sku_info = Sku_info.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Item_info(
      category_id = _category_id,
      create_time = _create_time,
      id = _id,
      index = _index,
      info = _info,
      item_status = _item_status,
      sale_status = _sale_status,
      sku_id = _sku_id,
      sku_info = _sku_info,
      spu_id = _spu_id,
      status = _status,
      update_time = _update_time,
      user_id = _user_id
      )
    }

    /**
     * Writes the thirteen keys in RESPONSE_NAMES order and hands info and sku_info to their
     * adapters, so the whole subtree below is written in one pass.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Item_info,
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

    /**
     * Thirteen names, at positions 0 to 12, matching the branches of fromJson.
     */
    val RESPONSE_NAMES = listOf("category_id", "create_time", "id", "index", "info", "item_status",
        "sale_status", "sku_id", "sku_info", "spu_id", "status", "update_time", "user_id")
  }

  /**
   * Maps the info object under Item_info. It only wraps duck and is the step between Item_info and
   * Duck on the attribute branch.
   */
  object Info : Adapter<BlindOrderBuySkuMutation.Info> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Info {
      // Stays null when duck is missing or null, which leaves Info(duck = null).
      var _duck: BlindOrderBuySkuMutation.Duck? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _duck = Duck.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Info(
      duck = _duck
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Info,
    ) {
      writer.name("duck")
      Duck.obj().nullable().toJson(writer, customScalarAdapters, value.duck)
    }

    val RESPONSE_NAMES = listOf("duck")
  }

  /**
   * Maps the duck object under Info, whose only key, attributes, is a JSON array of Attribute
   * objects.
   */
  object Duck : Adapter<BlindOrderBuySkuMutation.Duck> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Duck {
      var _attributes: List<BlindOrderBuySkuMutation.Attribute?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the wrapping from the inside out: obj() handles one Attribute object, the inner
          // nullable() allows a null element, list() reads the JSON array, and the outer
          // nullable() allows the whole array to be null. Example: [{"type":1},null] yields a
          // two-element list holding Attribute(critical_strike = null, type = 1) and null, while
          // [] yields an empty list rather than null.
          0 -> _attributes = Attribute.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Duck(
      attributes = _attributes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Duck,
    ) {
      writer.name("attributes")
      // Writes the list through the same wrapper chain, so null elements and a null list both come
      // out as JSON null.
      Attribute.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attributes)
    }

    val RESPONSE_NAMES = listOf("attributes")
  }

  /**
   * Maps one element of the attributes array, which holds an optional critical_strike object and
   * an optional integer type.
   */
  object Attribute : Adapter<BlindOrderBuySkuMutation.Attribute> {
    /**
     * Example: {"type":2,"critical_strike":{"probability":5}} gives index 1 and then 0, so the
     * result is Attribute(critical_strike = Critical_strike(probability = 5), type = 2).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Attribute {
      var _critical_strike: BlindOrderBuySkuMutation.Critical_strike? = null
      var _type: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _critical_strike = Critical_strike.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Attribute(
      critical_strike = _critical_strike,
      type = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Attribute,
    ) {
      // Writes critical_strike before type to match RESPONSE_NAMES; the output uses this order
      // whatever order the keys were read in.
      writer.name("critical_strike")
      Critical_strike.obj().nullable().toJson(writer, customScalarAdapters, value.critical_strike)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES = listOf("critical_strike", "type")
  }

  /**
   * Maps sku_info under Item_info. Its ten keys include the name string, the integers show,
   * spu_type, status and category_id, and a nested info object that Info1 handles.
   */
  object Sku_info : Adapter<BlindOrderBuySkuMutation.Sku_info> {
    /**
     * Example: {"name":"x","show":1} gives index 4 and then 5, producing Sku_info(name = "x", show
     * = 1) with the other eight fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Sku_info {
      var _category_id: Int? = null
      var _create_time: String? = null
      var _id: String? = null
      // Typed as Info1 rather than the Info used under Item_info, so the same JSON key "info" maps
      // to a different model depending on its parent.
      var _info: BlindOrderBuySkuMutation.Info1? = null
      var _name: String? = null
      var _show: Int? = null
      var _spu_id: String? = null
      var _spu_type: Int? = null
      var _status: Int? = null
      var _update_time: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _info = Info1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _show = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _spu_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Sku_info(
      category_id = _category_id,
      create_time = _create_time,
      id = _id,
      info = _info,
      name = _name,
      show = _show,
      spu_id = _spu_id,
      spu_type = _spu_type,
      status = _status,
      update_time = _update_time
      )
    }

    /**
     * Writes the ten keys in RESPONSE_NAMES order and keeps nulls as explicit JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Sku_info,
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

    /**
     * Ten names at positions 0 to 9; a name moved here must move with its branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("category_id", "create_time", "id", "info", "name", "show",
        "spu_id", "spu_type", "status", "update_time")
  }

  /**
   * Maps the info object under Sku_info: a nested duck object handled by Duck1, a price kept as a
   * string, and an integer remaining.
   */
  object Info1 : Adapter<BlindOrderBuySkuMutation.Info1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Info1 {
      var _duck: BlindOrderBuySkuMutation.Duck1? = null
      // price is read with NullableStringAdapter, so its text stays as received, and any numeric
      // parsing is left to code that reads the model.
      var _price: String? = null
      var _remaining: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _duck = Duck1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Info1(
      duck = _duck,
      price = _price,
      remaining = _remaining
      )
    }

    /**
     * Writes duck, price and remaining in that order; the nested duck goes through Duck1 inside
     * its own object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Info1,
    ) {
      writer.name("duck")
      Duck1.obj().nullable().toJson(writer, customScalarAdapters, value.duck)
      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("remaining")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
    }

    val RESPONSE_NAMES = listOf("duck", "price", "remaining")
  }

  /**
   * Maps the duck object under Info1, which is a different shape from Duck under Info. It carries
   * the integers earn, quality and working, a string frame, and three media holders, each with its
   * own adapter.
   */
  object Duck1 : Adapter<BlindOrderBuySkuMutation.Duck1> {
    /**
     * Example: {"quality":3,"media_main":{"type":1}} gives index 5 and then 3. Media_main reads
     * type 1 and leaves image and lottie null, so the result has quality 3 and media_main set,
     * with every other field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Duck1 {
      var _earn: Int? = null
      var _frame: String? = null
      // The three media holders share the image, lottie and type keys but have separate model
      // types, so each needs its own adapter, and none can take another's value.
      var _media_avatar: BlindOrderBuySkuMutation.Media_avatar? = null
      var _media_main: BlindOrderBuySkuMutation.Media_main? = null
      var _media_new: BlindOrderBuySkuMutation.Media_new? = null
      var _quality: Int? = null
      var _working: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _earn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _frame = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _media_avatar = Media_avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _media_main = Media_main.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _media_new = Media_new.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _quality = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _working = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Duck1(
      earn = _earn,
      frame = _frame,
      media_avatar = _media_avatar,
      media_main = _media_main,
      media_new = _media_new,
      quality = _quality,
      working = _working
      )
    }

    /**
     * Seven keys in RESPONSE_NAMES order; each media holder is opened as its own object and
     * written by recursion.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Duck1,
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

    val RESPONSE_NAMES = listOf("earn", "frame", "media_avatar", "media_main", "media_new",
        "quality", "working")
  }

  /**
   * Maps media_avatar: an optional image object, an optional lottie object and an integer type.
   * All three are read independently, and no check ties type to whichever of image or lottie is
   * set.
   */
  object Media_avatar : Adapter<BlindOrderBuySkuMutation.Media_avatar> {
    /**
     * Example: {"type":2,"image":{"url":"u"}} gives index 2 and then 0, producing
     * Media_avatar(image = Image(url = "u"), lottie = null, type = 2).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Media_avatar {
      var _image: BlindOrderBuySkuMutation.Image? = null
      var _lottie: BlindOrderBuySkuMutation.Lottie? = null
      var _type: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This Image adapter serves only media_avatar; media_main and media_new use Image1 and
          // Image2.
          0 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lottie = Lottie.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Media_avatar(
      image = _image,
      lottie = _lottie,
      type = _type
      )
    }

    /**
     * Writes image, lottie and type, each one present even when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Media_avatar,
    ) {
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES = listOf("image", "lottie", "type")
  }

  /**
   * Maps an image object under media_avatar, with integer height, size and width and string type
   * and url; unlike Lottie, it has a type key.
   */
  object Image : Adapter<BlindOrderBuySkuMutation.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Image {
      // A missing or null key leaves the value null; no default of 0 is put in its place.
      var _height: Int? = null
      var _size: Int? = null
      var _type: String? = null
      var _url: String? = null
      var _width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Image(
      height = _height,
      size = _size,
      type = _type,
      url = _url,
      width = _width
      )
    }

    /**
     * Writes five keys in the order height, size, type, url and width, matching RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Image,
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

    /**
     * Indices 0 to 4 line up with the branches of fromJson.
     */
    val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")
  }

  /**
   * Maps the lottie object under media_avatar. It has the same height, size, url and width keys as
   * Image but no type, so its branch indices differ: url is index 2 here and index 3 in Image.
   */
  object Lottie : Adapter<BlindOrderBuySkuMutation.Lottie> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Lottie {
      var _height: Int? = null
      var _size: Int? = null
      var _url: String? = null
      var _width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // height and size keep the same indices, 0 and 1, as in Image; only the keys after size
          // shift down by one.
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Lottie(
      height = _height,
      size = _size,
      url = _url,
      width = _width
      )
    }

    /**
     * Writes four keys; no type is written, because the model has none.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Lottie,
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

    /**
     * Four names at positions 0 to 3.
     */
    val RESPONSE_NAMES = listOf("height", "size", "url", "width")
  }

  /**
   * Maps media_main with the same three keys as Media_avatar, but typed to Image1 and Lottie1. A
   * key added to Media_avatar is not picked up here, since each holder has its own list and
   * branches.
   */
  object Media_main : Adapter<BlindOrderBuySkuMutation.Media_main> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Media_main {
      var _image: BlindOrderBuySkuMutation.Image1? = null
      var _lottie: BlindOrderBuySkuMutation.Lottie1? = null
      var _type: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image1 and Lottie1 are the media_main counterparts of Image and Lottie and follow the
          // same key order.
          0 -> _image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lottie = Lottie1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Media_main(
      image = _image,
      lottie = _lottie,
      type = _type
      )
    }

    /**
     * Writes image, lottie and type in RESPONSE_NAMES order, with nulls written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Media_main,
    ) {
      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie1.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * Same names as Media_avatar's list, so image is 0, lottie is 1 and type is 2.
     */
    val RESPONSE_NAMES = listOf("image", "lottie", "type")
  }

  /**
   * Same keys and branch numbers as Image, but a separate type, used for media_main's image.
   */
  object Image1 : Adapter<BlindOrderBuySkuMutation.Image1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Image1 {
      var _height: Int? = null
      var _size: Int? = null
      var _type: String? = null
      var _url: String? = null
      var _width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Image1(
      height = _height,
      size = _size,
      type = _type,
      url = _url,
      width = _width
      )
    }

    /**
     * Writes the five keys in list order, matching Image's output layout.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Image1,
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

    val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")
  }

  /**
   * Same four keys and indices as Lottie, but a separate type, used for media_main's lottie.
   */
  object Lottie1 : Adapter<BlindOrderBuySkuMutation.Lottie1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Lottie1 {
      var _height: Int? = null
      var _size: Int? = null
      var _url: String? = null
      var _width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Lottie1(
      height = _height,
      size = _size,
      url = _url,
      width = _width
      )
    }

    /**
     * Writes height, size, url and width; like the other Lottie adapters, it writes no type key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Lottie1,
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

    val RESPONSE_NAMES = listOf("height", "size", "url", "width")
  }

  /**
   * Third media holder, for media_new, which reads its image through Image2 and its lottie through
   * Lottie2.
   */
  object Media_new : Adapter<BlindOrderBuySkuMutation.Media_new> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Media_new {
      var _image: BlindOrderBuySkuMutation.Image2? = null
      var _lottie: BlindOrderBuySkuMutation.Lottie2? = null
      var _type: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nested reads use the Image2 and Lottie2 adapters, so a media_new payload is never read
          // with the media_avatar or media_main adapters.
          0 -> _image = Image2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lottie = Lottie2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Media_new(
      image = _image,
      lottie = _lottie,
      type = _type
      )
    }

    /**
     * Writes image, lottie and type, recursing into Image2 and Lottie2 inside their own objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Media_new,
    ) {
      writer.name("image")
      Image2.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie2.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES = listOf("image", "lottie", "type")
  }

  /**
   * Same keys and branch numbers as Image and Image1, but a separate type, used for media_new's
   * image.
   */
  object Image2 : Adapter<BlindOrderBuySkuMutation.Image2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Image2 {
      var _height: Int? = null
      var _size: Int? = null
      var _type: String? = null
      var _url: String? = null
      var _width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field may still be null here, because none of the five keys is required by the loop
      // above.
      return BlindOrderBuySkuMutation.Image2(
      height = _height,
      size = _size,
      type = _type,
      url = _url,
      width = _width
      )
    }

    /**
     * Writes the five keys in list order, with nulls kept explicit.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Image2,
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

    val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")
  }

  /**
   * Same four keys and indices as Lottie and Lottie1, but a separate type, used for media_new's
   * lottie.
   */
  object Lottie2 : Adapter<BlindOrderBuySkuMutation.Lottie2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindOrderBuySkuMutation.Lottie2 {
      var _height: Int? = null
      var _size: Int? = null
      var _url: String? = null
      var _width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindOrderBuySkuMutation.Lottie2(
      height = _height,
      size = _size,
      url = _url,
      width = _width
      )
    }

    /**
     * Writes height, size, url and width in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlindOrderBuySkuMutation.Lottie2,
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

    /**
     * Like the other Lottie lists, it has no type key, so width sits at index 3.
     */
    val RESPONSE_NAMES = listOf("height", "size", "url", "width")
  }
}
