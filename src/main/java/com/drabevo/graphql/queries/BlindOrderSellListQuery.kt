/*
 * Describes one GraphQL query for the Apollo client: the constructor holds its four variables and
 * the companion holds its fixed id, name and query text. To run it, Apollo calls
 * serializeVariables to write the variables and sends the id or the document. It then reads the
 * JSON reply with the adapter from adapter() into the nested data classes below, starting at Data.
 * rootField() gives the same selection tree in structured form. The query text, the selections
 * object and the data classes must list the same fields under the same names, or parsing and
 * caching fall out of step.
 */
package com.drabevo.graphql.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.drabevo.graphql.queries.adapter.BlindOrderSellListQuery_ResponseAdapter
import com.drabevo.graphql.queries.adapter.BlindOrderSellListQuery_VariablesAdapter
import com.drabevo.graphql.queries.selections.BlindOrderSellListQuerySelections
import com.drabevo.graphql.queries.type.RootQuery

/**
 * Each constructor value fills the query variable of the same name, and limit is the only non-null
 * one, matching limit: String! in the document. Being a data class, two instances with equal
 * variables compare equal.
 */
data class BlindOrderSellListQuery(
    val order: String?,
    val limit: String,
    val startId: String?,
    val endId: String?
) : Query<BlindOrderSellListQuery.Data> {

    companion object {
        /**
         * id() returns this value unchanged; Apollo can use it to name the operation instead of
         * sending the full text, so it has to stay paired with OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String = "2c77f94c312c5c2eb9857a2efd199fc5ef837b86b73c521a6c8cd7a51fc66953"
        const val OPERATION_NAME: String = "BlindOrderSellList"

        /**
         * A getter, so the string is built again on each read. Kotlin raw strings have no escapes,
         * so ${'$'} is how a literal dollar sign for each GraphQL variable gets in. startId and
         * endId are passed as the server arguments start_id and end_id. The selection set here is
         * the one the data classes mirror.
         */
        val OPERATION_DOCUMENT: String get() = """query BlindOrderSellList(${'$'}order: String, ${'$'}limit: String!, ${'$'}startId: String, ${'$'}endId: String) { BlindOrderSellList(order: ${'$'}order, limit: ${'$'}limit, start_id: ${'$'}startId, end_id: ${'$'}endId) { items { category_id create_time fund_id id item_id item_index item_info { category_id create_time id index info { avatar_frame { avatar_frame_id } coupon_code { code } coupon_code_raffle_ticket { code } duck { attributes { critical_strike { probability } type } } fund_type price title { title_id } } item_status sale_status sku_id sku_info { category_id create_time id info { avatar_frame { avatar_frame_id media { image { height size type url width } lottie { height size url width } type } } chat_bubble { chat_bubble_id media { image { height size type url width } lottie { height size url width } type } } count coupon_code { media { image { height size type url width } lottie { height size url width } type } } coupon_code_raffle_ticket { id media { image { height size type url width } lottie { height size url width } type } type } duck { earn frame media_avatar { image { height size type url width } lottie { height size url width } type } media_main { image { height size type url width } lottie { height size url width } type } media_new { image { height size type url width } lottie { height size url width } type } quality working } end_time fund_type limit order_desc price remaining title { media { image { height size type url width } lottie { height size url width } type } title_id } } name show spu_id spu_type status update_time } spu_id status update_time user_id } sku_id spu_id status type update_time user_id_buy user_id_sell user_info_buy { avatar create_time id nickname status update_time } user_info_sell { avatar create_time id nickname status update_time } yabi } } }"""
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The variables adapter writes order, limit, startId and endId to the JSON writer; the adapter
     * decides how the null ones are written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BlindOrderSellListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field-by-field Data adapter so that it reads or writes a whole JSON object
     * at a time.
     */
    override fun adapter(): Adapter<Data> = BlindOrderSellListQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" with type RootQuery, and its children come from the selections
     * object. Apollo's cache code walks this tree rather than parsing the document string, so it
     * has to describe the same fields.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", RootQuery.type)
            .selections(BlindOrderSellListQuerySelections.__root)
            .build()

    /**
     * This is the top of the parsed reply. The server field BlindOrderSellList arrives here as
     * blindOrderSellList, and it is null when the reply carries no value for it.
     */
    data class Data(
        val blindOrderSellList: BlindOrderSellList?
    ) : Query.Data

    /**
     * Both the list and each entry may be null, so callers have to check at both levels before
     * using an item.
     */
    data class BlindOrderSellList(
        val items: List<Item?>?
    )

    /**
     * Each row of the list, with ids, times and yabi kept as String and only category_id, status
     * and type as Int, exactly as the document's types map. It carries two user summaries:
     * user_info_buy for user_id_buy and user_info_sell for user_id_sell.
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
        val yabi: String?
    )

    /**
     * Nested under Item.item_info. Its info field uses the small Info shape, while sku_info.info
     * uses the much larger Info1, because the document selects different fields at those two
     * paths.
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
        val user_id: String?
    )

    /**
     * Only ids, codes, fund_type, price and the duck attributes are selected here. The media
     * blocks exist only on the Info1 path.
     */
    data class Info(
        val avatar_frame: Avatar_frame?,
        val coupon_code: Coupon_code?,
        val coupon_code_raffle_ticket: Coupon_code_raffle_ticket?,
        val duck: Duck?,
        val fund_type: String?,
        val price: String?,
        val title: Title?
    )

    data class Avatar_frame(
        val avatar_frame_id: String?
    )

    data class Coupon_code(
        val code: String?
    )

    data class Coupon_code_raffle_ticket(
        val code: String?
    )

    /**
     * attributes is a nullable list of nullable entries. For example, a reply of [null, {type: 1}]
     * gives two elements, and the first is null.
     */
    data class Duck(
        val attributes: List<Attribute?>?
    )

    /**
     * critical_strike and type are read as separate fields of each attribute entry and are not
     * checked against each other.
     */
    data class Attribute(
        val critical_strike: Critical_strike?,
        val type: Int?
    )

    data class Critical_strike(
        val probability: Int?
    )

    data class Title(
        val title_id: String?
    )

    /**
     * sku_info under item_info. Its info field is the richer Info1 selection with media.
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
        val update_time: String?
    )

    /**
     * These are the SKU-level details. Every nested media block below it has its own class,
     * because each selection path in the document gets a distinct type.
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
        val title: Title1?
    )

    data class Avatar_frame1(
        val avatar_frame_id: String?,
        val media: Media?
    )

    /**
     * Media, Media1 to Media4 and Media_avatar, Media_main and Media_new all have the same fields
     * but are separate types. A value from one path cannot be passed where another is expected
     * without copying its fields.
     */
    data class Media(
        val image: Image?,
        val lottie: Lottie?,
        val type: Int?
    )

    /**
     * Image has type as a String, while the type on the enclosing Media is an Int.
     */
    data class Image(
        val height: Int?,
        val size: Int?,
        val type: String?,
        val url: String?,
        val width: Int?
    )

    data class Lottie(
        val height: Int?,
        val size: Int?,
        val url: String?,
        val width: Int?
    )

    data class Chat_bubble(
        val chat_bubble_id: String?,
        val media: Media1?
    )

    data class Media1(
        val image: Image1?,
        val lottie: Lottie1?,
        val type: Int?
    )

    data class Image1(
        val height: Int?,
        val size: Int?,
        val type: String?,
        val url: String?,
        val width: Int?
    )

    data class Lottie1(
        val height: Int?,
        val size: Int?,
        val url: String?,
        val width: Int?
    )

    data class Coupon_code1(
        val media: Media2?
    )

    data class Media2(
        val image: Image2?,
        val lottie: Lottie2?,
        val type: Int?
    )

    data class Image2(
        val height: Int?,
        val size: Int?,
        val type: String?,
        val url: String?,
        val width: Int?
    )

    data class Lottie2(
        val height: Int?,
        val size: Int?,
        val url: String?,
        val width: Int?
    )

    data class Coupon_code_raffle_ticket1(
        val id: String?,
        val media: Media3?,
        val type: Int?
    )

    data class Media3(
        val image: Image3?,
        val lottie: Lottie3?,
        val type: Int?
    )

    data class Image3(
        val height: Int?,
        val size: Int?,
        val type: String?,
        val url: String?,
        val width: Int?
    )

    data class Lottie3(
        val height: Int?,
        val size: Int?,
        val url: String?,
        val width: Int?
    )

    /**
     * Duck1 carries three media blocks, media_avatar, media_main and media_new, each with its own
     * Image and Lottie classes, 4 through 6.
     */
    data class Duck1(
        val earn: Int?,
        val frame: String?,
        val media_avatar: Media_avatar?,
        val media_main: Media_main?,
        val media_new: Media_new?,
        val quality: Int?,
        val working: Int?
    )

    data class Media_avatar(
        val image: Image4?,
        val lottie: Lottie4?,
        val type: Int?
    )

    data class Image4(
        val height: Int?,
        val size: Int?,
        val type: String?,
        val url: String?,
        val width: Int?
    )

    data class Lottie4(
        val height: Int?,
        val size: Int?,
        val url: String?,
        val width: Int?
    )

    data class Media_main(
        val image: Image5?,
        val lottie: Lottie5?,
        val type: Int?
    )

    data class Image5(
        val height: Int?,
        val size: Int?,
        val type: String?,
        val url: String?,
        val width: Int?
    )

    data class Lottie5(
        val height: Int?,
        val size: Int?,
        val url: String?,
        val width: Int?
    )

    data class Media_new(
        val image: Image6?,
        val lottie: Lottie6?,
        val type: Int?
    )

    data class Image6(
        val height: Int?,
        val size: Int?,
        val type: String?,
        val url: String?,
        val width: Int?
    )

    data class Lottie6(
        val height: Int?,
        val size: Int?,
        val url: String?,
        val width: Int?
    )

    /**
     * Unlike Title on the Info path, Title1 selects media as well as title_id.
     */
    data class Title1(
        val media: Media4?,
        val title_id: String?
    )

    data class Media4(
        val image: Image7?,
        val lottie: Lottie7?,
        val type: Int?
    )

    data class Image7(
        val height: Int?,
        val size: Int?,
        val type: String?,
        val url: String?,
        val width: Int?
    )

    data class Lottie7(
        val height: Int?,
        val size: Int?,
        val url: String?,
        val width: Int?
    )

    /**
     * Holds the buyer summary in the same shape as User_info_sell. The two are kept as distinct
     * classes because they come from the separate fields user_info_buy and user_info_sell.
     */
    data class User_info_buy(
        val avatar: String?,
        val create_time: String?,
        val id: String?,
        val nickname: String?,
        val status: Int?,
        val update_time: String?
    )

    /**
     * The seller summary follows the same field order as the document's user_info_sell selection.
     */
    data class User_info_sell(
        val avatar: String?,
        val create_time: String?,
        val id: String?,
        val nickname: String?,
        val status: Int?,
        val update_time: String?
    )
}
