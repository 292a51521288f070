/*
 * Converts the JSON response of BlindExchangeOffMutation to and from its nested Kotlin data
 * classes, with one adapter object per object type in the response. Reading starts at Data, which
 * passes the "BlindExchangeOff" object to the BlindExchangeOff adapter. That adapter passes each
 * nested object further down: through Item_info, Info, Duck, Attribute and Critical_strike on one
 * branch, and through Sku_info, Info1, Duck1, the three media adapters and their Image and Lottie
 * adapters on the other. Every adapter's fromJson collects fields into local nullable variables by
 * matching names against its RESPONSE_NAMES list, then builds the data class once the loop ends;
 * its toJson writes every field back in list order. The only state held is the read-only name
 * lists, and the CustomScalarAdapters argument is passed down unchanged at every level.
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
import com.drabevo.graphql.queries.BlindExchangeOffMutation

/**
 * Groups the adapters as nested singleton objects; none holds mutable state, so one instance
 * serves every read and write.
 */
public object BlindExchangeOffMutation_ResponseAdapter {
  /**
   * fromJson calls no beginObject itself, so it expects the reader to be inside the data object
   * already. Likewise, toJson writes only the name and value and leaves the enclosing braces to
   * its caller.
   */
  public object Data : Adapter<BlindExchangeOffMutation.Data> {
    /**
     * The single entry has index 0, which is the only branch fromJson stores. The key is matched
     * as written, with a capital B.
     */
    public val RESPONSE_NAMES: List<String> = listOf("BlindExchangeOff")

    /**
     * Loops over the object's fields until selectName yields an index not handled by a branch. If
     * "BlindExchangeOff" never appears, or appears as JSON null, the result's blindExchangeOff is
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Data {
      // Starts as null, so a missing field and an explicit JSON null give the same Data.
      var _blindExchangeOff: BlindExchangeOffMutation.BlindExchangeOff? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the reader enter and leave the nested JSON object around
          // BlindExchangeOff.fromJson, and nullable() returns null for a JSON null without calling
          // it. If the key appears twice, the later value overwrites the earlier one.
          0 -> _blindExchangeOff = BlindExchangeOff.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Construction waits until the loop exits, so the value is final even when the field comes
      // late in the object.
      return BlindExchangeOffMutation.Data(blindExchangeOff = _blindExchangeOff)
    }

    /**
     * The field is written even when value.blindExchangeOff is null; nullable() then emits a JSON
     * null rather than leaving the key out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Data,
    ) {
      writer.name("BlindExchangeOff")
      // The name is written first. The obj() wrapper then supplies the braces of the inner object
      // while BlindExchangeOff.toJson writes its fields between them.
      BlindExchangeOff.obj().nullable().toJson(writer, customScalarAdapters,
          value.blindExchangeOff)
    }
  }

  /**
   * Reads the record the mutation returns: thirteen fields, of which only item_info is a nested
   * object, handed to Item_info. The rest are Int or String scalars.
   */
  public object BlindExchangeOff : Adapter<BlindExchangeOffMutation.BlindExchangeOff> {
    /**
     * Order matters here. selectName returns a position in this list, and fromJson's when branches
     * are numbered by that position, so "category_id" is 0, "item_info" is 6 and "user_id" is 12.
     * Inserting a name without renumbering the branches would store later fields in the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category_id", "create_time", "fund_type",
        "id", "item_id", "item_index", "item_info", "price", "sku_id", "spu_id", "status",
        "update_time", "user_id")

    /**
     * Keys may arrive in any order because each is dispatched by name, not by position. For
     * example, {"status": 1, "id": "a"} sets _status to 1 and _id to "a" and leaves the other
     * eleven null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.BlindExchangeOff {
      // One nullable local per listed field. All start null, so a field absent from the JSON is
      // null in the result.
      var _category_id: Int? = null
      var _create_time: String? = null
      var _fund_type: Int? = null
      var _id: String? = null
      var _item_id: String? = null
      var _item_index: String? = null
      var _item_info: BlindExchangeOffMutation.Item_info? = null
      var _price: String? = null
      var _sku_id: String? = null
      var _spu_id: String? = null
      var _status: Int? = null
      var _update_time: String? = null
      var _user_id: String? = null
      // Runs until selectName gives a value outside 0 to 12, which the else branch turns into a
      // break.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fund_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _item_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _item_index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // item_info is the only nested object here. obj() lets Item_info.fromJson read the inner
          // fields and closes that object before control returns to this loop.
          6 -> _item_info = Item_info.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // price is typed String and read through NullableStringAdapter, like the ids and times.
          // category_id, fund_type and status are Int.
          7 -> _price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments keep this call correct regardless of the data class's parameter order.
      return BlindExchangeOffMutation.BlindExchangeOff(category_id = _category_id, create_time =
          _create_time, fund_type = _fund_type, id = _id, item_id = _item_id, item_index =
          _item_index, item_info = _item_info, price = _price, sku_id = _sku_id, spu_id = _spu_id,
          status = _status, update_time = _update_time, user_id = _user_id)
    }

    /**
     * Emits all thirteen keys in RESPONSE_NAMES order. Each value goes through the same adapter
     * used to read it, so the JSON types written match those fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.BlindExchangeOff,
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
      // Item_info writes the nested object inside braces supplied by obj(). A null item_info is
      // written as JSON null.
      Item_info.obj().nullable().toJson(writer, customScalarAdapters, value.item_info)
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
   * Reads the item nested in BlindExchangeOff. It has two nested objects, info through Info and
   * sku_info through Sku_info, plus eleven scalar fields.
   */
  public object Item_info : Adapter<BlindExchangeOffMutation.Item_info> {
    /**
     * Position in this list drives the when branches: "info" is 4 and "sku_info" is 8, and the
     * scalars fill the other slots from 0 to 12.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category_id", "create_time", "id", "index",
        "info", "item_status", "sale_status", "sku_id", "sku_info", "spu_id", "status",
        "update_time", "user_id")

    /**
     * Uses the same collect-then-build loop as the BlindExchangeOff adapter. A field missing from
     * the JSON stays null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Item_info {
      var _category_id: Int? = null
      var _create_time: String? = null
      var _id: String? = null
      var _index: String? = null
      // Typed Info here, while Sku_info's "info" field is typed Info1 with other fields. The two
      // "info" keys are therefore read by different adapters.
      var _info: BlindExchangeOffMutation.Info? = null
      var _item_status: Int? = null
      var _sale_status: Int? = null
      var _sku_id: String? = null
      // Filled by the Sku_info adapter, which leads on to Info1, Duck1 and the media objects.
      var _sku_info: BlindExchangeOffMutation.Sku_info? = null
      var _spu_id: String? = null
      var _status: Int? = null
      var _update_time: String? = null
      var _user_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Info.fromJson reads only duck from this object; a JSON null here leaves _info null.
          4 -> _info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _item_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _sale_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The whole sku_info subtree is read before the loop moves on to any later key.
          8 -> _sku_info = Sku_info.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both nested objects are stored as built by their adapters; nothing here checks that they
      // are present.
      return BlindExchangeOffMutation.Item_info(category_id = _category_id, create_time =
          _create_time, id = _id, index = _index, info = _info, item_status = _item_status,
          sale_status = _sale_status, sku_id = _sku_id, sku_info = _sku_info, spu_id = _spu_id,
          status = _status, update_time = _update_time, user_id = _user_id)
    }

    /**
     * Output follows RESPONSE_NAMES order, and info and sku_info are written by their own adapters
     * through obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Item_info,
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
   * Adapter for Item_info's info object. Its only field is duck, which goes to the Duck adapter.
   */
  public object Info : Adapter<BlindExchangeOffMutation.Info> {
    /**
     * Only "duck" is listed, so index 0 is the only branch that stores a value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("duck")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Info {
      var _duck: BlindExchangeOffMutation.Duck? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Duck reads the nested object; a JSON null leaves _duck null.
          0 -> _duck = Duck.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {} and {"duck": null} both give Info(duck = null).
      return BlindExchangeOffMutation.Info(duck = _duck)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Info,
    ) {
      writer.name("duck")
      // A null duck is written as JSON null.
      Duck.obj().nullable().toJson(writer, customScalarAdapters, value.duck)
    }
  }

  /**
   * Duck holds only a list of attributes. It is separate from Duck1, which Info1 uses with a
   * different set of fields.
   */
  public object Duck : Adapter<BlindExchangeOffMutation.Duck> {
    public val RESPONSE_NAMES: List<String> = listOf("attributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Duck {
      // Two levels of nullability: the list itself may be null, and so may each element.
      var _attributes:
          List<BlindExchangeOffMutation.Attribute?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads inside out. obj() reads one Attribute object, the first
          // nullable() allows a null element, list() reads a JSON array of such elements, and the
          // outer nullable() allows the whole value to be null. For "attributes": [null, {"type":
          // 2}], the result is a two-element list: the first entry is null, and the second is an
          // Attribute with type 2 and critical_strike null. An empty array gives an empty list,
          // not null.
          0 -> _attributes = Attribute.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list is stored exactly as the chain built it, including any null elements.
      return BlindExchangeOffMutation.Duck(attributes = _attributes)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Duck,
    ) {
      writer.name("attributes")
      // Writes through the same chain, so a null list becomes JSON null and null elements stay as
      // nulls inside the array.
      Attribute.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  /**
   * One element of Duck's attributes list: an Int type and an optional nested critical_strike
   * object.
   */
  public object Attribute : Adapter<BlindExchangeOffMutation.Attribute> {
    /**
     * "critical_strike" is branch 0 and "type" is branch 1 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("critical_strike", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Attribute {
      var _critical_strike: BlindExchangeOffMutation.Critical_strike? = null
      var _type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Passes the nested object to Critical_strike, which reads its single probability field.
          0 -> _critical_strike = Critical_strike.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either field may be null independently, so an element can carry a type without a
      // critical_strike.
      return BlindExchangeOffMutation.Attribute(critical_strike = _critical_strike, type = _type)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Attribute,
    ) {
      writer.name("critical_strike")
      // A null critical_strike is written as JSON null; otherwise Critical_strike writes its one
      // field inside braces from obj().
      Critical_strike.obj().nullable().toJson(writer, customScalarAdapters,
          value.critical_strike)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Innermost adapter on the Item_info branch; it reads one Int field.
   */
  public object Critical_strike : Adapter<BlindExchangeOffMutation.Critical_strike> {
    public val RESPONSE_NAMES: List<String> = listOf("probability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Critical_strike {
      var _probability: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // probability is an Int, and no range check is made here, so any integer the reader
          // returns is kept as is.
          0 -> _probability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"probability": null} and {} both produce probability = null.
      return BlindExchangeOffMutation.Critical_strike(probability = _probability)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Critical_strike,
    ) {
      writer.name("probability")
      // Writes the single key even when its value is null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.probability)
    }
  }

  /**
   * Reads the sku_info object under Item_info. Its info field leads to Info1 and from there to
   * Duck1 and the media adapters.
   */
  public object Sku_info : Adapter<BlindExchangeOffMutation.Sku_info> {
    /**
     * Ten names. "info" is index 3, so branch 3 is the one that delegates to Info1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category_id", "create_time", "id", "info",
        "name", "show", "spu_id", "spu_type", "status", "update_time")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Sku_info {
      var _category_id: Int? = null
      var _create_time: String? = null
      var _id: String? = null
      // Typed Info1, not Info; the two differ in fields, so each has its own adapter.
      var _info: BlindExchangeOffMutation.Info1? = null
      var _name: String? = null
      var _show: Int? = null
      var _spu_id: String? = null
      var _spu_type: Int? = null
      var _status: Int? = null
      var _update_time: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Info1.fromJson reads duck, price and remaining from the nested object.
          3 -> _info = Info1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _show = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _spu_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built from whatever the loop collected; fields absent from the JSON are null.
      return BlindExchangeOffMutation.Sku_info(category_id = _category_id, create_time =
          _create_time, id = _id, info = _info, name = _name, show = _show, spu_id = _spu_id,
          spu_type = _spu_type, status = _status, update_time = _update_time)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Sku_info,
    ) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("info")
      // Info1 writes duck, price and remaining inside the braces from obj().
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
   * Info object under Sku_info: a Duck1 object, a price string and an Int remaining.
   */
  public object Info1 : Adapter<BlindExchangeOffMutation.Info1> {
    /**
     * Branch indices: 0 is duck, 1 is price, 2 is remaining.
     */
    public val RESPONSE_NAMES: List<String> = listOf("duck", "price", "remaining")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Info1 {
      var _duck: BlindExchangeOffMutation.Duck1? = null
      var _price: String? = null
      var _remaining: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Duck1, not Duck, reads this object, so its fields are earn, frame, the three media
          // objects, quality and working.
          0 -> _duck = Duck1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the three may be null, so a price can be present without duck or remaining.
      return BlindExchangeOffMutation.Info1(duck = _duck, price = _price, remaining = _remaining)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Info1,
    ) {
      writer.name("duck")
      Duck1.obj().nullable().toJson(writer, customScalarAdapters, value.duck)
      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("remaining")
      // remaining is written last, matching its position in RESPONSE_NAMES.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
    }
  }

  /**
   * Seven-field object with three nested media objects, each read by its own adapter.
   */
  public object Duck1 : Adapter<BlindExchangeOffMutation.Duck1> {
    /**
     * Indices 2, 3 and 4 route to Media_avatar, Media_main and Media_new; the other four are
     * scalars.
     */
    public val RESPONSE_NAMES: List<String> = listOf("earn", "frame", "media_avatar", "media_main",
        "media_new", "quality", "working")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Duck1 {
      var _earn: Int? = null
      var _frame: String? = null
      var _media_avatar: BlindExchangeOffMutation.Media_avatar? = null
      var _media_main: BlindExchangeOffMutation.Media_main? = null
      var _media_new: BlindExchangeOffMutation.Media_new? = null
      var _quality: Int? = null
      var _working: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _earn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _frame = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each media key has its own adapter and type even though all three have the same
          // fields. A value read for media_avatar is a Media_avatar and is not interchangeable
          // with a Media_main.
          2 -> _media_avatar = Media_avatar.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _media_main = Media_main.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _media_new = Media_new.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _quality = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _working = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // frame is a String, while earn, quality and working are Int.
      return BlindExchangeOffMutation.Duck1(earn = _earn, frame = _frame, media_avatar =
          _media_avatar, media_main = _media_main, media_new = _media_new, quality = _quality,
          working = _working)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Duck1,
    ) {
      writer.name("earn")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.earn)
      writer.name("frame")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frame)
      writer.name("media_avatar")
      // The three media objects are written in RESPONSE_NAMES order: avatar, main, new.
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
   * Holds an image, a lottie and an Int type. Image and Lottie are read by the adapters with no
   * numeric suffix.
   */
  public object Media_avatar : Adapter<BlindExchangeOffMutation.Media_avatar> {
    /**
     * Same three names as Media_main and Media_new: index 0 is image, 1 is lottie, 2 is type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Media_avatar {
      var _image: BlindExchangeOffMutation.Image? = null
      var _lottie: BlindExchangeOffMutation.Lottie? = null
      var _type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null image leaves _image null without calling Image.fromJson.
          0 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lottie = Lottie.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent image or lottie stays null, so a media object may carry one, both or neither.
      return BlindExchangeOffMutation.Media_avatar(image = _image, lottie = _lottie, type = _type)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Media_avatar,
    ) {
      writer.name("image")
      // A null image is written as JSON null; otherwise Image writes its five fields inside braces
      // from obj().
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("lottie")
      Lottie.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Five-field image description. Image1 and Image2 repeat the same names and types for the other
   * two media objects.
   */
  public object Image : Adapter<BlindExchangeOffMutation.Image> {
    /**
     * "type" is at index 2 and is a String here, unlike the Int type of the media object that
     * contains it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Image {
      var _height: Int? = null
      var _size: Int? = null
      // Typed String, not Int, matching the NullableStringAdapter used in branch 2.
      var _type: String? = null
      var _url: String? = null
      var _width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Branch 2 must stay on NullableStringAdapter, because the data class declares this
          // field as String.
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // height, size and width are Int; type and url are String.
      return BlindExchangeOffMutation.Image(height = _height, size = _size, type = _type, url = _url,
          width = _width)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Image,
    ) {
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      // Writes type as a JSON string, the same form fromJson reads it in.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Same fields as Image without type.
   */
  public object Lottie : Adapter<BlindExchangeOffMutation.Lottie> {
    /**
     * Index 2 is "url" here, whereas in Image it is "type", so branch numbers cannot be copied
     * between the two adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Lottie {
      var _height: Int? = null
      var _size: Int? = null
      var _url: String? = null
      var _width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // url is branch 2 here, read as a String.
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any dimension missing from the JSON is null in the result.
      return BlindExchangeOffMutation.Lottie(height = _height, size = _size, url = _url, width =
          _width)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Lottie,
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
   * Same shape as Media_avatar, but builds Media_main using Image1 and Lottie1.
   */
  public object Media_main : Adapter<BlindExchangeOffMutation.Media_main> {
    public val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Media_main {
      var _image: BlindExchangeOffMutation.Image1? = null
      var _lottie: BlindExchangeOffMutation.Lottie1? = null
      var _type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image1 rather than Image, matching the types Media_main declares.
          0 -> _image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lottie = Lottie1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The three fields are independent; any of them may be null.
      return BlindExchangeOffMutation.Media_main(image = _image, lottie = _lottie, type = _type)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Media_main,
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
   * Same names and types as Image; builds Image1 for Media_main.
   */
  public object Image1 : Adapter<BlindExchangeOffMutation.Image1> {
    /**
     * Matches Image's list entry for entry, and its when branches follow the same numbering.
     */
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Image1 {
      var _height: Int? = null
      var _size: Int? = null
      var _type: String? = null
      var _url: String? = null
      var _width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns an Image1, so it cannot be stored where an Image is expected.
      return BlindExchangeOffMutation.Image1(height = _height, size = _size, type = _type, url =
          _url, width = _width)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Image1,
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
   * Same fields as Lottie, producing Lottie1 for Media_main.
   */
  public object Lottie1 : Adapter<BlindExchangeOffMutation.Lottie1> {
    /**
     * url is index 2 and width is index 3, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Lottie1 {
      var _height: Int? = null
      var _size: Int? = null
      var _url: String? = null
      var _width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unset dimensions stay null.
      return BlindExchangeOffMutation.Lottie1(height = _height, size = _size, url = _url, width =
          _width)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Lottie1,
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
   * Third media adapter, using Image2 and Lottie2 for its nested objects.
   */
  public object Media_new : Adapter<BlindExchangeOffMutation.Media_new> {
    public val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Media_new {
      var _image: BlindExchangeOffMutation.Image2? = null
      var _lottie: BlindExchangeOffMutation.Lottie2? = null
      var _type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image2 reads the image object; a JSON null leaves _image null.
          0 -> _image = Image2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _lottie = Lottie2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built with the same field names as the other two media classes, but as a Media_new.
      return BlindExchangeOffMutation.Media_new(image = _image, lottie = _lottie, type = _type)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Media_new,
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
   * Same names and types as Image, producing Image2 for Media_new.
   */
  public object Image2 : Adapter<BlindExchangeOffMutation.Image2> {
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Image2 {
      var _height: Int? = null
      var _size: Int? = null
      var _type: String? = null
      var _url: String? = null
      var _width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // type and url are Strings; the other three fields are Int.
      return BlindExchangeOffMutation.Image2(height = _height, size = _size, type = _type, url =
          _url, width = _width)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Image2,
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
   * Same fields as Lottie, producing Lottie2. This is the last adapter of the media branch.
   */
  public object Lottie2 : Adapter<BlindExchangeOffMutation.Lottie2> {
    public val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeOffMutation.Lottie2 {
      var _height: Int? = null
      var _size: Int? = null
      var _url: String? = null
      var _width: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _height = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _width = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unset dimensions stay null, as in Lottie and Lottie1.
      return BlindExchangeOffMutation.Lottie2(height = _height, size = _size, url = _url, width =
          _width)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeOffMutation.Lottie2,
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
