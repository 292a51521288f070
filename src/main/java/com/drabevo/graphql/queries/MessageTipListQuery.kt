/*
 * Describes one GraphQL read, for an Apollo client, that fetches a list of message-tip exchange
 * records. The constructor values fill the query's $end_id and $limit variables through the
 * variables adapter. The reply is parsed by the response adapter into the nested Data classes,
 * whose shape mirrors the field tree in the query text.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.MessageTipListQuery_ResponseAdapter
import com.drabevo.graphql.queries.adapter.MessageTipListQuery_VariablesAdapter
import com.drabevo.graphql.queries.selections.MessageTipListQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

/**
 * end_id may be null, which matches the optional String in the query text; limit is required,
 * matching String!.
 */
data class MessageTipListQuery(
  val end_id: String?,
  val limit: String
) : Query<MessageTipListQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = MessageTipListQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MessageTipListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this);
  }

  /**
   * Starts from the RootQuery type under the name data and attaches the generated selections, so
   * the reply can be matched field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = RootQuery.type
  ).selections(MessageTipListQuerySelections.__root).build()

  data class Data(
    val messageTipExchangeList: MessageTipExchangeList?
  ) : Query.Data

  data class MessageTipExchangeList(
    val items: List<Item?>?
  )

  /**
   * Every field is nullable, and so are the items list and each entry in it.
   */
  data class Item(
    val create_time: String?,
    val exchange_id: String?,
    val exchange_info: Exchange_info?,
    val exchange_type: Int?,
    val id: String?,
    val order_id: String?,
    val status: Int?,
    val update_time: String?,
    val user_id_buy: String?,
    val user_id_sell: String?,
    val user_info_buy: User_info_buy?,
    val user_info_sell: User_info_sell?,
    val yabi: String?
  )

  data class Exchange_info(
    val price: String?,
    val item_info: Item_info?
  )

  data class Item_info(
    val sku_info: Sku_info?
  )

  data class Sku_info(
    val info: Info?
  )

  data class Info(
    val duck: Duck?
  )

  data class Duck(
    val media_avatar: Media_avatar?,
    val quality: Int?
  )

  data class Media_avatar(
    val image: Image?
  )

  data class Image(
    val url: String?
  )

  data class User_info_buy(
    val nickname: String?
  )

  data class User_info_sell(
    val nickname: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "7727fab584d0678ef4ae292899cdee5875149fa6bcc306a329c3955af0c4d48a"

    /**
     * A getter, so the string is built again on each read; the backslashes keep each dollar sign
     * literal rather than starting a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MessageTipList(\$end_id: String, \$limit: String!) { MessageTipExchangeList(end_id: \$end_id, limit: \$limit) { items { create_time exchange_id exchange_info { price item_info { sku_info { info { duck { media_avatar { image { url } } quality } } } } } exchange_type id order_id status update_time user_id_buy user_id_sell user_info_buy { nickname } user_info_sell { nickname } yabi } } }"

    const val OPERATION_NAME: String = "MessageTipList"
  }
}
