/*
 * Converts the JSON response of BlindDuckListForExchangeQuery into its Kotlin data classes and
 * back, one adapter object for each nested object type. Reading begins at Data. Each fromJson
 * walks the keys of an already opened JSON object, hands every known key to the adapter for that
 * field and builds the immutable result once the object ends. Each toJson writes every field back
 * in a fixed key order. Nested objects and lists go through the library wrappers obj(), nullable()
 * and list(), so JSON null is accepted at every level and each field the reader never sees is left
 * null.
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
import com.drabevo.graphql.queries.BlindDuckListForExchangeQuery

/**
 * Groups the adapters for the two top-level fields of the query. The adapters hold no state
 * besides their constant key lists, so the same instances can be reused for every response.
 */
object BlindDuckListForExchangeQuery_ResponseAdapter {

  /**
   * Entry adapter for the root object. It has two branches: the exchange list, which descends
   * through Item, and the work status record, which is flat.
   */
  object Data : Adapter<BlindDuckListForExchangeQuery.Data> {
    /**
     * A key's position in this list is the number selectName returns, and fromJson's when branches
     * are written against those numbers. Reordering, inserting or removing a key means renumbering
     * the branches to match. The keys here are capitalized exactly as the response spells them,
     * while the Kotlin properties start lowercase, so the mapping is made by position and not by
     * name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "BlindDuckListForExchange",
      "BlindDuckWorkStatus",
    )

    /**
     * No beginObject or endObject is called here, so the caller, such as the obj() wrapper, must
     * already have opened the object. The caller also closes it after this method returns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Data {
      // Both fields start as null and stay null if their key never appears. A missing key and an
      // explicit JSON null therefore give the same result.
      var blindDuckListForExchange: BlindDuckListForExchangeQuery.BlindDuckListForExchange? = null
      var blindDuckWorkStatus: BlindDuckListForExchangeQuery.BlindDuckWorkStatus? = null
      // Each pass reads one key. Any value that is not one of the listed indices ends the loop,
      // and the object is then taken as fully read. Keys may arrive in any order. If a key appears
      // twice, the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() adds the braces of the nested object around the BlindDuckListForExchange
          // adapter, and nullable() lets a JSON null in that place become a Kotlin null instead of
          // being read as an object.
          0 -> blindDuckListForExchange = BlindDuckListForExchange.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> blindDuckWorkStatus = BlindDuckWorkStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The result is built only after the loop ends, so fields from any key order end up in one
      // immutable instance.
      return BlindDuckListForExchangeQuery.Data(
        blindDuckListForExchange = blindDuckListForExchange,
        blindDuckWorkStatus = blindDuckWorkStatus,
      )
    }

    /**
     * Mirrors fromJson. Only name/value pairs are written, so the caller must open and close the
     * surrounding object. Null fields are written as JSON null rather than left out, so the output
     * always carries both keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Data) {
      // The name must be written before its value. The writer expects a name inside an object
      // before each value, so swapping these two calls would produce invalid output.
      writer.name("BlindDuckListForExchange")
      BlindDuckListForExchange.obj().nullable().toJson(writer, customScalarAdapters, value.blindDuckListForExchange)
      writer.name("BlindDuckWorkStatus")
      BlindDuckWorkStatus.obj().nullable().toJson(writer, customScalarAdapters, value.blindDuckWorkStatus)
    }
  }

  /**
   * Reads the wrapper object that holds the exchange list. Its only field is the array of items.
   */
  object BlindDuckListForExchange : Adapter<BlindDuckListForExchangeQuery.BlindDuckListForExchange> {
    /**
     * Holds one key, so selectName can only return 0 for a match. Any other value ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "items",
    )

    /**
     * Follows the same key loop as Data.fromJson. For input such as {"items":[]}, the result holds
     * an empty list, not null. null is kept only when the key is missing or its value is JSON
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.BlindDuckListForExchange {
      var items: List<BlindDuckListForExchangeQuery.Item?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is read from the inside out. Each element is an Item object or null, the
          // array is read by list(), and the whole array may itself be null. For
          // {"items":[null,{"id":"a"}]} the result is a two-element list whose first entry is null
          // and whose second is an Item with id "a" and every other field null.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.BlindDuckListForExchange(
        items = items,
      )
    }

    /**
     * Writes the items array through the same wrapper chain used for reading, so null elements and
     * a null list both round-trip unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.BlindDuckListForExchange) {
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one entry of the exchange list. Two nested objects hang off it: info, which leads to
   * Duck and its attributes, and sku_info, which leads to Info1, Duck1 and the media objects.
   */
  object Item : Adapter<BlindDuckListForExchangeQuery.Item> {
    /**
     * Thirteen keys, so the branches in fromJson run from 0 to 12. Each key is spelled with
     * underscores exactly as in the response, and each matching Kotlin property carries the same
     * spelling.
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
     * Scalars are read with the nullable Int and String adapters, and the two object fields are
     * read with their own adapters wrapped in obj().nullable(). Take {"status":1,"id":"7"} as
     * input: selectName returns 10, then 2, then a non-index. The result has status 1 and id "7",
     * and the other eleven fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Item {
      // Every field, scalar ones included, is nullable, so an incomplete response object still
      // gives a valid Item instead of failing.
      var category_id: Int? = null
      var create_time: String? = null
      // The ids and index are kept as String. Nothing here parses them into numbers, so whatever
      // text the server sends is passed through as is.
      var id: String? = null
      var index: String? = null
      var info: BlindDuckListForExchangeQuery.Info? = null
      var item_status: Int? = null
      var sale_status: Int? = null
      var sku_id: String? = null
      var sku_info: BlindDuckListForExchangeQuery.Sku_info? = null
      var spu_id: String? = null
      var status: Int? = null
      var update_time: String? = null
      var user_id: String? = null
      // The loop ends only on a non-index result from selectName, so a key never matched by a
      // branch cannot leave it spinning.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses Info, not Info1. The two are separate types with separate adapters and cannot be
          // swapped even where their shapes look alike.
          4 -> info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> item_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> sale_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested product object is read in full by Sku_info before this loop asks for the
          // next key, which keeps the reader lined up on the parent object.
          8 -> sku_info = Sku_info.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Named arguments tie each local to its constructor parameter, so the field order of the
      // data class does not have to match the order of the key list.
      return BlindDuckListForExchangeQuery.Item(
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
        user_id = user_id,
      )
    }

    /**
     * Writes all thirteen keys in the same order as RESPONSE_NAMES, including those whose value is
     * null. Output from this method can therefore be read back by fromJson without any key going
     * missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Item) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("index")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.index)
      // The nested value goes through the same obj().nullable() wrapper used for reading, so a
      // null info is written as JSON null and a present one as a full object.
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
   * Adapter for the info object inside an Item. Its only job is to carry the duck object one level
   * down.
   */
  object Info : Adapter<BlindDuckListForExchangeQuery.Info> {
    val RESPONSE_NAMES: List<String> = listOf(
      "duck",
    )

    /**
     * Same one-key loop as BlindDuckListForExchange. A missing or null "duck" leaves duck as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Info {
      var duck: BlindDuckListForExchangeQuery.Duck? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duck = Duck.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Info(
        duck = duck,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Info) {
      writer.name("duck")
      Duck.obj().nullable().toJson(writer, customScalarAdapters, value.duck)
    }
  }

  /**
   * Reads the duck under Item.info. It is distinct from Duck1 under sku_info and holds only the
   * attributes array.
   */
  object Duck : Adapter<BlindDuckListForExchangeQuery.Duck> {
    val RESPONSE_NAMES: List<String> = listOf(
      "attributes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Duck {
      var attributes: List<BlindDuckListForExchangeQuery.Attribute?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the array and each entry may be null. For {"attributes":[{"type":2},null]} the
          // result is a list of an Attribute with type 2 and critical_strike null, followed by
          // null.
          0 -> attributes = Attribute.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Duck(
        attributes = attributes,
      )
    }

    /**
     * Writes attributes through the same nullable list chain, so the position of each null entry
     * in the array is kept.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Duck) {
      writer.name("attributes")
      Attribute.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  /**
   * Reads one attribute entry: an integer type plus an optional nested critical_strike object.
   */
  object Attribute : Adapter<BlindDuckListForExchangeQuery.Attribute> {
    val RESPONSE_NAMES: List<String> = listOf(
      "critical_strike",
      "type",
    )

    /**
     * Key order in the input does not matter. {"type":3,"critical_strike":{"probability":20}}
     * makes selectName return 1, then 0, then a non-index, and the result has type 3 and a
     * Critical_strike with probability 20.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Attribute {
      var critical_strike: BlindDuckListForExchangeQuery.Critical_strike? = null
      var type: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> critical_strike = Critical_strike.obj().nullable().fromJson(reader, customScalarAdapters)
          // type is read as Int here, while the type field in Image and its numbered copies is
          // read as String. Each adapter must stay matched to its own field type.
          1 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Attribute(
        critical_strike = critical_strike,
        type = type,
      )
    }

    /**
     * Writes critical_strike before type, following the key list rather than the input order, so a
     * round trip can reorder keys but never changes their values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Attribute) {
      writer.name("critical_strike")
      Critical_strike.obj().nullable().toJson(writer, customScalarAdapters, value.critical_strike)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Innermost adapter under Item.info. It wraps a single integer probability.
   */
  object Critical_strike : Adapter<BlindDuckListForExchangeQuery.Critical_strike> {
    val RESPONSE_NAMES: List<String> = listOf(
      "probability",
    )

    /**
     * probability comes from NullableIntAdapter, so a JSON null or a missing key gives null rather
     * than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Critical_strike {
      var probability: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> probability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Critical_strike(
        probability = probability,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Critical_strike) {
      writer.name("probability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.probability)
    }
  }

  /**
   * Reads the product record attached to an Item. Ten fields, one of which is the nested info
   * object read by Info1.
   */
  object Sku_info : Adapter<BlindDuckListForExchangeQuery.Sku_info> {
    /**
     * Ten keys, matched by branches 0 to 9. Several names are the same as keys in Item, but each
     * list is used only by its own adapter, so the shared names do not clash.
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
     * Follows the same read loop as Item. For {"name":"x","show":1} the result has name "x" and
     * show 1, and the other eight fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Sku_info {
      var category_id: Int? = null
      var create_time: String? = null
      var id: String? = null
      var info: BlindDuckListForExchangeQuery.Info1? = null
      var name: String? = null
      var show: Int? = null
      var spu_id: String? = null
      var spu_type: Int? = null
      var status: Int? = null
      var update_time: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses Info1, the object with price and remaining. Item.info uses Info, which has a
          // different shape.
          3 -> info = Info1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> show = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> spu_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Sku_info(
        category_id = category_id,
        create_time = create_time,
        id = id,
        info = info,
        name = name,
        show = show,
        spu_id = spu_id,
        spu_type = spu_type,
        status = status,
        update_time = update_time,
      )
    }

    /**
     * Writes all ten keys, null ones included, in key-list order, so the result is always an
     * object with exactly these ten names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Sku_info) {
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
   * Reads the info object under sku_info: a nested duck plus a price and a remaining count.
   */
  object Info1 : Adapter<BlindDuckListForExchangeQuery.Info1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "duck",
      "price",
      "remaining",
    )

    /**
     * Three branches, 0 to 2. Any field whose key is absent stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Info1 {
      var duck: BlindDuckListForExchangeQuery.Duck1? = null
      // price is kept as the String the response holds. It is not parsed into a number here, so
      // its format is whatever the server sends.
      var price: String? = null
      var remaining: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duck = Duck1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Price is read as a string and remaining as an integer. A JSON value of the wrong kind
          // for either is passed to the library adapter, which decides whether it fails.
          1 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Info1(
        duck = duck,
        price = price,
        remaining = remaining,
      )
    }

    /**
     * Writes duck, price and remaining in that order. Null values are written as JSON null, so the
     * object always has all three keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Info1) {
      writer.name("duck")
      Duck1.obj().nullable().toJson(writer, customScalarAdapters, value.duck)
      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("remaining")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
    }
  }

  /**
   * Reads the duck record under sku_info.info. Its three media fields each use their own adapter
   * type, even though all three read the same shape.
   */
  object Duck1 : Adapter<BlindDuckListForExchangeQuery.Duck1> {
    /**
     * Seven keys, matched by branches 0 to 6. The three media keys must stay at positions 2, 3 and
     * 4 for the branches to assign them correctly.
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
     * Scalars are read directly. Each media object is read by its own adapter: Media_avatar,
     * Media_main or Media_new. For {"quality":4,"media_main":null} the result has quality 4 and
     * media_main null, because nullable() turns the JSON null into a Kotlin null without reading
     * an object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Duck1 {
      var earn: Int? = null
      var frame: String? = null
      var media_avatar: BlindDuckListForExchangeQuery.Media_avatar? = null
      var media_main: BlindDuckListForExchangeQuery.Media_main? = null
      var media_new: BlindDuckListForExchangeQuery.Media_new? = null
      var quality: Int? = null
      var working: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> earn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> frame = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each media key is tied to its own adapter. Mixing them up would not compile, because
          // each adapter returns a different type.
          2 -> media_avatar = Media_avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> media_main = Media_main.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> media_new = Media_new.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> quality = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> working = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Duck1(
        earn = earn,
        frame = frame,
        media_avatar = media_avatar,
        media_main = media_main,
        media_new = media_new,
        quality = quality,
        working = working,
      )
    }

    /**
     * Writes the seven keys in key-list order, running each media object back through the same
     * wrapper used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Duck1) {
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
   * Reads the avatar media object: an image, a lottie and an integer type. It uses Image and
   * Lottie, not their numbered copies.
   */
  object Media_avatar : Adapter<BlindDuckListForExchangeQuery.Media_avatar> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Three branches, 0 to 2. An input holding only "type" gives a Media_avatar with image and
     * lottie null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Media_avatar {
      var image: BlindDuckListForExchangeQuery.Image? = null
      var lottie: BlindDuckListForExchangeQuery.Lottie? = null
      var type: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Media_avatar(
        image = image,
        lottie = lottie,
        type = type,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Media_avatar) {
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the image under media_avatar. It has five fields, with type as String, unlike the Int
   * type of the media object above it.
   */
  object Image : Adapter<BlindDuckListForExchangeQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Follows the same key loop as the other adapters. For {"url":"u","width":10} the result has
     * url "u" and width 10, and height, size and type are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Image {
      var height: Int? = null
      var size: Int? = null
      // Here type is read as String, while Media_avatar.type is an Int. The two key lists share
      // the name "type", but each is read by its own adapter with its own type.
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Image(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width,
      )
    }

    /**
     * Writes height, size, type, url and width in that order, matching the key list, with null
     * ones written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Image) {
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
   * Reads the lottie under media_avatar. It has the same fields as Image except for type, so its
   * four keys map to branches 0 to 3.
   */
  object Lottie : Adapter<BlindDuckListForExchangeQuery.Lottie> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * With four keys, url is index 2 and width index 3. This differs from Image, where type sits
     * in between, so the branch numbers cannot be copied from one to the other.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Lottie {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Lottie(
        height = height,
        size = size,
        url = url,
        width = width,
      )
    }

    /**
     * Writes the four keys in key-list order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Lottie) {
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
   * Reads the main media object. It has the same shape as Media_avatar but uses Image1 and
   * Lottie1, so its values are a separate Kotlin type.
   */
  object Media_main : Adapter<BlindDuckListForExchangeQuery.Media_main> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Three branches, 0 to 2. A missing image or lottie stays null, and type defaults to null
     * rather than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Media_main {
      var image: BlindDuckListForExchangeQuery.Image1? = null
      var lottie: BlindDuckListForExchangeQuery.Lottie1? = null
      var type: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Media_main(
        image = image,
        lottie = lottie,
        type = type,
      )
    }

    /**
     * Writes image, lottie and type in key-list order through the Image1 and Lottie1 adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Media_main) {
      writer.name("image")
      Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie1.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the image under media_main, with five fields laid out like Image: integer sizes and
   * String type and url.
   */
  object Image1 : Adapter<BlindDuckListForExchangeQuery.Image1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * For {"height":100,"size":2048} the result has height 100 and size 2048, and type, url and
     * width are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Image1 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Image1(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width,
      )
    }

    /**
     * Writes the five keys in key-list order, null ones as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Image1) {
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
   * Reads the lottie under media_main. Four keys map to branches 0 to 3, and height, size and
   * width are read as integers.
   */
  object Lottie1 : Adapter<BlindDuckListForExchangeQuery.Lottie1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Keys can arrive in any order. {"width":5,"height":6} makes selectName return 3, then 0, and
     * the result has width 5 and height 6.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Lottie1 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Lottie1(
        height = height,
        size = size,
        url = url,
        width = width,
      )
    }

    /**
     * Writes height, size, url and width in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Lottie1) {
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
   * Reads the third media object under Duck1. It has the same shape as the other two media objects
   * but is backed by Image2 and Lottie2.
   */
  object Media_new : Adapter<BlindDuckListForExchangeQuery.Media_new> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Three branches, 0 to 2. For an empty object {}, the loop ends on its first pass and all
     * three fields stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Media_new {
      var image: BlindDuckListForExchangeQuery.Image2? = null
      var lottie: BlindDuckListForExchangeQuery.Lottie2? = null
      var type: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Media_new(
        image = image,
        lottie = lottie,
        type = type,
      )
    }

    /**
     * Writes image, lottie and type. A null image or lottie is written as JSON null, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Media_new) {
      writer.name("image")
      Image2.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie2.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the image under media_new. It has the same five fields as Image and Image1, but its
   * result is the separate Image2 type.
   */
  object Image2 : Adapter<BlindDuckListForExchangeQuery.Image2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Five branches, 0 to 4. Any listed key that never arrives stays null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Image2 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Image2(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width,
      )
    }

    /**
     * Writes the five keys in key-list order through the nullable scalar adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Image2) {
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
   * Reads the lottie under media_new, with four keys mapped to branches 0 to 3.
   */
  object Lottie2 : Adapter<BlindDuckListForExchangeQuery.Lottie2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * For {"url":"a","size":9} selectName returns 2, then 1, and the result has url "a" and size
     * 9, with height and width null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.Lottie2 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.Lottie2(
        height = height,
        size = size,
        url = url,
        width = width,
      )
    }

    /**
     * Writes the four keys in key-list order, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.Lottie2) {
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
   * Reads the second top-level field of Data. It is a flat record of sixteen scalar fields with no
   * nested objects.
   */
  object BlindDuckWorkStatus : Adapter<BlindDuckListForExchangeQuery.BlindDuckWorkStatus> {
    /**
     * Sixteen keys, matched by branches 0 to 15. Adding a field means appending it here and adding
     * a branch with the next index, or renumbering every branch after the point where it is
     * inserted.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "category_id",
      "create_time",
      "id",
      "item_id",
      "item_index",
      "sku_id",
      "spu_id",
      "status",
      "update_time",
      "user_id",
      "work_duration",
      "work_earn",
      "work_earn_actual",
      "work_end",
      "work_start",
      "work_status",
    )

    /**
     * Only two adapters are used here: NullableIntAdapter for category_id, status and work_status,
     * and NullableStringAdapter for the other thirteen fields. For
     * {"work_status":2,"work_start":"s"} the result has work_status 2 and work_start "s", and
     * every other field is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindDuckListForExchangeQuery.BlindDuckWorkStatus {
      var category_id: Int? = null
      var create_time: String? = null
      var id: String? = null
      var item_id: String? = null
      var item_index: String? = null
      var sku_id: String? = null
      var spu_id: String? = null
      var status: Int? = null
      var update_time: String? = null
      var user_id: String? = null
      // The duration, earnings and start and end fields are kept as String. No arithmetic or time
      // parsing happens here, so any conversion is up to the code that reads them.
      var work_duration: String? = null
      var work_earn: String? = null
      var work_earn_actual: String? = null
      var work_end: String? = null
      var work_start: String? = null
      var work_status: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> item_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> item_index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Indices 10 to 15 cover the work fields. Each branch number must equal the key's
          // position in RESPONSE_NAMES, so work_duration at position 10 is matched by branch 10.
          10 -> work_duration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> work_earn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> work_earn_actual = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> work_end = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> work_start = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> work_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BlindDuckListForExchangeQuery.BlindDuckWorkStatus(
        category_id = category_id,
        create_time = create_time,
        id = id,
        item_id = item_id,
        item_index = item_index,
        sku_id = sku_id,
        spu_id = spu_id,
        status = status,
        update_time = update_time,
        user_id = user_id,
        work_duration = work_duration,
        work_earn = work_earn,
        work_earn_actual = work_earn_actual,
        work_end = work_end,
        work_start = work_start,
        work_status = work_status,
      )
    }

    /**
     * Writes all sixteen keys in key-list order, null ones as JSON null. This keeps the output
     * symmetric with fromJson, which accepts them in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindDuckListForExchangeQuery.BlindDuckWorkStatus) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("item_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.item_id)
      writer.name("item_index")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.item_index)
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
      writer.name("work_duration")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.work_duration)
      writer.name("work_earn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.work_earn)
      writer.name("work_earn_actual")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.work_earn_actual)
      writer.name("work_end")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.work_end)
      writer.name("work_start")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.work_start)
      writer.name("work_status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.work_status)
    }
  }
}
