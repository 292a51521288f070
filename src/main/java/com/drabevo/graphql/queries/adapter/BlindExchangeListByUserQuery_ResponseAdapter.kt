/*
 * Converts the JSON response of the BlindExchangeListByUser query to and from its Kotlin model
 * classes, one adapter object per selection level. Data is the entry point; each adapter reads the
 * names of one JSON object, passes nested objects to the child adapter for that field, and builds
 * the model by named arguments. Nesting runs Data → BlindExchangeListByUser → list of Item →
 * Item_info, which splits into Info (Duck → Attribute → Critical_strike, plus Title) and Sku_info
 * → Info1 → Duck1 → three media objects, each holding an Image and a Lottie variant. The adapters
 * hold no mutable state; object braces, arrays and nulls are handled by the obj(), list() and
 * nullable() wrappers each parent applies, so fromJson and toJson expect the reader or writer to
 * be positioned inside the object already.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER", "unused", "USELESS_CAST", "DEPRECATION")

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
import com.drabevo.graphql.queries.BlindExchangeListByUserQuery

/**
 * Groups the adapters as singleton objects, so one instance of each is shared by every parse and
 * write; since fields are only read, never mutated, sharing them across calls is harmless. Parents
 * name children directly, so renaming or removing a nested object breaks every caller that wraps
 * it.
 */
public object BlindExchangeListByUserQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data payload. Unlike the children, nothing in this file wraps it
   * with obj(), so whoever calls it must open and close the enclosing JSON object.
   */
  public object Data : Adapter<BlindExchangeListByUserQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below switch on, so reordering this list without reordering the branches would
     * store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("BlindExchangeListByUser")

    /**
     * Reads names until the current object has none left that match. A response with no
     * "BlindExchangeListByUser" key, or with that key set to null, yields a Data whose field is
     * null; the two cases cannot be told apart afterwards.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Data {
      var blindExchangeListByUser: BlindExchangeListByUserQuery.BlindExchangeListByUser? = null

      // A key that appears twice is read twice and the later value overwrites the earlier one,
      // because each branch simply reassigns the local variable.
      while(true) {
        // selectName skips the values of names not in RESPONSE_NAMES and returns -1 when the
        // object has no further names, which falls through to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null on a JSON null without touching the wrapped adapter; otherwise
          // obj() calls beginObject, delegates to BlindExchangeListByUser.fromJson and then
          // endObject, so the child sees only the inner names.
          0 -> blindExchangeListByUser =
              BlindExchangeListByUser.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeListByUserQuery.Data(
        blindExchangeListByUser = blindExchangeListByUser
      )
    }

    /**
     * Always writes the single field, even when its value is null, producing an explicit JSON null
     * instead of omitting the key; the caller must already have opened the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Data,
    ) {
      // The name must be written before its value; JsonWriter pairs each name call with the next
      // value that follows it.
      writer.name("BlindExchangeListByUser")
      BlindExchangeListByUser.obj().nullable().toJson(writer, customScalarAdapters,
          value.blindExchangeListByUser)
    }
  }

  /**
   * Adapter for the wrapper object that carries the list of exchange items under the single key
   * "items".
   */
  public object BlindExchangeListByUser : Adapter<BlindExchangeListByUserQuery.BlindExchangeListByUser> {
    public val RESPONSE_NAMES: List<String> = listOf("items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.BlindExchangeListByUser {
      // Nullable list of nullable items: both the whole list and any element may be null, and the
      // model keeps that shape.
      var items: List<BlindExchangeListByUserQuery.Item?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the inside out: obj() reads one Item object, nullable() allows a
          // null element, list() reads the array, and the outer nullable() allows the whole array
          // to be null. For input {"items":[null,{"id":"a"}]} the result is a two-element list
          // whose first entry is null and whose second is an Item with id "a" and every other
          // field null.
          0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeListByUserQuery.BlindExchangeListByUser(
        items = items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.BlindExchangeListByUser,
    ) {
      // An empty list is written as [] and a null list as JSON null; the two stay distinct on
      // output because the outer nullable() is checked before list().
      writer.name("items")
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter for one exchange entry, with thirteen scalar or nested fields.
   */
  public object Item : Adapter<BlindExchangeListByUserQuery.Item> {
    /**
     * Thirteen names mapped to indices 0 through 12; for example "price" matches at index 7 and
     * lands in the price branch. Adding a field means extending this list, adding a local
     * variable, a when branch, a constructor argument and a toJson pair, all with matching names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category_id", "create_time", "fund_type",
        "id", "item_id", "item_index", "item_info", "price", "sku_id", "spu_id", "status",
        "update_time", "user_id")

    /**
     * Every local starts as null and stays null unless its key is present with a non-null value,
     * so the constructed Item can have any mix of filled and empty fields.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Item {
      var category_id: Int? = null
      var create_time: String? = null
      var fund_type: Int? = null
      var id: String? = null
      var item_id: String? = null
      var item_index: String? = null
      var item_info: BlindExchangeListByUserQuery.Item_info? = null
      var price: String? = null
      var sku_id: String? = null
      var spu_id: String? = null
      var status: Int? = null
      var update_time: String? = null
      var user_id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // category_id, fund_type and status are read as integers; the remaining scalars,
          // including every id-like field and price, are read as strings.
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fund_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> item_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> item_index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // item_info is a nested object, so unlike the scalar branches it needs obj() to enter
          // and leave the object around Item_info.fromJson.
          6 -> item_info = Item_info.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All thirteen values are passed by name, so the order of arguments here does not need to
      // match the order of RESPONSE_NAMES.
      return BlindExchangeListByUserQuery.Item(
        category_id = category_id,
        create_time = create_time,
        fund_type = fund_type,
        id = id,
        item_id = item_id,
        item_index = item_index,
        item_info = item_info,
        price = price,
        sku_id = sku_id,
        spu_id = spu_id,
        status = status,
        update_time = update_time,
        user_id = user_id
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES and writes each one even when null, so
     * a round trip through fromJson and toJson yields every key explicitly, including ones absent
     * from the original input.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Item,
    ) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)

      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)

      writer.name("fund_type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.fund_type)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("item_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.item_id)

      writer.name("item_index")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.item_index)

      writer.name("item_info")
      // A null item_info is written as JSON null; a non-null one is wrapped by obj() in its own
      // braces before Item_info.toJson writes its fields.
      Item_info.obj().nullable().toJson(writer, customScalarAdapters,
          value.item_info)

      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)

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
    }
  }

  /**
   * Adapter for the item_info object inside each Item, holding details plus two nested objects,
   * info and sku_info.
   */
  public object Item_info : Adapter<BlindExchangeListByUserQuery.Item_info> {
    /**
     * Index 3 is "index" and index 4 is "info"; unlike Item, this object has item_status and
     * sale_status but no fund_type or price of its own.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category_id", "create_time", "id", "index",
        "info", "item_status", "sale_status", "sku_id", "sku_info", "spu_id", "status", "update_time",
        "user_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Item_info {
      var category_id: Int? = null
      var create_time: String? = null
      var id: String? = null
      var index: String? = null
      // info is of type Info, which differs from the Info1 that Sku_info uses for its own info
      // field; the two are separate adapters with different field sets.
      var info: BlindExchangeListByUserQuery.Info? = null
      var item_status: Int? = null
      var sale_status: Int? = null
      var sku_id: String? = null
      var sku_info: BlindExchangeListByUserQuery.Sku_info? = null
      var spu_id: String? = null
      var status: Int? = null
      var update_time: String? = null
      var user_id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Info.obj() opens the nested info object and hands its names to Info.fromJson, which
          // stops once that object's names run out.
          4 -> info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> item_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> sale_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sku_info is parsed by Sku_info, which itself reaches down through Info1 and Duck1 to
          // the media objects.
          8 -> sku_info = Sku_info.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built from thirteen named arguments; fields whose keys were absent remain null.
      return BlindExchangeListByUserQuery.Item_info(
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
     * Mirrors fromJson field for field, writing scalars through the nullable scalar adapters and
     * the two nested objects through wrapped child adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Item_info,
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
      // The same obj().nullable() composition as in fromJson, so null is written as JSON null and
      // a value is enclosed in braces.
      Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)

      writer.name("item_status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.item_status)

      writer.name("sale_status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sale_status)

      writer.name("sku_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku_id)

      writer.name("sku_info")
      // Sku_info.toJson runs only when sku_info is non-null; a null value never reaches it.
      Sku_info.obj().nullable().toJson(writer, customScalarAdapters,
          value.sku_info)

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
   * Adapter for the info object under Item_info, with a nested duck, two strings and a nested
   * title.
   */
  public object Info : Adapter<BlindExchangeListByUserQuery.Info> {
    /**
     * Four names: "duck" at 0, "fund_type" at 1, "price" at 2, "title" at 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("duck", "fund_type", "price", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Info {
      var duck: BlindExchangeListByUserQuery.Duck? = null
      // fund_type is read as a string here, while the field of the same name on Item is read as an
      // integer; values are not converted between the two.
      var fund_type: String? = null
      var price: String? = null
      var title: BlindExchangeListByUserQuery.Title? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // duck is parsed by Duck, which holds only an attribute list; it is a different adapter
          // from Duck1 used under Info1.
          0 -> duck = Duck.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> fund_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // title is a nested object carrying a single title_id string, not a plain string.
          3 -> title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeListByUserQuery.Info(
        duck = duck,
        fund_type = fund_type,
        price = price,
        title = title
      )
    }

    /**
     * Writes duck, fund_type, price and title in that order, each even when null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Info,
    ) {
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
   * Adapter for the duck object under Info, which holds a single list of attributes.
   */
  public object Duck : Adapter<BlindExchangeListByUserQuery.Duck> {
    public val RESPONSE_NAMES: List<String> = listOf("attributes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Duck {
      var attributes: List<BlindExchangeListByUserQuery.Attribute?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same list composition as items in BlindExchangeListByUser: a nullable array of
          // nullable Attribute objects, each entered through obj() before Attribute.fromJson reads
          // its names.
          0 -> attributes = Attribute.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeListByUserQuery.Duck(
        attributes = attributes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Duck,
    ) {
      writer.name("attributes")
      // Each non-null attribute is written inside its own braces, null elements as JSON null, and
      // the array as [] when empty.
      Attribute.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.attributes)
    }
  }

  /**
   * Adapter for one attribute entry: an integer type and an optional critical_strike object.
   */
  public object Attribute : Adapter<BlindExchangeListByUserQuery.Attribute> {
    public val RESPONSE_NAMES: List<String> = listOf("critical_strike", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Attribute {
      var critical_strike: BlindExchangeListByUserQuery.Critical_strike? = null
      var type: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // critical_strike is a nested object, read by Critical_strike through obj(), not a
          // scalar.
          0 -> critical_strike = Critical_strike.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // type is read as an integer; an absent key or JSON null leaves it null.
          1 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeListByUserQuery.Attribute(
        critical_strike = critical_strike,
        type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Attribute,
    ) {
      // critical_strike is written before type, matching the RESPONSE_NAMES order.
      writer.name("critical_strike")
      Critical_strike.obj().nullable().toJson(writer, customScalarAdapters,
          value.critical_strike)

      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for the critical_strike object, which has one integer field, probability.
   */
  public object Critical_strike : Adapter<BlindExchangeListByUserQuery.Critical_strike> {
    public val RESPONSE_NAMES: List<String> = listOf("probability")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Critical_strike {
      // Stays null if probability is absent or null; no default number is substituted.
      var probability: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> probability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeListByUserQuery.Critical_strike(
        probability = probability
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Critical_strike,
    ) {
      // Always writes probability, giving {"probability":null} when the value is null.
      writer.name("probability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.probability)
    }
  }

  /**
   * Adapter for the title object under Info, reading one string field, title_id.
   */
  public object Title : Adapter<BlindExchangeListByUserQuery.Title> {
    public val RESPONSE_NAMES: List<String> = listOf("title_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Title {
      var title_id: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title_id is read as a string.
          0 -> title_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeListByUserQuery.Title(
        title_id = title_id
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Title,
    ) {
      // Writes title_id even when null.
      writer.name("title_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title_id)
    }
  }

  /**
   * Adapter for the sku_info object under Item_info, with nine scalar fields and one nested info
   * object.
   */
  public object Sku_info : Adapter<BlindExchangeListByUserQuery.Sku_info> {
    /**
     * Ten names at indices 0 to 9; "info" is at 3, so its branch uses Info1 instead of a scalar
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category_id", "create_time", "id", "info",
        "name", "show", "spu_id", "spu_type", "status", "update_time")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Sku_info {
      var category_id: Int? = null
      var create_time: String? = null
      var id: String? = null
      // Info1 is a separate model from Info: it has duck, price and remaining, and its duck is a
      // Duck1 rather than a Duck.
      var info: BlindExchangeListByUserQuery.Info1? = null
      var name: String? = null
      var show: Int? = null
      var spu_id: String? = null
      var spu_type: Int? = null
      var status: Int? = null
      var update_time: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Info1.obj() opens the nested info object and hands its names to Info1.fromJson.
          3 -> info = Info1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // show, spu_type, status and category_id are integers; id, name, spu_id and the two
          // times are strings.
          5 -> show = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> spu_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Ten named arguments; any field missing from the input stays null.
      return BlindExchangeListByUserQuery.Sku_info(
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
     * Writes all ten fields in RESPONSE_NAMES order, with info passed through the same
     * obj().nullable() composition used when reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Sku_info,
    ) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)

      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("info")
      // Info1.toJson is reached only for a non-null info, inside braces that obj() writes.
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
   * Adapter for the info object under Sku_info, holding a nested duck, a string price and an
   * integer remaining.
   */
  public object Info1 : Adapter<BlindExchangeListByUserQuery.Info1> {
    /**
     * Three names: "duck" at 0, "price" at 1, "remaining" at 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("duck", "price", "remaining")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Info1 {
      var duck: BlindExchangeListByUserQuery.Duck1? = null
      var price: String? = null
      var remaining: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // duck here is parsed by Duck1, which carries media and numeric fields, not by Duck with
          // its attribute list.
          0 -> duck = Duck1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // remaining is read as an integer and stays null when absent.
          2 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeListByUserQuery.Info1(
        duck = duck,
        price = price,
        remaining = remaining
      )
    }

    /**
     * Writes duck, price and remaining in that order, each even when null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Info1,
    ) {
      writer.name("duck")
      Duck1.obj().nullable().toJson(writer, customScalarAdapters, value.duck)

      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("remaining")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
    }
  }

  /**
   * Adapter for the duck object under Info1: three integers, a frame string and three media
   * objects.
   */
  public object Duck1 : Adapter<BlindExchangeListByUserQuery.Duck1> {
    /**
     * Seven names at indices 0 to 6; indices 2, 3 and 4 are the nested media objects.
     */
    public val RESPONSE_NAMES: List<String> = listOf("earn", "frame", "media_avatar", "media_main",
        "media_new", "quality", "working")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Duck1 {
      var earn: Int? = null
      var frame: String? = null
      var media_avatar: BlindExchangeListByUserQuery.Media_avatar? = null
      var media_main: BlindExchangeListByUserQuery.Media_main? = null
      var media_new: BlindExchangeListByUserQuery.Media_new? = null
      var quality: Int? = null
      var working: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> earn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> frame = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each media field has its own adapter, Media_avatar, Media_main and Media_new, which in
          // turn use the distinct Image, Image1 and Image2 and Lottie, Lottie1 and Lottie2
          // adapters even though their field sets match.
          2 -> media_avatar = Media_avatar.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> media_main = Media_main.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> media_new = Media_new.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // quality and working are integers, as is earn.
          5 -> quality = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> working = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven named arguments; media fields missing from the input stay null.
      return BlindExchangeListByUserQuery.Duck1(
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
     * Writes the seven fields in RESPONSE_NAMES order, including an explicit null for each absent
     * media object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Duck1,
    ) {
      writer.name("earn")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.earn)

      writer.name("frame")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frame)

      writer.name("media_avatar")
      // Each media object is wrapped by obj() when non-null, so the media adapter writes only its
      // inner fields.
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
   * Adapter for the media_avatar object under Duck1: an image, a lottie and an integer type.
   */
  public object Media_avatar : Adapter<BlindExchangeListByUserQuery.Media_avatar> {
    /**
     * Three names: "image" at 0, "lottie" at 1, "type" at 2; Media_main and Media_new use the same
     * list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Media_avatar {
      var image: BlindExchangeListByUserQuery.Image? = null
      var lottie: BlindExchangeListByUserQuery.Lottie? = null
      var type: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // image here is read by Image; Media_main uses Image1 and Media_new uses Image2, so a
          // change to one image shape does not carry over to the others.
          0 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeListByUserQuery.Media_avatar(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type in that order, nulls included.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Media_avatar,
    ) {
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("lottie")
      // A null lottie is written as JSON null; otherwise Lottie.toJson writes its four fields
      // inside braces.
      Lottie.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)

      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for the image object under Media_avatar: integer height, size and width plus string
   * type and url.
   */
  public object Image : Adapter<BlindExchangeListByUserQuery.Image> {
    /**
     * Five names at indices 0 to 4; for example "url" matches at index 3 and is read as a string.
     */
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Image {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // height, size and width are integers; a JSON number that does not fit that reading is
          // not converted to a string here.
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five named arguments; absent keys leave their fields null.
      return BlindExchangeListByUserQuery.Image(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, each even when null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Image,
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
   * Adapter for the lottie object under Media_avatar; it has the image fields except type.
   */
  public object Lottie : Adapter<BlindExchangeListByUserQuery.Lottie> {
    /**
     * Four names: "height" at 0, "size" at 1, "url" at 2, "width" at 3, so the indices differ from
     * Image after "size".
     */
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Lottie {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // url is read as a string; the dimension fields around it are integers.
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four named arguments; absent keys leave their fields null.
      return BlindExchangeListByUserQuery.Lottie(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes height, size, url and width in that order, each even when null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Lottie,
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
   * Adapter for the media_main object under Duck1, with the same three names as Media_avatar but
   * the Image1 and Lottie1 child adapters.
   */
  public object Media_main : Adapter<BlindExchangeListByUserQuery.Media_main> {
    public val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Media_main {
      var image: BlindExchangeListByUserQuery.Image1? = null
      var lottie: BlindExchangeListByUserQuery.Lottie1? = null
      var type: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image1.obj() opens the nested image object before Image1.fromJson reads its five
          // names.
          0 -> image = Image1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Lottie1 reads this lottie; it matches Lottie in shape but builds a different model
          // type.
          1 -> lottie = Lottie1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three named arguments; absent keys leave their fields null.
      return BlindExchangeListByUserQuery.Media_main(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type in that order through Image1 and Lottie1.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Media_main,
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
   * Adapter for the image object under Media_main; same five names and types as Image, building an
   * Image1 model.
   */
  public object Image1 : Adapter<BlindExchangeListByUserQuery.Image1> {
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Image1 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Indices 0 to 4 follow the name list: height, size, type, url, width.
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five named arguments; absent keys leave their fields null.
      return BlindExchangeListByUserQuery.Image1(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, each even when null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Image1,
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
   * Adapter for the lottie object under Media_main; same four names as Lottie, building a Lottie1
   * model.
   */
  public object Lottie1 : Adapter<BlindExchangeListByUserQuery.Lottie1> {
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Lottie1 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // height, size and width are integers, url a string; index 2 is url, not type, since no
          // type field exists here.
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four named arguments; absent keys leave their fields null.
      return BlindExchangeListByUserQuery.Lottie1(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes height, size, url and width in that order, each even when null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Lottie1,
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
   * Adapter for the media_new object under Duck1, with the same three names as the other media
   * adapters but the Image2 and Lottie2 child adapters.
   */
  public object Media_new : Adapter<BlindExchangeListByUserQuery.Media_new> {
    public val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Media_new {
      var image: BlindExchangeListByUserQuery.Image2? = null
      var lottie: BlindExchangeListByUserQuery.Lottie2? = null
      var type: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image2.obj() opens the nested image object before Image2.fromJson reads its names.
          0 -> image = Image2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Lottie2 reads this lottie and builds a Lottie2 model.
          1 -> lottie = Lottie2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three named arguments; absent keys leave their fields null.
      return BlindExchangeListByUserQuery.Media_new(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type in that order through Image2 and Lottie2.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Media_new,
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
   * Adapter for the image object under Media_new; same five names and types as Image and Image1,
   * building an Image2 model.
   */
  public object Image2 : Adapter<BlindExchangeListByUserQuery.Image2> {
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Image2 {
      var height: Int? = null
      var size: Int? = null
      var type: String? = null
      var url: String? = null
      var width: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Indices 0 to 4 follow the name list: height, size, type, url, width.
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five named arguments; absent keys leave their fields null.
      return BlindExchangeListByUserQuery.Image2(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, each even when null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Image2,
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
   * Adapter for the lottie object under Media_new; same four names as Lottie and Lottie1, building
   * a Lottie2 model.
   */
  public object Lottie2 : Adapter<BlindExchangeListByUserQuery.Lottie2> {
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeListByUserQuery.Lottie2 {
      var height: Int? = null
      var size: Int? = null
      var url: String? = null
      var width: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // height, size and width are integers, url a string; index 2 is url.
          0 -> height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four named arguments; absent keys leave their fields null.
      return BlindExchangeListByUserQuery.Lottie2(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes height, size, url and width in that order, each even when null; the enclosing braces
     * come from the obj() wrapper in Media_new.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeListByUserQuery.Lottie2,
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
}
