/*
 * Converts the JSON result of the BlindOrderBuyExchange mutation to and from the nested
 * BlindOrderBuyExchangeMutation model classes, with one adapter object for each object level.
 * Reading starts at Data and descends through obj().nullable() wrappers: Data, then
 * BlindOrderBuyExchange, Item_info, Info or Sku_info, and further down to Image, Lottie and their
 * numbered variants. Each fromJson gathers fields into local nullable variables by the position of
 * the key in its RESPONSE_NAMES, then builds the model once no listed key remains, so keys absent
 * from the input stay null. Each toJson writes every field, null or not, in RESPONSE_NAMES order.
 * The adapters keep no mutable state; the only data they share are their constant name lists,
 * whose positions must match the when branches.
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
import com.drabevo.graphql.queries.BlindOrderBuyExchangeMutation

/**
 * Groups the adapters as stateless objects, so the same instances serve every read and write, and
 * they can refer to one another regardless of declaration order, as BlindOrderBuyExchange uses
 * Item_info, which is declared after it.
 */
object BlindOrderBuyExchangeMutation_ResponseAdapter {
  /**
   * Adapter for the top-level selection set; its only field is the mutation result, which is null
   * when the response carries null or omits the key.
   */
  object Data : Adapter<BlindOrderBuyExchangeMutation.Data> {
    /**
     * Keys accepted at this level; the position of each string is the number the when below
     * matches, so index 0 stands for BlindOrderBuyExchange.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "BlindOrderBuyExchange",
    )

    /**
     * Reads the fields of an object the caller has already opened, because this method calls
     * neither beginObject nor endObject; the caller also closes it after the return.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Data {
      // Starts as null so that a response without the key still yields a Data whose
      // blindOrderBuyExchange is null instead of failing.
      var blindOrderBuyExchange: BlindOrderBuyExchangeMutation.BlindOrderBuyExchange? = null

      // Runs once per key that selectName matches, so the number of passes depends on the input
      // and keys may arrive in any order.
      while (true) {
        // selectName returns the position of the next matching key in RESPONSE_NAMES; any other
        // result falls to else and ends the loop, which is the only exit.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around BlindOrderBuyExchange.fromJson, and
          // nullable() returns null for a JSON null without calling it; if the key occurs twice,
          // the later value replaces the earlier one.
          0 -> blindOrderBuyExchange = BlindOrderBuyExchange.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Built only after the loop has finished, so the model holds the last value read for each
      // key.
      return BlindOrderBuyExchangeMutation.Data(
        blindOrderBuyExchange = blindOrderBuyExchange
      )
    }

    /**
     * Writes the field into an object the caller has begun and will end; no braces are emitted
     * here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Data,
    ) {
      // The name is written even when the value is null, so the output always contains the key,
      // followed by a JSON null from nullable().
      writer.name("BlindOrderBuyExchange")
      // obj() supplies the braces around the fields that BlindOrderBuyExchange.toJson writes.
      BlindOrderBuyExchange.obj().nullable().toJson(writer, customScalarAdapters, value.blindOrderBuyExchange)
    }
  }

  /**
   * Adapter for the mutation result: fourteen fields, of which only item_info is a nested object;
   * the rest are Int or String scalars.
   */
  object BlindOrderBuyExchange : Adapter<BlindOrderBuyExchangeMutation.BlindOrderBuyExchange> {
    /**
     * The order of this list fixes the branch numbers in fromJson and matches the write order in
     * toJson; inserting a name in the middle shifts every later index, for example a new entry
     * placed before status would move status from 9 to 10 and every branch after it would need
     * renumbering.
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
      "update_time",
      "user_id",
      "yabi",
      "yabi_balance",
    )

    /**
     * Same accumulate-then-build method as Data.fromJson, spread over fourteen keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.BlindOrderBuyExchange {
      // Each local mirrors one listed key and stays null unless that key appears with a non-null
      // value; the three Int fields use NullableIntAdapter and the others strings.
      var categoryId: Int? = null
      var createTime: String? = null
      var fundId: String? = null
      var id: String? = null
      var itemId: String? = null
      var itemIndex: String? = null
      // The only nested object at this level, filled by the Item_info adapter.
      var itemInfo: BlindOrderBuyExchangeMutation.Item_info? = null
      var skuId: String? = null
      var spuId: String? = null
      var status: Int? = null
      var updateTime: String? = null
      var userId: String? = null
      var yabi: String? = null
      var yabiBalance: String? = null

      while (true) {
        // Example: for the object {"yabi":"5","status":2} selectName returns 12 and then 9 before
        // the loop ends, giving yabi "5", status 2, and null in the other twelve fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categoryId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> createTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fundId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> itemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> itemIndex = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapped in obj() and nullable(), so a JSON null yields a null item_info, not an
          // Item_info with every field null.
          6 -> itemInfo = Item_info.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> skuId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> spuId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> updateTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> yabi = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> yabiBalance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are passed by name, so their order here is free; each maps a camel-case local
      // back to the model's snake_case parameter.
      return BlindOrderBuyExchangeMutation.BlindOrderBuyExchange(
        category_id = categoryId,
        create_time = createTime,
        fund_id = fundId,
        id = id,
        item_id = itemId,
        item_index = itemIndex,
        item_info = itemInfo,
        sku_id = skuId,
        spu_id = spuId,
        status = status,
        update_time = updateTime,
        user_id = userId,
        yabi = yabi,
        yabi_balance = yabiBalance
      )
    }

    /**
     * Emits all fourteen keys in list order; the keys written are the ones fromJson reads, so this
     * output can be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.BlindOrderBuyExchange,
    ) {
      // category_id comes first because it is first in RESPONSE_NAMES, not because of any order
      // seen in the input.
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
      // Delegates to Item_info inside obj(), which writes the braces that Item_info.toJson itself
      // leaves out.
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
  }

  /**
   * Adapter for item_info: eleven scalars plus two nested objects, info read through Info and
   * sku_info read through Sku_info.
   */
  object Item_info : Adapter<BlindOrderBuyExchangeMutation.Item_info> {
    /**
     * Thirteen keys; index 4 is info and index 8 is sku_info, the only two branches that descend
     * further.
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
     * Same read loop as BlindOrderBuyExchange.fromJson, over this object's own keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Item_info {
      var categoryId: Int? = null
      var createTime: String? = null
      var id: String? = null
      var index: String? = null
      // Typed as Info, which is a different class from the Info1 used under sku_info, although
      // both come from a key named info.
      var info: BlindOrderBuyExchangeMutation.Info? = null
      var itemStatus: Int? = null
      var saleStatus: Int? = null
      var skuId: String? = null
      // Filled through Sku_info, whose own info key leads to Info1 rather than Info.
      var skuInfo: BlindOrderBuyExchangeMutation.Sku_info? = null
      var spuId: String? = null
      var status: Int? = null
      var updateTime: String? = null
      var userId: String? = null

      // Ends as soon as selectName returns something other than 0 to 12.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categoryId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> createTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The key info maps to Info here, which reads only duck, while the same key inside
          // sku_info maps to Info1; which class is used depends on where the key sits, not on its
          // name.
          4 -> info = Info.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> itemStatus = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> saleStatus = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> skuId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sku_info may be absent or null, leaving skuInfo null; Item_info still builds normally.
          8 -> skuInfo = Sku_info.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> spuId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> updateTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is passed through unchanged; no defaults are applied to missing ones.
      return BlindOrderBuyExchangeMutation.Item_info(
        category_id = categoryId,
        create_time = createTime,
        id = id,
        index = index,
        info = info,
        item_status = itemStatus,
        sale_status = saleStatus,
        sku_id = skuId,
        sku_info = skuInfo,
        spu_id = spuId,
        status = status,
        update_time = updateTime,
        user_id = userId
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order; nested info and sku_info are written by their own
     * adapters at the point where they appear in the list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Item_info,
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
      // Info.obj() writes the duck object inside braces, or a JSON null when info is null.
      Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)
      writer.name("item_status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.item_status)
      writer.name("sale_status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sale_status)
      writer.name("sku_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku_id)
      writer.name("sku_info")
      // Sku_info writes ten keys of its own, including a nested info through Info1.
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
   * Adapter for item_info.info, whose single field duck is read through Duck, not Duck1.
   */
  object Info : Adapter<BlindOrderBuyExchangeMutation.Info> {
    /**
     * One key, so only branch 0 exists in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "duck",
    )

    /**
     * Each pass reads a duck value; the first result other than 0 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Info {
      var duck: BlindOrderBuyExchangeMutation.Duck? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Duck.obj() handles the braces; nullable() lets a JSON null leave duck null.
          0 -> duck = Duck.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An input of {} yields an Info whose duck is null.
      return BlindOrderBuyExchangeMutation.Info(
        duck = duck
      )
    }

    /**
     * Writes only the duck key, always present in the output even when null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Info,
    ) {
      writer.name("duck")
      Duck.obj().nullable().toJson(writer, customScalarAdapters, value.duck)
    }
  }

  /**
   * Adapter for the duck under item_info.info, holding only an attribute list; the duck under
   * sku_info.info is a different shape, read by Duck1.
   */
  object Duck : Adapter<BlindOrderBuyExchangeMutation.Duck> {
    val RESPONSE_NAMES: List<String> = listOf(
      "attributes",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Duck {
      // Both the list and each of its elements may be null, as the type shows.
      var attributes: List<BlindOrderBuyExchangeMutation.Attribute?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply from the inside out: obj() reads one Attribute object, the first
          // nullable() lets an element be null, list() reads a JSON array of them, and the outer
          // nullable() lets the whole value be null. For "attributes":[{"type":1},null] the result
          // has two entries, an Attribute with type 1 and critical_strike null, then null; an
          // empty array gives an empty list, not null.
          0 -> attributes = Attribute.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // attributes stays null when the key is missing or holds null.
      return BlindOrderBuyExchangeMutation.Duck(
        attributes = attributes
      )
    }

    /**
     * Mirrors fromJson; the same wrapper chain writes the array back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Duck,
    ) {
      // A null list becomes a JSON null after this name, and a null element becomes a null entry
      // inside the array.
      writer.name("attributes")
      Attribute.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  /**
   * Adapter for one element of attributes: an optional critical_strike object and an Int type.
   */
  object Attribute : Adapter<BlindOrderBuyExchangeMutation.Attribute> {
    val RESPONSE_NAMES: List<String> = listOf(
      "critical_strike",
      "type",
    )

    /**
     * Called once per non-null array element by the list() wrapper in Duck.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Attribute {
      var criticalStrike: BlindOrderBuyExchangeMutation.Critical_strike? = null
      // Stays null when type is absent, which is a different outcome from a type of 0.
      var type: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // critical_strike is read through Critical_strike, which itself holds only probability.
          0 -> criticalStrike = Critical_strike.obj().nullable().fromJson(reader, customScalarAdapters)
          // type is read as an Int; the String adapter is not used here.
          1 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BlindOrderBuyExchangeMutation.Attribute(
        critical_strike = criticalStrike,
        type = type
      )
    }

    /**
     * Writes critical_strike before type, following the list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Attribute,
    ) {
      // A null critical_strike is written as a JSON null after its name.
      writer.name("critical_strike")
      Critical_strike.obj().nullable().toJson(writer, customScalarAdapters, value.critical_strike)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter holding a single Int probability; nothing here checks or limits its range.
   */
  object Critical_strike : Adapter<BlindOrderBuyExchangeMutation.Critical_strike> {
    val RESPONSE_NAMES: List<String> = listOf(
      "probability",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Critical_strike {
      // Stays null when probability is absent or null, which the model can tell apart from a value
      // of zero.
      var probability: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only index 0 is handled; the first other result ends the loop.
          0 -> probability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BlindOrderBuyExchangeMutation.Critical_strike(
        probability = probability
      )
    }

    /**
     * Writes the probability key inside braces supplied by the enclosing obj() call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Critical_strike,
    ) {
      // A null probability produces a JSON null after its name.
      writer.name("probability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.probability)
    }
  }

  /**
   * Adapter for item_info.sku_info; its info key is read through Info1, which carries duck, price
   * and remaining.
   */
  object Sku_info : Adapter<BlindOrderBuyExchangeMutation.Sku_info> {
    /**
     * Ten keys; info at index 3 is the only nested one, and name, at 4, appears only at this
     * level.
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
     * Same read loop as the other adapters, over the ten keys listed above.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Sku_info {
      var categoryId: Int? = null
      var createTime: String? = null
      var id: String? = null
      // Typed as Info1 so that it keeps price and remaining alongside the Duck1 object.
      var info: BlindOrderBuyExchangeMutation.Info1? = null
      var name: String? = null
      var show: Int? = null
      var spuId: String? = null
      var spuType: Int? = null
      var status: Int? = null
      var updateTime: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categoryId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> createTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Info1.obj().nullable() reads the nested object, or null for a JSON null.
          3 -> info = Info1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> show = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> spuId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> spuType = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> updateTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Builds Sku_info only after every listed key present in the object has been read.
      return BlindOrderBuyExchangeMutation.Sku_info(
        category_id = categoryId,
        create_time = createTime,
        id = id,
        info = info,
        name = name,
        show = show,
        spu_id = spuId,
        spu_type = spuType,
        status = status,
        update_time = updateTime
      )
    }

    /**
     * Writes all ten keys in list order, with null values written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Sku_info,
    ) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("info")
      // Info1 writes duck, price and remaining inside the braces supplied by obj().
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
   * Adapter for sku_info.info: a Duck1 object, price as a String, and remaining as an Int.
   */
  object Info1 : Adapter<BlindOrderBuyExchangeMutation.Info1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "duck",
      "price",
      "remaining",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Info1 {
      var duck: BlindOrderBuyExchangeMutation.Duck1? = null
      // price is kept exactly as the string read; no conversion to a number takes place here.
      var price: String? = null
      // remaining is an Int and stays null when the key is missing.
      var remaining: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // duck here goes to Duck1, not to Duck, because this Info1 sits under sku_info.
          0 -> duck = Duck1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The three fields are passed to the model unchanged.
      return BlindOrderBuyExchangeMutation.Info1(
        duck = duck,
        price = price,
        remaining = remaining
      )
    }

    /**
     * Writes duck, then price, then remaining, in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Info1,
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
   * Adapter for the duck under sku_info.info, with three media objects, each read by its own
   * adapter.
   */
  object Duck1 : Adapter<BlindOrderBuyExchangeMutation.Duck1> {
    /**
     * Seven keys; indexes 2, 3 and 4 are the media objects, read by Media_avatar, Media_main and
     * Media_new, while earn, quality and working are Ints and frame a String.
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
     * Same accumulate-then-build loop, branching on the seven positions in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Duck1 {
      var earn: Int? = null
      var frame: String? = null
      var mediaAvatar: BlindOrderBuyExchangeMutation.Media_avatar? = null
      var mediaMain: BlindOrderBuyExchangeMutation.Media_main? = null
      var mediaNew: BlindOrderBuyExchangeMutation.Media_new? = null
      var quality: Int? = null
      var working: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> earn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> frame = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each media key has its own adapter and class, so avatar, main and new images cannot be
          // mixed up in the model.
          2 -> mediaAvatar = Media_avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> mediaMain = Media_main.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> mediaNew = Media_new.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> quality = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> working = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Media fields missing from the input are passed as null.
      return BlindOrderBuyExchangeMutation.Duck1(
        earn = earn,
        frame = frame,
        media_avatar = mediaAvatar,
        media_main = mediaMain,
        media_new = mediaNew,
        quality = quality,
        working = working
      )
    }

    /**
     * Writes the seven keys in list order, each media object through its own adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Duck1,
    ) {
      writer.name("earn")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.earn)
      writer.name("frame")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frame)
      writer.name("media_avatar")
      // Media_avatar writes image, lottie and type inside braces from obj().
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
   * Adapter for media_avatar: image and lottie objects plus an Int type; Media_main and Media_new
   * list the same keys but use their own numbered Image and Lottie classes.
   */
  object Media_avatar : Adapter<BlindOrderBuyExchangeMutation.Media_avatar> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Reads image, lottie and type into locals, then builds Media_avatar after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Media_avatar {
      var image: BlindOrderBuyExchangeMutation.Image? = null
      var lottie: BlindOrderBuyExchangeMutation.Lottie? = null
      var type: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Image reads the five-field image object; a JSON null leaves image null.
          0 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BlindOrderBuyExchangeMutation.Media_avatar(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie, then type, each key present even when its value is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Media_avatar,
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
   * Adapter for media_avatar.image: five flat fields, with height, size and width as Int and type
   * and url as String.
   */
  object Image : Adapter<BlindOrderBuyExchangeMutation.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * No nested objects here, so every branch reads a scalar directly and no obj() wrapping is
     * involved.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Image {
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

      return BlindOrderBuyExchangeMutation.Image(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes the five scalars in list order; no values are checked or converted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Image,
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
   * Adapter for media_avatar.lottie; it lists the same keys as Image except type.
   */
  object Lottie : Adapter<BlindOrderBuyExchangeMutation.Lottie> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Indexes run 0 to 3 because type is absent; url is at 2 here, not 3 as in Image.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Lottie {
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

      return BlindOrderBuyExchangeMutation.Lottie(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes height, size, url, width in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Lottie,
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
   * Adapter for media_main, reading its image with Image1 and its lottie with Lottie1.
   */
  object Media_main : Adapter<BlindOrderBuyExchangeMutation.Media_main> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Same loop as Media_avatar.fromJson, but building the numbered classes.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Media_main {
      var image: BlindOrderBuyExchangeMutation.Image1? = null
      var lottie: BlindOrderBuyExchangeMutation.Lottie1? = null
      var type: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie1.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BlindOrderBuyExchangeMutation.Media_main(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Image1 and Lottie1 write their own fields inside braces from obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Media_main,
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
   * Adapter for media_main.image; its keys and scalar types match Image, but it builds Image1, a
   * separate class.
   */
  object Image1 : Adapter<BlindOrderBuyExchangeMutation.Image1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Reads the five scalars; any field missing from the input stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Image1 {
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

      return BlindOrderBuyExchangeMutation.Image1(
        height = height,
        size = size,
        type = type,
        url = url,
        width = width
      )
    }

    /**
     * Writes all five keys, with null values written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Image1,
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
   * Adapter for media_main.lottie, with the same four keys as Lottie but building Lottie1.
   */
  object Lottie1 : Adapter<BlindOrderBuyExchangeMutation.Lottie1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Positions 0 to 3 map to height, size, url and width.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Lottie1 {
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

      return BlindOrderBuyExchangeMutation.Lottie1(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes the four keys in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Lottie1,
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
   * Adapter for media_new, reading its image with Image2 and its lottie with Lottie2.
   */
  object Media_new : Adapter<BlindOrderBuyExchangeMutation.Media_new> {
    val RESPONSE_NAMES: List<String> = listOf(
      "image",
      "lottie",
      "type",
    )

    /**
     * Same loop as Media_main.fromJson, over image, lottie and type.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Media_new {
      var image: BlindOrderBuyExchangeMutation.Image2? = null
      var lottie: BlindOrderBuyExchangeMutation.Lottie2? = null
      var type: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image = Image2.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> lottie = Lottie2.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BlindOrderBuyExchangeMutation.Media_new(
        image = image,
        lottie = lottie,
        type = type
      )
    }

    /**
     * Writes image, lottie and type; nested objects go through Image2 and Lottie2.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Media_new,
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
   * Adapter for media_new.image, matching Image in keys but building Image2.
   */
  object Image2 : Adapter<BlindOrderBuyExchangeMutation.Image2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "type",
      "url",
      "width",
    )

    /**
     * Reads height, size, type, url and width; repeated keys keep their last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Image2 {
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

      return BlindOrderBuyExchangeMutation.Image2(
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
      `value`: BlindOrderBuyExchangeMutation.Image2,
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
   * Adapter for media_new.lottie, matching Lottie in keys but building Lottie2; it is the deepest
   * adapter on the media_new path.
   */
  object Lottie2 : Adapter<BlindOrderBuyExchangeMutation.Lottie2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "height",
      "size",
      "url",
      "width",
    )

    /**
     * Four keys, so branches 0 to 3; any other selectName result ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindOrderBuyExchangeMutation.Lottie2 {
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

      return BlindOrderBuyExchangeMutation.Lottie2(
        height = height,
        size = size,
        url = url,
        width = width
      )
    }

    /**
     * Writes into the object opened by the obj() wrapper that Media_new.toJson applies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindOrderBuyExchangeMutation.Lottie2,
    ) {
      // height is written first, following list order rather than any order the input used.
      writer.name("height")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.height)
      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      // url is written as a String through NullableStringAdapter, while the other three fields are
      // Ints.
      writer.name("width")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }
}
