/*
 * Defines a GraphQL query, named BlindOrderBuyList, that takes an optional order, a required limit
 * and optional start and end ids, and reads back a list of items with deeply nested item, SKU and
 * user details. Apollo's runtime reads the fixed operation text, name and id from the companion
 * object. It writes the four variables through the variables adapter and parses the JSON reply
 * through the response adapter into the Data tree below. Every object here is an immutable data
 * class, so nothing is shared or mutated between calls.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.BlindOrderBuyListQuery_ResponseAdapter
import com.drabevo.graphql.queries.adapter.BlindOrderBuyListQuery_VariablesAdapter
import com.drabevo.graphql.queries.selections.BlindOrderBuyListQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

/**
 * Each property is one query variable; limit is the only non-null one because the document
 * declares it as String!, while the other three may be left null. Being a data class, two queries
 * with equal variables compare equal.
 */
data class BlindOrderBuyListQuery(
  val order: String?,
  val limit: String,
  val startId: String?,
  val endId: String?,
) : Query<BlindOrderBuyListQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant unchanged, so every instance reports the same id
   * whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which takes its values from this object; startId and endId
   * are sent under those names and mapped to the start_id and end_id arguments inside the document
   * text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = BlindOrderBuyListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Wraps the response adapter with obj(), so the reply is read as a JSON object and built into
   * Data.
   */
  override fun adapter(): Adapter<Data> = BlindOrderBuyListQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named data on RootQuery with the shared selection tree, which mirrors
   * the fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = RootQuery.type
  ).selections(BlindOrderBuyListQuerySelections.__root).build()

  /**
   * Root of the parsed reply; blindOrderBuyList is null when the server returns no value for that
   * field.
   */
  data class Data(
    val blindOrderBuyList: BlindOrderBuyList?,
  ) : Query.Data

  /**
   * Both the list and each entry in it may be null, so callers must check twice before reading an
   * Item.
   */
  data class BlindOrderBuyList(
    val items: List<Item?>?,
  )

  /**
   * One order row; item_info carries the item with its SKU, while user_info_buy and user_info_sell
   * hold the two user records next to their plain ids.
   */
  data class Item(
    val category_id: Int?,
    val create_time: String?,
    val fund_id: String?,
    val id: String?,
    val item_id: String?,
    val item_index: String?,
    val item_info: Item_info?,
    val sku_id: String?,
    val spu_id: String?,
    val status: Int?,
    val type: Int?,
    val update_time: String?,
    val user_id_buy: String?,
    val user_id_sell: String?,
    val user_info_buy: User_info_buy?,
    val user_info_sell: User_info_sell?,
    val yabi: String?,
  )

  data class Item_info(
    val category_id: Int?,
    val create_time: String?,
    val id: String?,
    val index: String?,
    val info: Info?,
    val item_status: Int?,
    val sale_status: Int?,
    val sku_id: String?,
    val sku_info: Sku_info?,
    val spu_id: String?,
    val status: Int?,
    val update_time: String?,
    val user_id: String?,
  )

  /**
   * Holds the item's own info selection, which is narrower than Info1. Here avatar_frame and title
   * bring only ids, and the coupon types bring only a code.
   */
  data class Info(
    val avatar_frame: Avatar_frame?,
    val coupon_code: Coupon_code?,
    val coupon_code_raffle_ticket: Coupon_code_raffle_ticket?,
    val duck: Duck?,
    val fund_type: String?,
    val price: String?,
    val title: Title?,
  )

  data class Avatar_frame(
    val avatar_frame_id: String?,
  )

  data class Coupon_code(
    val code: String?,
  )

  data class Coupon_code_raffle_ticket(
    val code: String?,
  )

  data class Duck(
    val attributes: List<Attribute?>?,
  )

  /**
   * One entry of Duck.attributes; probability is an Int as declared, with no range checked here.
   */
  data class Attribute(
    val critical_strike: Critical_strike?,
    val type: Int?,
  )

  data class Critical_strike(
    val probability: Int?,
  )

  data class Title(
    val title_id: String?,
  )

  /**
   * Its info field uses Info1, not Info, because the SKU selection asks for media, counts and
   * times that the item selection does not.
   */
  data class Sku_info(
    val category_id: Int?,
    val create_time: String?,
    val id: String?,
    val info: Info1?,
    val name: String?,
    val show: Int?,
    val spu_id: String?,
    val spu_type: Int?,
    val status: Int?,
    val update_time: String?,
  )

  /**
   * Each nested class with a numeric suffix has the same fields as its sibling but belongs to one
   * place in the tree, so an Image2 cannot be passed where an Image1 is expected.
   */
  data class Info1(
    val avatar_frame: Avatar_frame1?,
    val chat_bubble: Chat_bubble?,
    val count: Int?,
    val coupon_code: Coupon_code1?,
    val coupon_code_raffle_ticket: Coupon_code_raffle_ticket1?,
    val duck: Duck1?,
    val end_time: String?,
    val fund_type: String?,
    val limit: Int?,
    val order_desc: String?,
    val price: String?,
    val remaining: Int?,
    val title: Title1?,
  )

  data class Avatar_frame1(
    val avatar_frame_id: String?,
    val media: Media?,
  )

  /**
   * Every media object pairs an optional image and an optional lottie with a type number; both may
   * be null at once.
   */
  data class Media(
    val image: Image?,
    val lottie: Lottie?,
    val type: Int?,
  )

  data class Image(
    val height: Int?,
    val size: Int?,
    val type: String?,
    val url: String?,
    val width: Int?,
  )

  data class Lottie(
    val height: Int?,
    val size: Int?,
    val url: String?,
    val width: Int?,
  )

  data class Chat_bubble(
    val chat_bubble_id: String?,
    val media: Media1?,
  )

  data class Media1(
    val image: Image1?,
    val lottie: Lottie1?,
    val type: Int?,
  )

  data class Image1(
    val height: Int?,
    val size: Int?,
    val type: String?,
    val url: String?,
    val width: Int?,
  )

  data class Lottie1(
    val height: Int?,
    val size: Int?,
    val url: String?,
    val width: Int?,
  )

  data class Coupon_code1(
    val media: Media2?,
  )

  data class Media2(
    val image: Image2?,
    val lottie: Lottie2?,
    val type: Int?,
  )

  data class Image2(
    val height: Int?,
    val size: Int?,
    val type: String?,
    val url: String?,
    val width: Int?,
  )

  data class Lottie2(
    val height: Int?,
    val size: Int?,
    val url: String?,
    val width: Int?,
  )

  data class Coupon_code_raffle_ticket1(
    val id: String?,
    val media: Media3?,
    val type: Int?,
  )

  data class Media3(
    val image: Image3?,
    val lottie: Lottie3?,
    val type: Int?,
  )

  data class Image3(
    val height: Int?,
    val size: Int?,
    val type: String?,
    val url: String?,
    val width: Int?,
  )

  data class Lottie3(
    val height: Int?,
    val size: Int?,
    val url: String?,
    val width: Int?,
  )

  /**
   * Has three separate media groups, avatar, main and new, each with its own image and lottie
   * classes (Image4 to Image6, Lottie4 to Lottie6).
   */
  data class Duck1(
    val earn: Int?,
    val frame: String?,
    val media_avatar: Media_avatar?,
    val media_main: Media_main?,
    val media_new: Media_new?,
    val quality: Int?,
    val working: Int?,
  )

  data class Media_avatar(
    val image: Image4?,
    val lottie: Lottie4?,
    val type: Int?,
  )

  data class Image4(
    val height: Int?,
    val size: Int?,
    val type: String?,
    val url: String?,
    val width: Int?,
  )

  data class Lottie4(
    val height: Int?,
    val size: Int?,
    val url: String?,
    val width: Int?,
  )

  data class Media_main(
    val image: Image5?,
    val lottie: Lottie5?,
    val type: Int?,
  )

  data class Image5(
    val height: Int?,
    val size: Int?,
    val type: String?,
    val url: String?,
    val width: Int?,
  )

  data class Lottie5(
    val height: Int?,
    val size: Int?,
    val url: String?,
    val width: Int?,
  )

  data class Media_new(
    val image: Image6?,
    val lottie: Lottie6?,
    val type: Int?,
  )

  data class Image6(
    val height: Int?,
    val size: Int?,
    val type: String?,
    val url: String?,
    val width: Int?,
  )

  data class Lottie6(
    val height: Int?,
    val size: Int?,
    val url: String?,
    val width: Int?,
  )

  data class Title1(
    val media: Media4?,
    val title_id: String?,
  )

  data class Media4(
    val image: Image7?,
    val lottie: Lottie7?,
    val type: Int?,
  )

  data class Image7(
    val height: Int?,
    val size: Int?,
    val type: String?,
    val url: String?,
    val width: Int?,
  )

  data class Lottie7(
    val height: Int?,
    val size: Int?,
    val url: String?,
    val width: Int?,
  )

  /**
   * Has the same fields as User_info_sell but is a distinct type, so buyer and seller values are
   * not interchangeable.
   */
  data class User_info_buy(
    val avatar: String?,
    val create_time: String?,
    val id: String?,
    val nickname: String?,
    val status: Int?,
    val update_time: String?,
  )

  data class User_info_sell(
    val avatar: String?,
    val create_time: String?,
    val id: String?,
    val nickname: String?,
    val status: Int?,
    val update_time: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c025d161cd2f0c068235c79f184b4f9a19b43ad5d4f9cbdc0e927b2dbad319b5"

    // Declared as val rather than const because trimIndent is a function call; each ${'$'} puts a
    // literal dollar sign into the raw string for the variable names. Its nested selections match
    // the data classes field for field, so editing one without the other leaves them out of step.
    val OPERATION_DOCUMENT: String =
        """
          query BlindOrderBuyList(${'$'}order: String, ${'$'}limit: String!, ${'$'}startId: String, ${'$'}endId: String) { BlindOrderBuyList(order: ${'$'}order, limit: ${'$'}limit, start_id: ${'$'}startId, end_id: ${'$'}endId) { items { category_id create_time fund_id id item_id item_index item_info { category_id create_time id index info { avatar_frame { avatar_frame_id } coupon_code { code } coupon_code_raffle_ticket { code } duck { attributes { critical_strike { probability } type } } fund_type price title { title_id } } item_status sale_status sku_id sku_info { category_id create_time id info { avatar_frame { avatar_frame_id media { image { height size type url width } lottie { height size url width } type } } chat_bubble { chat_bubble_id media { image { height size type url width } lottie { height size url width } type } } count coupon_code { media { image { height size type url width } lottie { height size url width } type } } coupon_code_raffle_ticket { id media { image { height size type url width } lottie { height size url width } type } type } duck { earn frame media_avatar { image { height size type url width } lottie { height size url width } type } media_main { image { height size type url width } lottie { height size url width } type } media_new { image { height size type url width } lottie { height size url width } type } quality working } end_time fund_type limit order_desc price remaining title { media { image { height size type url width } lottie { height size url width } type } title_id } } name show spu_id spu_type status update_time } spu_id status update_time user_id } sku_id spu_id status type update_time user_id_buy user_id_sell user_info_buy { avatar create_time id nickname status update_time } user_info_sell { avatar create_time id nickname status update_time } yabi } } }
        """
        .trimIndent()

    // Must equal the operation name written after query in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "BlindOrderBuyList"
  }
}
