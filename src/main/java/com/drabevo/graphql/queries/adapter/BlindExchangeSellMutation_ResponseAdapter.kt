/*
 * Converts the JSON response of BlindExchangeSellMutation to and from its nested Kotlin types,
 * with one Adapter object for each type. Reading starts at Data and goes down through
 * BlindExchangeSell into Item_info, which splits in two. Info leads to Duck, its Attribute list
 * and Critical_strike, while Sku_info leads to Info1, Duck1, the three Media objects and their
 * Image and Lottie variants. Within this file each nested adapter is used only through
 * obj().nullable(), with list() added for attributes, so the wrapper handles the object braces and
 * JSON null and fromJson/toJson handle just the fields inside. Every field is nullable, so an
 * absent key yields null instead of an error.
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
import com.drabevo.graphql.queries.BlindExchangeSellMutation

/**
 * Holds one stateless adapter object per response type; the only data each one keeps is its fixed
 * RESPONSE_NAMES list. Kotlin objects can refer to each other whatever their order in the file, so
 * the adapters are not declared in dependency order: Image appears after Image1 and Image2, and
 * Data comes near the end.
 */
object BlindExchangeSellMutation_ResponseAdapter {
  /**
   * Adapter for the mutation's main payload. Of its thirteen fields only item_info is an object;
   * all the others are plain Int or String scalars.
   */
  object BlindExchangeSell: Adapter<BlindExchangeSellMutation.BlindExchangeSell> {
    /**
     * The position of each name is the branch number in fromJson's when, so "price" at index 7 is
     * read by branch 7. Inserting or removing a name shifts every later index, and the branches,
     * local variables and toJson order must all be renumbered with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("category_id", "create_time", "fund_type", "id",
        "item_id", "item_index", "item_info", "price", "sku_id", "spu_id", "status",
        "update_time", "user_id")

    /**
     * Builds the value by repeatedly asking selectName which listed field comes next and assigning
     * it, so input keys may arrive in any order. Because it is called through obj(), the reader is
     * already inside the object when this starts, and the wrapper closes the object after the loop
     * breaks.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.BlindExchangeSell {
      // Each local starts as null and keeps that value if its key never appears, so a partial
      // response still builds an object. No required-field check is made anywhere in this method.
      var category_id: Int? = null
      var create_time: String? = null
      var fund_type: Int? = null
      var id: String? = null
      var item_id: String? = null
      var item_index: String? = null
      var item_info: BlindExchangeSellMutation.Item_info? = null
      var price: String? = null
      var sku_id: String? = null
      var spu_id: String? = null
      var status: Int? = null
      var update_time: String? = null
      var user_id: String? = null
      // Trace for {"status":2,"id":"a"}: selectName returns 10, so status becomes 2. It then
      // returns 3, so id becomes "a". After that no listed name remains, the else branch breaks,
      // and the result has status 2, id "a" and every other field null. A key that appears twice
      // keeps its later value, because the var is simply reassigned.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> category_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> create_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> fund_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> item_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> item_index = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For the nested item_info object, obj() opens and closes the braces around
          // Item_info.fromJson, and nullable() returns null on a JSON null without entering
          // Item_info at all.
          6 -> item_info = BlindExchangeSellMutation_ResponseAdapter.Item_info.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          7 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The constructor arguments are positional, and many of them share the type String?. If the
      // parameter order of BlindExchangeSell changed, this call would still compile but would put
      // values into the wrong fields.
      return BlindExchangeSellMutation.BlindExchangeSell(category_id, create_time, fund_type, id,
          item_id, item_index, item_info, price, sku_id, spu_id, status, update_time, user_id)
    }

    /**
     * Writes every field, including null ones as JSON null, in the same order as RESPONSE_NAMES.
     * It must run inside an object the caller has already opened, because here it writes only
     * name/value pairs and no braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.BlindExchangeSell,
    ) {
      // Each writer.name call must be followed by exactly one value write before the next name.
      // Removing one of the adapter calls would leave a name with no value and break the JSON that
      // is produced.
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
      // Mirrors the read side: nullable() writes null when item_info is null, and otherwise obj()
      // wraps Item_info.toJson in an opening and a closing brace.
      BlindExchangeSellMutation_ResponseAdapter.Item_info.obj().nullable().toJson(writer,
          customScalarAdapters, value.item_info)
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
   * Adapter for a single-field object. {"probability":30} reads as Critical_strike(30), and an
   * empty object {} reads as Critical_strike(null).
   */
  object Critical_strike: Adapter<BlindExchangeSellMutation.Critical_strike> {
    val RESPONSE_NAMES: List<String> = listOf("probability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Critical_strike {
      // Kept as a nullable Int, so the value must fit in a Kotlin Int; a missing key leaves it
      // null.
      var probability: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> probability = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeSellMutation.Critical_strike(probability)
    }

    /**
     * Always writes the probability key, even when its value is null, so the output is
     * {"probability":null} rather than an empty object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Critical_strike,
    ) {
      writer.name("probability")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.probability)
    }
  }

  /**
   * Adapter for one element of Duck's attributes list. It pairs the optional nested
   * critical_strike object with an Int type.
   */
  object Attribute: Adapter<BlindExchangeSellMutation.Attribute> {
    val RESPONSE_NAMES: List<String> = listOf("critical_strike", "type")

    /**
     * Index 0 reads the nested object and index 1 reads the Int. A JSON null for critical_strike
     * gives a null field, not an exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Attribute {
      var critical_strike: BlindExchangeSellMutation.Critical_strike? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> critical_strike =
              BlindExchangeSellMutation_ResponseAdapter.Critical_strike.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeSellMutation.Attribute(critical_strike, type)
    }

    /**
     * Writes critical_strike first and type second, in the same order as RESPONSE_NAMES. The
     * nested object is written through the same obj().nullable() pair used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Attribute,
    ) {
      writer.name("critical_strike")
      BlindExchangeSellMutation_ResponseAdapter.Critical_strike.obj().nullable().toJson(writer,
          customScalarAdapters, value.critical_strike)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for the Duck reached through Info. Its only content is a list of Attribute objects,
   * which makes it a different type from Duck1.
   */
  object Duck: Adapter<BlindExchangeSellMutation.Duck> {
    val RESPONSE_NAMES: List<String> = listOf("attributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Duck {
      // The declared type is nullable twice: the whole list may be null, and each element inside
      // it may be null.
      var attributes: List<BlindExchangeSellMutation.Attribute?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from right to left. The outer nullable() lets the whole array be null,
          // list() reads the JSON array, and the inner nullable() with obj() reads each element as
          // an Attribute or null. [{"type":1},null] gives [Attribute(null,1), null], null gives
          // null, and [] gives an empty list.
          0 -> attributes =
              BlindExchangeSellMutation_ResponseAdapter.Attribute.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeSellMutation.Duck(attributes)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Duck,
    ) {
      writer.name("attributes")
      // Uses the same adapter chain as fromJson so that a written list reads back with the same
      // shape. Null entries inside the list are written as JSON null.
      BlindExchangeSellMutation_ResponseAdapter.Attribute.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.attributes)
    }
  }

  /**
   * Adapter for the Lottie used by Media_avatar. It has four fields and, unlike the Image
   * adapters, no "type" key.
   */
  object Lottie: Adapter<BlindExchangeSellMutation.Lottie> {
    /**
     * The indexes are height 0, size 1, url 2 and width 3, and they match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    /**
     * Trace for {"width":5,"url":"u"}: selectName returns 3 and then 2, so the result is
     * Lottie(null, null, "u", 5).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Lottie {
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
      return BlindExchangeSellMutation.Lottie(height, size, url, width)
    }

    /**
     * Writes all four keys in list order, whatever order they had when read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Lottie,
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
   * Reads the media_avatar object of Duck1, built from Image and Lottie. Media_main and Media_new
   * use the same three names but build Image1/Lottie1 and Image2/Lottie2 instead, so these
   * adapters cannot stand in for each other.
   */
  object Media_avatar: Adapter<BlindExchangeSellMutation.Media_avatar> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    /**
     * Both nested objects are optional. A JSON null for image or lottie leaves that field null and
     * does not stop the other fields being read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Media_avatar {
      var image: BlindExchangeSellMutation.Image? = null
      var lottie: BlindExchangeSellMutation.Lottie? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image =
              BlindExchangeSellMutation_ResponseAdapter.Image.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> lottie =
              BlindExchangeSellMutation_ResponseAdapter.Lottie.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // This type is an Int read with NullableIntAdapter, while the Image adapters read their
          // own "type" key as a String. The two must not be copied across.
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeSellMutation.Media_avatar(image, lottie, type)
    }

    /**
     * The nested image and lottie objects are written through obj().nullable(), so null values
     * come out as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Media_avatar,
    ) {
      writer.name("image")
      BlindExchangeSellMutation_ResponseAdapter.Image.obj().nullable().toJson(writer,
          customScalarAdapters, value.image)
      writer.name("lottie")
      BlindExchangeSellMutation_ResponseAdapter.Lottie.obj().nullable().toJson(writer,
          customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the media_main object of Duck1. It is shaped like Media_avatar but is wired to Image1
   * and Lottie1.
   */
  object Media_main: Adapter<BlindExchangeSellMutation.Media_main> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    /**
     * Uses the same index layout as Media_avatar: image 0, lottie 1 and type 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Media_main {
      var image: BlindExchangeSellMutation.Image1? = null
      var lottie: BlindExchangeSellMutation.Lottie1? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image =
              BlindExchangeSellMutation_ResponseAdapter.Image1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> lottie =
              BlindExchangeSellMutation_ResponseAdapter.Lottie1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeSellMutation.Media_main(image, lottie, type)
    }

    /**
     * Writes image, lottie and type in that order, with null nested objects written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Media_main,
    ) {
      writer.name("image")
      BlindExchangeSellMutation_ResponseAdapter.Image1.obj().nullable().toJson(writer,
          customScalarAdapters, value.image)
      writer.name("lottie")
      BlindExchangeSellMutation_ResponseAdapter.Lottie1.obj().nullable().toJson(writer,
          customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the media_new object of Duck1. It is shaped like Media_avatar but is wired to Image2 and
   * Lottie2.
   */
  object Media_new: Adapter<BlindExchangeSellMutation.Media_new> {
    val RESPONSE_NAMES: List<String> = listOf("image", "lottie", "type")

    /**
     * Uses the same index layout as the other two media adapters; only the target types of the
     * nested objects differ.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Media_new {
      var image: BlindExchangeSellMutation.Image2? = null
      var lottie: BlindExchangeSellMutation.Lottie2? = null
      var type: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> image =
              BlindExchangeSellMutation_ResponseAdapter.Image2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> lottie =
              BlindExchangeSellMutation_ResponseAdapter.Lottie2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeSellMutation.Media_new(image, lottie, type)
    }

    /**
     * The write order matches RESPONSE_NAMES: image, lottie, type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Media_new,
    ) {
      writer.name("image")
      BlindExchangeSellMutation_ResponseAdapter.Image2.obj().nullable().toJson(writer,
          customScalarAdapters, value.image)
      writer.name("lottie")
      BlindExchangeSellMutation_ResponseAdapter.Lottie2.obj().nullable().toJson(writer,
          customScalarAdapters, value.lottie)
      writer.name("type")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for the Duck reached through Sku_info and Info1. It holds scalar fields plus three
   * media objects, and has nothing in common with Duck's attribute list.
   */
  object Duck1: Adapter<BlindExchangeSellMutation.Duck1> {
    /**
     * Seven names with indexes 0 to 6. The three media keys sit at 2, 3 and 4, between frame and
     * quality.
     */
    val RESPONSE_NAMES: List<String> = listOf("earn", "frame", "media_avatar", "media_main",
        "media_new", "quality", "working")

    /**
     * Each media key is sent to its own adapter. Trace for {"quality":3,"media_new":null}: index 5
     * sets quality to 3, and index 4 leaves media_new null because nullable() absorbs the JSON
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Duck1 {
      var earn: Int? = null
      var frame: String? = null
      var media_avatar: BlindExchangeSellMutation.Media_avatar? = null
      var media_main: BlindExchangeSellMutation.Media_main? = null
      var media_new: BlindExchangeSellMutation.Media_new? = null
      var quality: Int? = null
      var working: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> earn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> frame = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> media_avatar = BlindExchangeSellMutation_ResponseAdapter.Media_avatar.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> media_main = BlindExchangeSellMutation_ResponseAdapter.Media_main.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> media_new = BlindExchangeSellMutation_ResponseAdapter.Media_new.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          5 -> quality = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> working = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Positional arguments in the order earn, frame, media_avatar, media_main, media_new,
      // quality, working. The three media arguments each have a different type, so swapping them
      // would fail to compile.
      return BlindExchangeSellMutation.Duck1(earn, frame, media_avatar, media_main, media_new,
          quality, working)
    }

    /**
     * Writes all seven keys. Each media object goes through its own obj().nullable() adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Duck1,
    ) {
      writer.name("earn")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.earn)
      writer.name("frame")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frame)
      writer.name("media_avatar")
      BlindExchangeSellMutation_ResponseAdapter.Media_avatar.obj().nullable().toJson(writer,
          customScalarAdapters, value.media_avatar)
      writer.name("media_main")
      BlindExchangeSellMutation_ResponseAdapter.Media_main.obj().nullable().toJson(writer,
          customScalarAdapters, value.media_main)
      writer.name("media_new")
      BlindExchangeSellMutation_ResponseAdapter.Media_new.obj().nullable().toJson(writer,
          customScalarAdapters, value.media_new)
      writer.name("quality")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.quality)
      writer.name("working")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.working)
    }
  }

  /**
   * Adapter for the Image inside Media_main. It has the same five keys as Image and Image2 but
   * builds an Image1.
   */
  object Image1: Adapter<BlindExchangeSellMutation.Image1> {
    /**
     * "type" at index 2 is a String here, read by NullableStringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    /**
     * Trace for {"url":"u","width":2}: selectName returns 3 and then 4, giving Image1(null, null,
     * null, "u", 2).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Image1 {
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
      return BlindExchangeSellMutation.Image1(height, size, type, url, width)
    }

    /**
     * Writes height, size, type, url and width in list order, with null values written as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Image1,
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
   * Adapter for the info object of Sku_info. Next to Info, it carries price and remaining in
   * addition to a duck, and that duck is a Duck1 rather than a Duck.
   */
  object Info1: Adapter<BlindExchangeSellMutation.Info1> {
    val RESPONSE_NAMES: List<String> = listOf("duck", "price", "remaining")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Info1 {
      // duck is read through Duck1's adapter; price is kept as a String and remaining as an Int.
      var duck: BlindExchangeSellMutation.Duck1? = null
      var price: String? = null
      var remaining: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duck =
              BlindExchangeSellMutation_ResponseAdapter.Duck1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The price is read as a String, the same as BlindExchangeSell.price, so no numeric
          // conversion happens in this adapter.
          1 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> remaining = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeSellMutation.Info1(duck, price, remaining)
    }

    /**
     * Writes duck first, as a nested object or null, then price and remaining.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Info1,
    ) {
      writer.name("duck")
      BlindExchangeSellMutation_ResponseAdapter.Duck1.obj().nullable().toJson(writer,
          customScalarAdapters, value.duck)
      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("remaining")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)
    }
  }

  /**
   * Adapter for the sku_info object inside Item_info. It has ten fields, and its nested info is an
   * Info1, unlike Item_info's own info field.
   */
  object Sku_info: Adapter<BlindExchangeSellMutation.Sku_info> {
    /**
     * The indexes run from category_id 0 to update_time 9. "info" sits at index 3 and is the only
     * nested object here.
     */
    val RESPONSE_NAMES: List<String> = listOf("category_id", "create_time", "id", "info",
        "name", "show", "spu_id", "spu_type", "status", "update_time")

    /**
     * Apart from index 3, every branch is a scalar. A JSON null for info leaves it null and the
     * loop carries on with the remaining keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Sku_info {
      var category_id: Int? = null
      var create_time: String? = null
      var id: String? = null
      var info: BlindExchangeSellMutation.Info1? = null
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
          // Info1 is used here, not Info. Using Info would drop price and remaining and would
          // produce the wrong Kotlin type.
          3 -> info = BlindExchangeSellMutation_ResponseAdapter.Info1.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          4 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> show = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> spu_type = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, and id, name, spu_id and the time strings all share the type
      // String?. A reordering of the parameters would compile but swap values.
      return BlindExchangeSellMutation.Sku_info(category_id, create_time, id, info, name, show,
          spu_id, spu_type, status, update_time)
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order, with info as a nested object or null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Sku_info,
    ) {
      writer.name("category_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)
      writer.name("create_time")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("info")
      BlindExchangeSellMutation_ResponseAdapter.Info1.obj().nullable().toJson(writer,
          customScalarAdapters, value.info)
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
   * Adapter for the Image inside Media_new. It has the same keys and logic as Image and Image1 but
   * builds an Image2.
   */
  object Image2: Adapter<BlindExchangeSellMutation.Image2> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    /**
     * Reads height, size, type, url and width as indexes 0 to 4. Any key left out of the input
     * stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Image2 {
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
      return BlindExchangeSellMutation.Image2(height, size, type, url, width)
    }

    /**
     * Writes the five keys in list order, using the same scalar adapters as the read side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Image2,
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
   * Root adapter for the mutation's data object. It holds the single BlindExchangeSell payload,
   * from which every other adapter in this file is reached.
   */
  object Data: Adapter<BlindExchangeSellMutation.Data> {
    /**
     * The JSON key is capitalised while the Kotlin property blindExchangeSell is not. selectName
     * matches this string exactly, so it must follow the response key, not the property name.
     */
    val RESPONSE_NAMES: List<String> = listOf("BlindExchangeSell")

    /**
     * When the response has a null BlindExchangeSell, or none at all, this returns Data(null)
     * rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Data {
      var blindExchangeSell: BlindExchangeSellMutation.BlindExchangeSell? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> blindExchangeSell =
              BlindExchangeSellMutation_ResponseAdapter.BlindExchangeSell.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeSellMutation.Data(blindExchangeSell)
    }

    /**
     * Writes the capitalised key, then the payload as a nested object or as null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Data,
    ) {
      writer.name("BlindExchangeSell")
      BlindExchangeSellMutation_ResponseAdapter.BlindExchangeSell.obj().nullable().toJson(writer,
          customScalarAdapters, value.blindExchangeSell)
    }
  }

  /**
   * Adapter for the Image inside Media_avatar, the third adapter with the same five keys.
   */
  object Image: Adapter<BlindExchangeSellMutation.Image> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "type", "url", "width")

    /**
     * The same trace as Image1 applies: {"height":4} gives Image(4, null, null, null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Image {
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
      return BlindExchangeSellMutation.Image(height, size, type, url, width)
    }

    /**
     * Writes every key, including the String type, in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Image,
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
   * Adapter for Item_info's info object. Its only content is a duck, which is a Duck with an
   * attribute list.
   */
  object Info: Adapter<BlindExchangeSellMutation.Info> {
    val RESPONSE_NAMES: List<String> = listOf("duck")

    /**
     * A single branch: index 0 reads the duck through Duck's adapter, and the loop then ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Info {
      var duck: BlindExchangeSellMutation.Duck? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> duck =
              BlindExchangeSellMutation_ResponseAdapter.Duck.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BlindExchangeSellMutation.Info(duck)
    }

    /**
     * Writes only the duck key, as a nested object or as null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Info,
    ) {
      writer.name("duck")
      BlindExchangeSellMutation_ResponseAdapter.Duck.obj().nullable().toJson(writer,
          customScalarAdapters, value.duck)
    }
  }

  /**
   * Adapter for BlindExchangeSell's item_info. It has thirteen fields and two nested objects, info
   * and sku_info, which lead to the two separate duck branches.
   */
  object Item_info: Adapter<BlindExchangeSellMutation.Item_info> {
    /**
     * "info" is at index 4 and "sku_info" at index 8; all the other indexes are scalar fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("category_id", "create_time", "id", "index",
        "info", "item_status", "sale_status", "sku_id", "sku_info", "spu_id", "status", "update_time",
        "user_id")

    /**
     * Trace for {"index":"7","sku_info":null}: index 3 sets index to the String "7", and index 8
     * leaves sku_info null. Both nested adapters run only when their key holds an object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Item_info {
      var category_id: Int? = null
      var create_time: String? = null
      var id: String? = null
      var index: String? = null
      var info: BlindExchangeSellMutation.Info? = null
      var item_status: Int? = null
      var sale_status: Int? = null
      var sku_id: String? = null
      var sku_info: BlindExchangeSellMutation.Sku_info? = null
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
          // info uses Info, which holds a Duck, while sku_info below uses Sku_info, which holds
          // Info1 and Duck1. The two are not interchangeable.
          4 -> info = BlindExchangeSellMutation_ResponseAdapter.Info.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> item_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> sale_status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> sku_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested Sku_info is read inside its own obj() braces, so its keys never mix with
          // this object's keys even where names repeat, such as id or status.
          8 -> sku_info =
              BlindExchangeSellMutation_ResponseAdapter.Sku_info.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> spu_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> update_time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are positional, and several share the type String? or Int?. The order must
      // follow Item_info's constructor exactly.
      return BlindExchangeSellMutation.Item_info(category_id, create_time, id, index, info,
          item_status, sale_status, sku_id, sku_info, spu_id, status, update_time, user_id)
    }

    /**
     * Writes all thirteen keys in list order. The two nested objects go through their own
     * obj().nullable() adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Item_info,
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
      BlindExchangeSellMutation_ResponseAdapter.Info.obj().nullable().toJson(writer,
          customScalarAdapters, value.info)
      writer.name("item_status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.item_status)
      writer.name("sale_status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sale_status)
      writer.name("sku_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku_id)
      writer.name("sku_info")
      BlindExchangeSellMutation_ResponseAdapter.Sku_info.obj().nullable().toJson(writer,
          customScalarAdapters, value.sku_info)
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
   * Adapter for the Lottie inside Media_main. It has the same four keys as Lottie and Lottie2 but
   * builds a Lottie1.
   */
  object Lottie1: Adapter<BlindExchangeSellMutation.Lottie1> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    /**
     * Reads height, size, url and width as indexes 0 to 3. Missing keys stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Lottie1 {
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
      return BlindExchangeSellMutation.Lottie1(height, size, url, width)
    }

    /**
     * Writes the four keys in list order, with null values as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Lottie1,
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
   * Adapter for the Lottie inside Media_new. It has the same four keys but builds a Lottie2.
   */
  object Lottie2: Adapter<BlindExchangeSellMutation.Lottie2> {
    val RESPONSE_NAMES: List<String> = listOf("height", "size", "url", "width")

    /**
     * Uses the same index layout as Lottie and Lottie1. An empty object {} gives Lottie2(null,
     * null, null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlindExchangeSellMutation.Lottie2 {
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
      return BlindExchangeSellMutation.Lottie2(height, size, url, width)
    }

    /**
     * Writes height, size, url and width in that order, mirroring RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlindExchangeSellMutation.Lottie2,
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
