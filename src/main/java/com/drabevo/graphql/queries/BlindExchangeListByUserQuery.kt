/*
 * Describes one list request for exchange items to the Apollo client, and the typed tree its
 * answer is read into. The constructor values are the operation variables. serializeVariables
 * hands this instance to the variables adapter, which writes them next to the document text or id.
 * The client parses the response JSON through adapter() into Data. rootField() gives the same
 * selection tree, starting at RootQuery, as compiled field metadata. Each nested class mirrors one
 * selection set of OPERATION_DOCUMENT, so adding a field there also needs a matching property and
 * adapter entry.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.BlindExchangeListByUserQuery_ResponseAdapter
import com.drabevo.graphql.queries.adapter.BlindExchangeListByUserQuery_VariablesAdapter
import com.drabevo.graphql.queries.selections.BlindExchangeListByUserQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

/**
 * Only limit is non-null, matching $limit: String! in the document. endId, startPrice, endPrice
 * and spuType fill the optional end_id, start_price, end_price and spu_type arguments. Prices and
 * limit travel as strings, so a limit of twenty is passed as "20", not 20.
 */
data class BlindExchangeListByUserQuery(
  val endId: String?,
  val startPrice: String?,
  val endPrice: String?,
  val limit: String,
  val spuType: Int?,
) : Query<BlindExchangeListByUserQuery.Data> {
  /**
   * id(), document() and name() return companion constants, so every instance reports the same
   * operation whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BlindExchangeListByUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() lifts the generated object adapter into Adapter<Data>, which reads the response's data
   * object.
   */
  override fun adapter(): Adapter<Data> = BlindExchangeListByUserQuery_ResponseAdapter.Data.obj()

  /**
   * The children of the data root come from the selections object. They have to describe the same
   * fields as the document, or cached reads will not line up with what was fetched.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQuery.type
  )
  .selections(selections = BlindExchangeListByUserQuerySelections.__root)
  .build()

  /**
   * Nullable, so a null list result still yields a Data instead of failing the whole parse.
   */
  data class Data(
    val blindExchangeListByUser: BlindExchangeListByUser?,
  ) : Query.Data

  /**
   * Both the list and each element may be null, so callers handle items == null and null entries
   * as separate cases.
   */
  data class BlindExchangeListByUser(
    val items: List<Item?>?,
  )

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
   * Besides duck, this selection also reads fund_type, price and title from the item's own info.
   */
  data class Info(
    val duck: Duck?,
    val fund_type: String?,
    val price: String?,
    val title: Title?,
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

  data class Info1(
    val duck: Duck1?,
    val price: String?,
    val remaining: Int?,
  )

  /**
   * Duck1 is the duck reached through sku_info.info. It is a separate type from Duck under
   * item_info.info, which only carries attributes.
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

  /**
   * Image, Image1 and Image2, and the three Lottie types, have the same shape. They are kept apart
   * because they sit under media_avatar, media_main and media_new in turn.
   */
  data class Media_avatar(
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

  data class Media_main(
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

  data class Media_new(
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

  companion object {
    // This is a fixed literal, not computed from OPERATION_DOCUMENT, so editing the document
    // leaves id() returning the same string.
    const val OPERATION_ID: String =
        "cd3f14e6aff4d5a316b20ce4ac67a845556e488beff93188586c0b32f30a63c4"

    // The variable names, argument names and field order must stay in step with the variables
    // adapter and with the nested classes above.
    val OPERATION_DOCUMENT: String =
        "query BlindExchangeListByUser(\$endId: String, \$startPrice: String, \$endPrice: String, \$limit: String!, \$spuType: Int) { BlindExchangeListByUser(end_id: \$endId, start_price: \$startPrice, end_price: \$endPrice, limit: \$limit, spu_type: \$spuType) { items { category_id create_time fund_type id item_id item_index item_info { category_id create_time id index info { duck { attributes { critical_strike { probability } type } } fund_type price title { title_id } } item_status sale_status sku_id sku_info { category_id create_time id info { duck { earn frame media_avatar { image { height size type url width } lottie { height size url width } type } media_main { image { height size type url width } lottie { height size url width } type } media_new { image { height size type url width } lottie { height size url width } type } quality working } price remaining } name show spu_id spu_type status update_time } spu_id status update_time user_id } price sku_id spu_id status update_time user_id } } }"

    const val OPERATION_NAME: String = "BlindExchangeListByUser"
  }
}
