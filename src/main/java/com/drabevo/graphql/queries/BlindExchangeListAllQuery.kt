package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.BlindExchangeListAllQuery_ResponseAdapter
import com.drabevo.graphql.queries.adapter.BlindExchangeListAllQuery_VariablesAdapter
import com.drabevo.graphql.queries.selections.BlindExchangeListAllQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

/**
 * Mirrors the operation's variables: limit is the only non-null one because the document declares
 * it as String!, while the nullable parameters are optional arguments. offset and limit are
 * strings, not numbers, because the document types them as String.
 */
data class BlindExchangeListAllQuery(
  val order: String?,
  val offset: String?,
  val limit: String,
  val spu_type: Int?,
  val start_price: String?,
  val end_price: String?,
) : Query<BlindExchangeListAllQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variables are written by the generated variables adapter, so renaming a constructor property
   * means regenerating that adapter as well.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = BlindExchangeListAllQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Parses the response into Data using the generated response adapter, whose field order and
   * names follow the selection set in the document.
   */
  override fun adapter(): Adapter<Data> = BlindExchangeListAllQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the compiled selection tree, typed as RootQuery, used by the normalized cache to read
   * and write this query's fields under the "data" root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
	  name = "data",
	  type = RootQuery.type
  )
  .selections(BlindExchangeListAllQuerySelections.__root)
  .build()

  /**
   * items is nullable, so a null list and an empty list can both arrive and are not the same.
   */
  data class BlindExchangeListAll(
	  val items: List<Item?>?,
  )

  /**
   * Every field is nullable, as in the schema, so any of them may be null even when the enclosing
   * item is present.
   */
  data class Item(
	  val category_id: Int?,
	  val create_time: String?,
	  val fund_type: Int?,
	  val id: String?,
	  val item_id: String?,
	  val item_index: String?,
	  val item_info: Item_info?,
	  val price: String?,
	  val sku_id: String?,
	  val spu_id: String?,
	  val status: Int?,
	  val update_time: String?,
	  val user_id: String?,
	  val user_info: User_info?,
  )

  /**
   * Holds a second, smaller info selection (Info) than the one under sku_info (Info1); the two are
   * separate types because their selection sets differ.
   */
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
   * The numbered suffixes on this and the media types come from the same GraphQL field names
   * appearing under different parents with their own selections; each needs its own class even
   * where the fields look identical.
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
   * Image and Lottie carry the same fields except that only Image selects type, matching the
   * document.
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

  data class User_info(
	  val avatar: String?,
	  val create_time: String?,
	  val id: String?,
	  val nickname: String?,
	  val status: Int?,
	  val update_time: String?,
  )

  /**
   * The response key is BlindExchangeListAll with a capital letter, so the property keeps that
   * name to match the JSON field the adapter reads.
   */
  data class Data(
	  val blindExchangeListAll: BlindExchangeListAll?,
  ) : Query.Data

  companion object {
    /**
     * Sent in place of or alongside the document for persisted queries, so it must change whenever
     * OPERATION_DOCUMENT changes; a stale id would make the server run a different query or reject
     * this one.
     */
    const val OPERATION_ID: String = "11dcfa124b25755637a0b75cac1f01d8a614559668a4dbd15c31937d8844bb01"

    /**
     * Must stay in step with the field lists of the nested data classes and with the selections
     * and response adapter; a field added here but not there is dropped or fails to parse. The
     * escaped dollar signs keep Kotlin from reading the variable names as string templates.
     */
    val OPERATION_DOCUMENT: String =
        "query BlindExchangeListAll(\$order: String, \$offset: String, \$limit: String!, \$spu_type: Int, \$start_price: String, \$end_price: String) { BlindExchangeListAll(order: \$order, offset: \$offset, limit: \$limit, spu_type: \$spu_type, start_price: \$start_price, end_price: \$end_price) { items { category_id create_time fund_type id item_id item_index item_info { category_id create_time id index info { avatar_frame { avatar_frame_id } coupon_code { code } coupon_code_raffle_ticket { code } duck { attributes { critical_strike { probability } type } } fund_type price title { title_id } } item_status sale_status sku_id sku_info { category_id create_time id info { avatar_frame { avatar_frame_id media { image { height size type url width } lottie { height size url width } type } } chat_bubble { chat_bubble_id media { image { height size type url width } lottie { height size url width } type } } count coupon_code { media { image { height size type url width } lottie { height size url width } type } } coupon_code_raffle_ticket { id media { image { height size type url width } lottie { height size url width } type } type } duck { earn frame media_avatar { image { height size type url width } lottie { height size url width } type } media_main { image { height size type url width } lottie { height size url width } type } media_new { image { height size type url width } lottie { height size url width } type } quality working } end_time fund_type limit order_desc price remaining title { media { image { height size type url width } lottie { height size url width } type } title_id } } name show spu_id spu_type status update_time } spu_id status update_time user_id } price sku_id spu_id status update_time user_id user_info { avatar create_time id nickname status update_time } } } }"

    /**
     * Matches the operation name written inside OPERATION_DOCUMENT; the two should be changed
     * together.
     */
    const val OPERATION_NAME: String = "BlindExchangeListAll"
  }
}
