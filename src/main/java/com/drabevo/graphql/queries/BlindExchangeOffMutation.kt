/*
 * Wraps a mutation that takes one exchange id and returns the affected exchange record with its
 * item and sku details. serializeVariables passes this instance to the variables adapter, which
 * writes id as the $id variable. The document forwards that variable to the exchange_id argument.
 * The response is read through adapter() into Data and the nested classes, which follow the
 * selection set of OPERATION_DOCUMENT field for field. rootField() exposes the same tree under
 * RootMutation, and every response property is nullable.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.BlindExchangeOffMutation_ResponseAdapter
import com.drabevo.graphql.queries.adapter.BlindExchangeOffMutation_VariablesAdapter
import com.drabevo.graphql.queries.selections.BlindExchangeOffMutationSelections
import com.drabevo.graphql.queries.type.RootMutation

/**
 * The Kotlin name id fills $id, and the document renames it to exchange_id. Because the property
 * is non-null, a request can't be built without an exchange id.
 */
data class BlindExchangeOffMutation(
  val id: String,
) : Mutation<BlindExchangeOffMutation.Data> {
  /**
   * This is constant across instances, so two calls with different ids differ only in their
   * serialized variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variables go out only through this adapter call, so a new constructor property is not sent
   * unless the variables adapter writes it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BlindExchangeOffMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the data object of the response into the Data tree below.
   */
  override fun adapter(): Adapter<Data> = BlindExchangeOffMutation_ResponseAdapter.Data.obj()

  /**
   * The data root has type RootMutation. Its children come from
   * BlindExchangeOffMutationSelections, which must match the document's selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  )
  .selections(selections = BlindExchangeOffMutationSelections.__root)
  .build()

  /**
   * blindExchangeOff is null when the mutation result in the response is null.
   */
  data class Data(
    val blindExchangeOff: BlindExchangeOff?,
  ) : Mutation.Data

  /**
   * price and fund_type here belong to the exchange record itself. The sku's price is a separate
   * field under sku_info.info.
   */
  data class BlindExchangeOff(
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
   * This Info selects only duck. It has no fund_type, price or title, unlike the list query's
   * Info.
   */
  data class Info(
    val duck: Duck?,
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
   * Duck1 holds the sku-side duck data, including the three media slots, each of which has its own
   * image and lottie types.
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
    // This fixed literal is returned by id() and does not change when the document text changes.
    const val OPERATION_ID: String =
        "149522c9fc373e9e63d8a07f4b52bc2db150c8da3f6a3758b6a6f7247eebf468"

    // The document takes a single required $id: String! and returns one record, not a list.
    val OPERATION_DOCUMENT: String =
        "mutation BlindExchangeOff(\$id: String!) { BlindExchangeOff(exchange_id: \$id) { category_id create_time fund_type id item_id item_index item_info { category_id create_time id index info { duck { attributes { critical_strike { probability } type } } } item_status sale_status sku_id sku_info { category_id create_time id info { duck { earn frame media_avatar { image { height size type url width } lottie { height size url width } type } media_main { image { height size type url width } lottie { height size url width } type } media_new { image { height size type url width } lottie { height size url width } type } quality working } price remaining } name show spu_id spu_type status update_time } spu_id status update_time user_id } price sku_id spu_id status update_time user_id } }"

    const val OPERATION_NAME: String = "BlindExchangeOff"
  }
}
