/*
 * Turns the JSON response of the BlindExchangeListAll query into the BlindExchangeListAllQuery
 * model objects, and writes those objects back out as JSON. Each nested object is a stateless
 * Adapter for one selection level. Data reads the root key and BlindExchangeListAll reads the
 * items array. Each Item then descends through item_info, sku_info, info, duck and the media
 * objects down to the image and lottie leaves. Every fromJson and toJson works inside a JSON
 * object that its caller has already opened; nested levels are reached through obj(), which opens
 * and closes that object, wrapped in nullable() and, for arrays, in list(). Every field is
 * nullable, so a missing key and an explicit null both become null.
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
import com.drabevo.graphql.queries.BlindExchangeListAllQuery

// Operation: BlindExchangeListAllQuery
object BlindExchangeListAllQuery_ResponseAdapter {

    // Data
    object Data : Adapter<BlindExchangeListAllQuery.Data> {
        /**
         * The position of each name is the branch number used in fromJson. selectName returns 0
         * for "BlindExchangeListAll", so any edit to this list must be mirrored in the when below.
         * Names are matched as exact strings, so the upper-case first letter matters.
         */
        val RESPONSE_NAMES = listOf("BlindExchangeListAll")

        /**
         * Reads the root object's entries and returns a Data even when the key never appears. The
         * braces of the root object are consumed by whoever calls this, not here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Data {
            // Starts as null, so a response without the key, or with "BlindExchangeListAll": null,
            // yields a Data whose blindExchangeListAll is null.
            var field0: BlindExchangeListAllQuery.BlindExchangeListAll? = null

            // selectName skips any key not in RESPONSE_NAMES and returns -1 once the object has no
            // entries left. That -1 takes the else branch and ends the loop, so the loop makes one
            // call per known key plus one final call.
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // nullable() peeks first and returns null for a JSON null without involving
                    // obj(). Otherwise obj() opens the nested object, hands the reader to
                    // BlindExchangeListAll.fromJson and closes the object again.
                    0 -> field0 = BlindExchangeListAll.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The model is built only after the loop, so if the key appears twice the second value
            // overwrites field0 and wins.
            return BlindExchangeListAllQuery.Data(blindExchangeListAll = field0)
        }

        /**
         * Writes name/value pairs only. The writer must already be inside an object, because the
         * braces for this level come from the caller, just as obj() supplies them for nested
         * levels.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Data) {
            // The name is written even when the value is null, so the output always carries the
            // key, e.g. {"BlindExchangeListAll":null}.
            writer.name("BlindExchangeListAll")
            // Uses the same adapter chain as fromJson, so anything written here can be read back
            // by Data.fromJson.
            BlindExchangeListAll.obj().nullable().toJson(writer, customScalarAdapters, value.blindExchangeListAll)
        }
    }

    // BlindExchangeListAll
    object BlindExchangeListAll : Adapter<BlindExchangeListAllQuery.BlindExchangeListAll> {
        /**
         * Only items is selected at this level; index 0 is the sole branch, and selectName skips
         * any other key in this object.
         */
        val RESPONSE_NAMES = listOf("items")

        /**
         * Returns a BlindExchangeListAll even for an empty object {}, with items left null; a
         * missing key is never an error here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.BlindExchangeListAll {
            // Two levels of null: the list itself is null when the key is missing or null, and
            // each element may also be null on its own.
            var field0: List<BlindExchangeListAllQuery.Item?>? = null

            // Same scan as Data.fromJson: one pass per key present, ended by the -1 from
            // selectName.
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Read the chain from the inside out: obj() reads one Item object, the inner
                    // nullable() lets a single element be null, list() walks the array, and the
                    // outer nullable() lets the whole array be null. Example:
                    // "items":[{"id":"a"},null] gives a list of size 2 whose second entry is null,
                    // while "items":[] gives an empty list, not null.
                    0 -> field0 = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The list built by list() is passed on as read; null elements are not filtered out,
            // so users of items must handle them.
            return BlindExchangeListAllQuery.BlindExchangeListAll(items = field0)
        }

        /**
         * Writes the items key and its array inside an object that the caller has opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.BlindExchangeListAll) {
            // The key is written even when items is null, giving "items":null rather than dropping
            // the key.
            writer.name("items")
            // A null list writes null and an empty list writes [], so the two stay distinct after
            // a round trip. Each non-null element gets its braces from obj(), and each null
            // element is written as null in place, keeping list positions.
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    // Item
    object Item : Adapter<BlindExchangeListAllQuery.Item> {
        /**
         * Fourteen names in alphabetical order. Index i is stored in fieldi, and toJson writes the
         * keys in the same order. Example: "price" sits at index 7, so selectName returns 7, the
         * branch sets field7, and the constructor passes field7 as price.
         */
        val RESPONSE_NAMES = listOf("category_id", "create_time", "fund_type", "id", "item_id", "item_index", "item_info", "price", "sku_id", "spu_id", "status", "update_time", "user_id", "user_info")

        /**
         * Keys may arrive in any order. Tracing {"status":2,"id":"a1"}: selectName returns 10, so
         * field10 = 2; then 3, so field3 = "a1"; then -1, and the loop ends. The other twelve
         * fields stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Item {
            // Integers go through NullableIntAdapter; any conversion of the JSON token to an Int
            // is left to the reader, not done here.
            var field0: Int? = null
            // create_time and update_time are kept as plain strings; no date parsing happens in
            // this adapter.
            var field1: String? = null
            // fund_type is an Int at this level, while Info and Info1 read a key of the same name
            // as a String.
            var field2: Int? = null
            // id, item_id, sku_id, spu_id and user_id are read as Strings, while category_id at
            // index 0 is an Int.
            var field3: String? = null
            var field4: String? = null
            // item_index is a String, as is the index key that Item_info reads.
            var field5: String? = null
            // Holds the nested Item_info object, which in turn carries its own info and sku_info
            // subtrees.
            var field6: BlindExchangeListAllQuery.Item_info? = null
            var field7: String? = null
            var field8: String? = null
            var field9: String? = null
            var field10: Int? = null
            var field11: String? = null
            var field12: String? = null
            // Holds the nested User_info object; it is the last entry in RESPONSE_NAMES and so the
            // last key written by toJson.
            var field13: BlindExchangeListAllQuery.User_info? = null

            // Same scan as the levels above: a key repeated in the input simply overwrites the
            // earlier local, so the last occurrence wins.
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> field5 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // item_info must be either null or a JSON object; obj() opens the object and
                    // Item_info.fromJson reads its thirteen possible keys.
                    6 -> field6 = Item_info.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> field7 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> field8 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> field9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // status is read as an Int, as are category_id and fund_type; all other plain
                    // values at this level are Strings.
                    10 -> field10 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    11 -> field11 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> field12 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // user_info is read the same way as item_info: nullable() first, then obj()
                    // around User_info.fromJson.
                    13 -> field13 = User_info.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Named arguments tie each numbered local to its property: field6 is item_info and
            // field13 is user_info. A changed index in RESPONSE_NAMES must be matched in the when
            // branches; otherwise a value lands in the wrong property or is read with the wrong
            // type.
            return BlindExchangeListAllQuery.Item(category_id = field0, create_time = field1, fund_type = field2, id = field3, item_id = field4, item_index = field5, item_info = field6, price = field7, sku_id = field8, spu_id = field9, status = field10, update_time = field11, user_id = field12, user_info = field13)
        }

        /**
         * Writes all fourteen keys in RESPONSE_NAMES order, nulls included. Reading {"id":"a1"}
         * and writing it back gives an object with fourteen keys, thirteen of them null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Item) {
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
            // obj() adds the braces around Item_info's pairs, and a null item_info is written as
            // null.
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

            writer.name("user_info")
            // Written last, matching index 13; User_info.toJson writes its six pairs between the
            // braces obj() emits.
            User_info.obj().nullable().toJson(writer, customScalarAdapters, value.user_info)
        }
    }

    // Item_info
    object Item_info : Adapter<BlindExchangeListAllQuery.Item_info> {
        /**
         * Thirteen names. Indexes differ from Item even for shared keys: status is 10 in both, but
         * sku_id is 8 in Item and 7 here. Each adapter's branch numbers must therefore be read
         * against its own list.
         */
        val RESPONSE_NAMES = listOf("category_id", "create_time", "id", "index", "info", "item_status", "sale_status", "sku_id", "sku_info", "spu_id", "status", "update_time", "user_id")

        /**
         * Builds an Item_info from whatever keys are present; keys outside these thirteen are
         * skipped by selectName.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Item_info {
            // category_id is an Int here, as in Item.
            var field0: Int? = null
            var field1: String? = null
            var field2: String? = null
            // index is a String and is passed through untouched.
            var field3: String? = null
            // info uses the Info adapter, not Info1. Sku_info has its own info key read with
            // Info1, and the two types select different fields.
            var field4: BlindExchangeListAllQuery.Info? = null
            // item_status and sale_status are separate Ints next to status; nothing here relates
            // the three.
            var field5: Int? = null
            var field6: Int? = null
            var field7: String? = null
            // sku_info holds the Sku_info subtree, which leads on to Info1.
            var field8: BlindExchangeListAllQuery.Sku_info? = null
            var field9: String? = null
            var field10: Int? = null
            var field11: String? = null
            var field12: String? = null

            // Ends when selectName reports no further entries; the closing brace of this object is
            // then consumed by obj().
            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Info.fromJson runs only for a non-null value; a JSON null leaves field4 null
                    // without opening an object.
                    4 -> field4 = Info.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> field5 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> field6 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> field7 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Sku_info is the deepest branch of the tree: it reaches Info1, and from there
                    // Duck1 and the media objects.
                    8 -> field8 = Sku_info.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> field9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> field10 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    11 -> field11 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> field12 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Named arguments pin field4 to info and field8 to sku_info, matching their indexes in
            // RESPONSE_NAMES.
            return BlindExchangeListAllQuery.Item_info(category_id = field0, create_time = field1, id = field2, index = field3, info = field4, item_status = field5, sale_status = field6, sku_id = field7, sku_info = field8, spu_id = field9, status = field10, update_time = field11, user_id = field12)
        }

        /**
         * Writes all thirteen keys in list order, so the output shape does not depend on which
         * keys the input had.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Item_info) {
            writer.name("category_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)

            writer.name("create_time")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)

            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("index")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.index)

            writer.name("info")
            // A null info is written as "info":null; otherwise Info.toJson writes its seven pairs
            // inside braces from obj().
            Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)

            writer.name("item_status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.item_status)

            writer.name("sale_status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.sale_status)

            writer.name("sku_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku_id)

            writer.name("sku_info")
            // Same treatment for sku_info, which nests four levels deeper through Info1.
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

    // Info
    object Info : Adapter<BlindExchangeListAllQuery.Info> {
        /**
         * Seven names, five of them nested objects. Only fund_type at index 4 and price at index 5
         * are plain values.
         */
        val RESPONSE_NAMES = listOf("avatar_frame", "coupon_code", "coupon_code_raffle_ticket", "duck", "fund_type", "price", "title")

        /**
         * Example: {"price":"9","duck":{}} makes selectName return 5 and then 3, so field5 = "9"
         * and field3 becomes a Duck with attributes null, then -1.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Info {
            var field0: BlindExchangeListAllQuery.Avatar_frame? = null
            var field1: BlindExchangeListAllQuery.Coupon_code? = null
            var field2: BlindExchangeListAllQuery.Coupon_code_raffle_ticket? = null
            var field3: BlindExchangeListAllQuery.Duck? = null
            // fund_type is a String here, unlike the Int fund_type read by Item.
            var field4: String? = null
            // price is a String, and no numeric parsing is done on it.
            var field5: String? = null
            // title uses Title, which holds only title_id, not the richer Title1 used by Info1.
            var field6: BlindExchangeListAllQuery.Title? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Each nested key below goes through nullable() and obj(), so each may be
                    // absent, null or an object, independently of the others.
                    0 -> field0 = Avatar_frame.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> field1 = Coupon_code.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = Coupon_code_raffle_ticket.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Duck, not Duck1: this one selects only the attributes array.
                    3 -> field3 = Duck.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> field5 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> field6 = Title.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Seven named arguments, one per local, in the same order as RESPONSE_NAMES.
            return BlindExchangeListAllQuery.Info(avatar_frame = field0, coupon_code = field1, coupon_code_raffle_ticket = field2, duck = field3, fund_type = field4, price = field5, title = field6)
        }

        /**
         * Writes the seven keys in list order; the nested objects come out as null or as braced
         * objects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Info) {
            writer.name("avatar_frame")
            Avatar_frame.obj().nullable().toJson(writer, customScalarAdapters, value.avatar_frame)

            writer.name("coupon_code")
            Coupon_code.obj().nullable().toJson(writer, customScalarAdapters, value.coupon_code)

            writer.name("coupon_code_raffle_ticket")
            Coupon_code_raffle_ticket.obj().nullable().toJson(writer, customScalarAdapters, value.coupon_code_raffle_ticket)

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

    // Avatar_frame
    object Avatar_frame : Adapter<BlindExchangeListAllQuery.Avatar_frame> {
        /**
         * One selection, avatar_frame_id, at index 0. Info1 uses Avatar_frame1 instead, which also
         * selects media.
         */
        val RESPONSE_NAMES = listOf("avatar_frame_id")

        /**
         * Returns an Avatar_frame even when the object is empty, with avatar_frame_id null; extra
         * keys in the object are skipped.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Avatar_frame {
            var field0: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // avatar_frame_id is read as a String, so an identifier that looks numeric is
                    // still held as text.
                    0 -> field0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Avatar_frame(avatar_frame_id = field0)
        }

        /**
         * Writes exactly one pair, "avatar_frame_id", even when its value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Avatar_frame) {
            writer.name("avatar_frame_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_frame_id)
        }
    }

    // Coupon_code
    object Coupon_code : Adapter<BlindExchangeListAllQuery.Coupon_code> {
        /**
         * Same single-key list as Coupon_code_raffle_ticket below, yet the two adapters build
         * different model types, so neither can stand in for the other.
         */
        val RESPONSE_NAMES = listOf("code")

        /**
         * For {"code":"X1"}, selectName returns 0 and then -1, giving a Coupon_code with code
         * "X1". For {} it returns -1 at once, and code is null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Coupon_code {
            var field0: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Coupon_code(code = field0)
        }

        /**
         * Only code is written. Coupon_code1, used under Info1, selects media instead and has no
         * code key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Coupon_code) {
            writer.name("code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        }
    }

    // Coupon_code_raffle_ticket
    object Coupon_code_raffle_ticket : Adapter<BlindExchangeListAllQuery.Coupon_code_raffle_ticket> {
        /**
         * Key list identical to Coupon_code's; this selection sits under Info's
         * coupon_code_raffle_ticket key.
         */
        val RESPONSE_NAMES = listOf("code")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Coupon_code_raffle_ticket {
            var field0: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // A duplicate "code" key overwrites field0, so the last occurrence is kept.
                    0 -> field0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Builds a Coupon_code_raffle_ticket, not a Coupon_code, even though the JSON shape is
            // the same.
            return BlindExchangeListAllQuery.Coupon_code_raffle_ticket(code = field0)
        }

        /**
         * Writes code alone. Coupon_code_raffle_ticket1, used under Info1, writes id, media and
         * type instead.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Coupon_code_raffle_ticket) {
            writer.name("code")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        }
    }

    // Duck
    object Duck : Adapter<BlindExchangeListAllQuery.Duck> {
        /**
         * Only attributes is selected. Duck1, used under Info1, selects seven other keys, and none
         * of them is attributes.
         */
        val RESPONSE_NAMES = listOf("attributes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Duck {
            // An outer null means there was no attributes key or it was a JSON null; inner nulls
            // stand for null array elements.
            var field0: List<BlindExchangeListAllQuery.Attribute?>? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Same list chain as items in BlindExchangeListAll. Example:
                    // "attributes":[{"type":1},{"type":2}] yields two Attribute objects in array
                    // order, each with critical_strike null.
                    0 -> field0 = Attribute.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The list is kept in array order, so index n in the model is element n of the JSON
            // array.
            return BlindExchangeListAllQuery.Duck(attributes = field0)
        }

        /**
         * Array order is preserved on write, so list indexes match positions in the output array.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Duck) {
            writer.name("attributes")
            Attribute.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.attributes)
        }
    }

    // Attribute
    object Attribute : Adapter<BlindExchangeListAllQuery.Attribute> {
        /**
         * Two names: index 0 is critical_strike, a nested object, and index 1 is type, an Int.
         */
        val RESPONSE_NAMES = listOf("critical_strike", "type")

        /**
         * Tracing {"type":3,"critical_strike":{"probability":5}}: selectName returns 1, setting
         * field1 = 3; then 0, which reads the nested object through Critical_strike; then -1.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Attribute {
            var field0: BlindExchangeListAllQuery.Critical_strike? = null
            var field1: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets "critical_strike":null through as null without opening an
                    // object.
                    0 -> field0 = Critical_strike.obj().nullable().fromJson(reader, customScalarAdapters)
                    // type is the only plain value here; nothing checks it against whether
                    // critical_strike is present.
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Attribute(critical_strike = field0, type = field1)
        }

        /**
         * Writes critical_strike before type, following RESPONSE_NAMES order rather than input
         * order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Attribute) {
            writer.name("critical_strike")
            Critical_strike.obj().nullable().toJson(writer, customScalarAdapters, value.critical_strike)

            writer.name("type")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    // Critical_strike
    object Critical_strike : Adapter<BlindExchangeListAllQuery.Critical_strike> {
        /**
         * One Int selection, probability. No range check is made, so zero, negative and large
         * values pass through as read.
         */
        val RESPONSE_NAMES = listOf("probability")

        /**
         * The leaf of the Duck path: Item_info, then info, duck, attributes and finally
         * critical_strike.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Critical_strike {
            var field0: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A probability read as 0 stays 0 and is kept distinct from null.
            return BlindExchangeListAllQuery.Critical_strike(probability = field0)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Critical_strike) {
            writer.name("probability")
            // A null probability is written as null, not as 0.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.probability)
        }
    }

    // Title
    object Title : Adapter<BlindExchangeListAllQuery.Title> {
        /**
         * Only title_id. Title1, used under Info1, adds media at index 0, which moves title_id to
         * index 1 there.
         */
        val RESPONSE_NAMES = listOf("title_id")

        /**
         * Returns a Title whose title_id is null when the key is missing or null; the two cases
         * cannot be told apart afterwards.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Title {
            var field0: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Title(title_id = field0)
        }

        /**
         * One pair, title_id, written as a string or as null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Title) {
            writer.name("title_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title_id)
        }
    }

    // Sku_info
    object Sku_info : Adapter<BlindExchangeListAllQuery.Sku_info> {
        /**
         * Ten names; info at index 3 is read as Info1, and show, spu_type and status are Ints.
         * Indexes of keys shared with Item_info differ: id is 2 in both, but spu_id is 9 in
         * Item_info and 6 here.
         */
        val RESPONSE_NAMES = listOf("category_id", "create_time", "id", "info", "name", "show", "spu_id", "spu_type", "status", "update_time")

        /**
         * Builds a Sku_info from whatever keys are present. Example: {"name":"n","show":1} gives
         * field4 = "n" and field5 = 1 through branches 4 and 5, with the other eight fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Sku_info {
            var field0: Int? = null
            var field1: String? = null
            var field2: String? = null
            // Info1, not Info: this is the richer info shape, with media objects and count, limit
            // and remaining.
            var field3: BlindExchangeListAllQuery.Info1? = null
            var field4: String? = null
            // show is read as an Int number; no mapping to a boolean is done here.
            var field5: Int? = null
            var field6: String? = null
            // spu_type and status are separate Ints, and nothing in this adapter relates them.
            var field7: Int? = null
            var field8: Int? = null
            var field9: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Entering Info1 here starts the deepest part of the tree, which reaches Duck1
                    // and its three media objects.
                    3 -> field3 = Info1.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> field5 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> field6 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> field7 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    8 -> field8 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> field9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Named arguments pin field3 to info and field5 to show. A changed index in
            // RESPONSE_NAMES must be matched in the branch numbers above.
            return BlindExchangeListAllQuery.Sku_info(category_id = field0, create_time = field1, id = field2, info = field3, name = field4, show = field5, spu_id = field6, spu_type = field7, status = field8, update_time = field9)
        }

        /**
         * Writes ten keys in RESPONSE_NAMES order, with info nested through Info1 and its braces
         * added by obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Sku_info) {
            writer.name("category_id")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.category_id)

            writer.name("create_time")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)

            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("info")
            // A null info writes "info":null; otherwise Info1.toJson writes its thirteen pairs
            // between the braces obj() emits.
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

    // Info1
    object Info1 : Adapter<BlindExchangeListAllQuery.Info1> {
        /**
         * Thirteen names, six of them nested objects: avatar_frame, chat_bubble, coupon_code,
         * coupon_code_raffle_ticket, duck and title. Several keys are shared with Info but are
         * read into the numbered types, such as Avatar_frame1 and Coupon_code1, whose fields
         * differ from Info's.
         */
        val RESPONSE_NAMES = listOf("avatar_frame", "chat_bubble", "count", "coupon_code", "coupon_code_raffle_ticket", "duck", "end_time", "fund_type", "limit", "order_desc", "price", "remaining", "title")

        /**
         * Example: {"count":3,"limit":5,"remaining":2} makes selectName return 2, 8 and 11,
         * filling field2, field8 and field11, and then -1. All six nested objects stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Info1 {
            var field0: BlindExchangeListAllQuery.Avatar_frame1? = null
            var field1: BlindExchangeListAllQuery.Chat_bubble? = null
            // count, limit (field8) and remaining (field11) are independent Ints. No arithmetic
            // between them happens here, so remaining is not derived from count or limit.
            var field2: Int? = null
            var field3: BlindExchangeListAllQuery.Coupon_code1? = null
            var field4: BlindExchangeListAllQuery.Coupon_code_raffle_ticket1? = null
            var field5: BlindExchangeListAllQuery.Duck1? = null
            // end_time is a String, with no date parsing.
            var field6: String? = null
            // fund_type and price are Strings here, as in Info, unlike the Int fund_type in Item.
            var field7: String? = null
            var field8: Int? = null
            // order_desc is kept as a plain String.
            var field9: String? = null
            var field10: String? = null
            var field11: Int? = null
            var field12: BlindExchangeListAllQuery.Title1? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Avatar_frame1 reads avatar_frame_id plus media, unlike Info's Avatar_frame.
                    0 -> field0 = Avatar_frame1.obj().nullable().fromJson(reader, customScalarAdapters)
                    // chat_bubble is selected only at this level, and it carries its own Media1
                    // subtree.
                    1 -> field1 = Chat_bubble.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Coupon_code1 selects only media, so no code string comes from this
                    // coupon_code.
                    3 -> field3 = Coupon_code1.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Coupon_code_raffle_ticket1 selects id, media and type.
                    4 -> field4 = Coupon_code_raffle_ticket1.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Duck1 selects earn, frame, three media objects, quality and working; it has
                    // no attributes.
                    5 -> field5 = Duck1.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> field6 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> field7 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> field8 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> field9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> field10 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> field11 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Title1 adds media to title_id.
                    12 -> field12 = Title1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Thirteen named arguments; field0 is avatar_frame and field12 is title, matching
            // indexes 0 and 12 in RESPONSE_NAMES.
            return BlindExchangeListAllQuery.Info1(avatar_frame = field0, chat_bubble = field1, count = field2, coupon_code = field3, coupon_code_raffle_ticket = field4, duck = field5, end_time = field6, fund_type = field7, limit = field8, order_desc = field9, price = field10, remaining = field11, title = field12)
        }

        /**
         * Writes thirteen keys in list order, six of them through nested adapters, each emitted as
         * null or as an object with braces from obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Info1) {
            writer.name("avatar_frame")
            Avatar_frame1.obj().nullable().toJson(writer, customScalarAdapters, value.avatar_frame)

            writer.name("chat_bubble")
            Chat_bubble.obj().nullable().toJson(writer, customScalarAdapters, value.chat_bubble)

            writer.name("count")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

            writer.name("coupon_code")
            Coupon_code1.obj().nullable().toJson(writer, customScalarAdapters, value.coupon_code)

            writer.name("coupon_code_raffle_ticket")
            Coupon_code_raffle_ticket1.obj().nullable().toJson(writer, customScalarAdapters, value.coupon_code_raffle_ticket)

            writer.name("duck")
            Duck1.obj().nullable().toJson(writer, customScalarAdapters, value.duck)

            writer.name("end_time")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.end_time)

            writer.name("fund_type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fund_type)

            writer.name("limit")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)

            writer.name("order_desc")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.order_desc)

            writer.name("price")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)

            writer.name("remaining")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.remaining)

            writer.name("title")
            Title1.obj().nullable().toJson(writer, customScalarAdapters, value.title)
        }
    }

    // Avatar_frame1
    object Avatar_frame1 : Adapter<BlindExchangeListAllQuery.Avatar_frame1> {
        /**
         * Two names: avatar_frame_id at index 0 and media at index 1.
         */
        val RESPONSE_NAMES = listOf("avatar_frame_id", "media")

        /**
         * Example: {"media":{"type":1},"avatar_frame_id":"f"} makes selectName return 1, then 0,
         * then -1, so input order does not matter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Avatar_frame1 {
            var field0: String? = null
            var field1: BlindExchangeListAllQuery.Media? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // media is read by the Media adapter into a Media object with image, lottie
                    // and type.
                    1 -> field1 = Media.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Avatar_frame1(avatar_frame_id = field0, media = field1)
        }

        /**
         * Writes avatar_frame_id before media, whatever the input order was.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Avatar_frame1) {
            writer.name("avatar_frame_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar_frame_id)

            writer.name("media")
            Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)
        }
    }

    // Media
    object Media : Adapter<BlindExchangeListAllQuery.Media> {
        /**
         * Three names: image and lottie are nested objects, and type is an Int. The same three
         * names appear in Media1 to Media4 and in the three Duck1 media adapters, but each of
         * those builds its own type.
         */
        val RESPONSE_NAMES = listOf("image", "lottie", "type")

        /**
         * image and lottie may both be present, both absent, or null; nothing here checks that
         * type agrees with which of them is filled.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Media {
            var field0: BlindExchangeListAllQuery.Image? = null
            var field1: BlindExchangeListAllQuery.Lottie? = null
            var field2: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Image reads five keys and Lottie four; their indexes differ, so url is 3 in
                    // Image and 2 in Lottie.
                    0 -> field0 = Image.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> field1 = Lottie.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Media(image = field0, lottie = field1, type = field2)
        }

        /**
         * Each nested value is written as null or as an object, and type comes last.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Media) {
            writer.name("image")
            Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("lottie")
            Lottie.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)

            writer.name("type")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    // Image
    object Image : Adapter<BlindExchangeListAllQuery.Image> {
        /**
         * Five names. Here type is a String, while the enclosing Media's type is an Int.
         */
        val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")

        /**
         * Keys can arrive in any order. Tracing {"url":"u","width":10,"height":20}: selectName
         * returns 3, 4 and 0, setting url, width and height, and then -1; size and type stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Image {
            // height, size and width are Ints; no unit conversion or bounds check is applied.
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            // url is kept as the string read; it is neither parsed nor validated here.
            var field3: String? = null
            var field4: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Image(height = field0, size = field1, type = field2, url = field3, width = field4)
        }

        /**
         * Writes all five keys in list order, so a read of {"url":"u"} writes back
         * {"height":null,"size":null,"type":null,"url":"u","width":null}.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Image) {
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

    // Lottie
    object Lottie : Adapter<BlindExchangeListAllQuery.Lottie> {
        /**
         * Four names and no type key, so url is at index 2 and width at 3, one lower than in
         * Image.
         */
        val RESPONSE_NAMES = listOf("height", "size", "url", "width")

        /**
         * Example: {"width":64,"url":"a"} makes selectName return 3 and then 2, so field3 = 64 and
         * field2 = "a".
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Lottie {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Lottie(height = field0, size = field1, url = field2, width = field3)
        }

        /**
         * Writes four keys; unlike Image, there is no type to write.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Lottie) {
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

    // Chat_bubble
    object Chat_bubble : Adapter<BlindExchangeListAllQuery.Chat_bubble> {
        /**
         * Two names, chat_bubble_id and media. Same shape as Avatar_frame1, but with its own id
         * key and Media1 for media.
         */
        val RESPONSE_NAMES = listOf("chat_bubble_id", "media")

        /**
         * Returns a Chat_bubble even for {}, with both fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Chat_bubble {
            var field0: String? = null
            var field1: BlindExchangeListAllQuery.Media1? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Media1 builds Image1 and Lottie1, not Image and Lottie.
                    1 -> field1 = Media1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Chat_bubble(chat_bubble_id = field0, media = field1)
        }

        /**
         * Writes chat_bubble_id, then media.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Chat_bubble) {
            writer.name("chat_bubble_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.chat_bubble_id)

            writer.name("media")
            Media1.obj().nullable().toJson(writer, customScalarAdapters, value.media)
        }
    }

    // Media1
    object Media1 : Adapter<BlindExchangeListAllQuery.Media1> {
        /**
         * Same three names as Media; the result type is Media1, holding Image1 and Lottie1.
         */
        val RESPONSE_NAMES = listOf("image", "lottie", "type")

        /**
         * For {"type":2,"lottie":null}: selectName returns 2, setting field2 = 2; then 1, where
         * nullable() returns null for the lottie value; then -1.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Media1 {
            var field0: BlindExchangeListAllQuery.Image1? = null
            var field1: BlindExchangeListAllQuery.Lottie1? = null
            var field2: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = Image1.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> field1 = Lottie1.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Media1(image = field0, lottie = field1, type = field2)
        }

        /**
         * Writes image, lottie and type in that order, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Media1) {
            writer.name("image")
            Image1.obj().nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("lottie")
            Lottie1.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)

            writer.name("type")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    // Image1
    object Image1 : Adapter<BlindExchangeListAllQuery.Image1> {
        /**
         * Five names, laid out as in Image, with url at index 3.
         */
        val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")

        /**
         * A key repeated in the input overwrites the earlier value: {"width":1,"width":2} ends
         * with width 2.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Image1 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: String? = null
            var field4: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Named arguments map field1 to size and field4 to width, following the order of
            // RESPONSE_NAMES.
            return BlindExchangeListAllQuery.Image1(height = field0, size = field1, type = field2, url = field3, width = field4)
        }

        /**
         * The key order of the output is fixed by the writes below, not by the input order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Image1) {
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

    // Lottie1
    object Lottie1 : Adapter<BlindExchangeListAllQuery.Lottie1> {
        /**
         * Four names, laid out as in Lottie.
         */
        val RESPONSE_NAMES = listOf("height", "size", "url", "width")

        /**
         * Unknown keys are skipped: {"loop":true,"height":8} sets only height, through branch 0.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Lottie1 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Lottie1(height = field0, size = field1, url = field2, width = field3)
        }

        /**
         * Writes the four keys, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Lottie1) {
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

    // Coupon_code1
    object Coupon_code1 : Adapter<BlindExchangeListAllQuery.Coupon_code1> {
        /**
         * Only media is selected; there is no code key at this level.
         */
        val RESPONSE_NAMES = listOf("media")

        /**
         * For {"media":null}, selectName returns 0, nullable() yields null, and the result has
         * media null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Coupon_code1 {
            var field0: BlindExchangeListAllQuery.Media2? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Media2 holds Image2 and Lottie2.
                    0 -> field0 = Media2.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Coupon_code1(media = field0)
        }

        /**
         * Writes one pair, media.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Coupon_code1) {
            writer.name("media")
            Media2.obj().nullable().toJson(writer, customScalarAdapters, value.media)
        }
    }

    // Media2
    object Media2 : Adapter<BlindExchangeListAllQuery.Media2> {
        /**
         * The media object under Coupon_code1; same three names as the other media adapters.
         */
        val RESPONSE_NAMES = listOf("image", "lottie", "type")

        /**
         * Returns a Media2 even when all three keys are missing, with every field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Media2 {
            var field0: BlindExchangeListAllQuery.Image2? = null
            var field1: BlindExchangeListAllQuery.Lottie2? = null
            var field2: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Image2.fromJson runs only when the image value is an object, not null.
                    0 -> field0 = Image2.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> field1 = Lottie2.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Media2(image = field0, lottie = field1, type = field2)
        }

        /**
         * Writes image, lottie and type; a missing nested object becomes an explicit null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Media2) {
            writer.name("image")
            Image2.obj().nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("lottie")
            Lottie2.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)

            writer.name("type")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    // Image2
    object Image2 : Adapter<BlindExchangeListAllQuery.Image2> {
        /**
         * Five names; type at index 2 is a String, unlike the Int type of Media2.
         */
        val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")

        /**
         * An explicit null and a missing key give the same result: {"url":null} and {} both leave
         * url null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Image2 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: String? = null
            var field4: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Image2(height = field0, size = field1, type = field2, url = field3, width = field4)
        }

        /**
         * Because nulls are written too, the output always has five keys, even when fewer were
         * read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Image2) {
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

    // Lottie2
    object Lottie2 : Adapter<BlindExchangeListAllQuery.Lottie2> {
        /**
         * Four names; there is no type, so url sits at index 2.
         */
        val RESPONSE_NAMES = listOf("height", "size", "url", "width")

        /**
         * Numbers pass straight through: {"size":0} sets size to 0, which stays distinct from
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Lottie2 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Lottie2(height = field0, size = field1, url = field2, width = field3)
        }

        /**
         * Writes height, size, url and width in that fixed order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Lottie2) {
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

    // Coupon_code_raffle_ticket1
    object Coupon_code_raffle_ticket1 : Adapter<BlindExchangeListAllQuery.Coupon_code_raffle_ticket1> {
        /**
         * Three names: id (a String), media (an object) and type (an Int).
         */
        val RESPONSE_NAMES = listOf("id", "media", "type")

        /**
         * Tracing {"id":"t","type":1}: selectName returns 0 and then 2, and then -1, so media
         * stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Coupon_code_raffle_ticket1 {
            var field0: String? = null
            var field1: BlindExchangeListAllQuery.Media3? = null
            var field2: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Media3 holds Image3 and Lottie3.
                    1 -> field1 = Media3.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Coupon_code_raffle_ticket1(id = field0, media = field1, type = field2)
        }

        /**
         * Writes id, media and type in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Coupon_code_raffle_ticket1) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("media")
            Media3.obj().nullable().toJson(writer, customScalarAdapters, value.media)

            writer.name("type")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    // Media3
    object Media3 : Adapter<BlindExchangeListAllQuery.Media3> {
        /**
         * The media object under Coupon_code_raffle_ticket1; the type at index 2 here is separate
         * from the ticket's own type.
         */
        val RESPONSE_NAMES = listOf("image", "lottie", "type")

        /**
         * Example: {"image":{"url":"i"}} sets only field0, through Image3, and leaves lottie and
         * type null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Media3 {
            var field0: BlindExchangeListAllQuery.Image3? = null
            var field1: BlindExchangeListAllQuery.Lottie3? = null
            var field2: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = Image3.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> field1 = Lottie3.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Media3(image = field0, lottie = field1, type = field2)
        }

        /**
         * Writes the three keys; image and lottie each come out as null or as a braced object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Media3) {
            writer.name("image")
            Image3.obj().nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("lottie")
            Lottie3.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)

            writer.name("type")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    // Image3
    object Image3 : Adapter<BlindExchangeListAllQuery.Image3> {
        /**
         * Five names; index 4 is width, the last key read and written.
         */
        val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")

        /**
         * An input with all five keys fills every local once; an empty object returns after one
         * selectName call.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Image3 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: String? = null
            var field4: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Image3(height = field0, size = field1, type = field2, url = field3, width = field4)
        }

        /**
         * Writes the keys in list order with nulls, so height is always first and width last.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Image3) {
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

    // Lottie3
    object Lottie3 : Adapter<BlindExchangeListAllQuery.Lottie3> {
        /**
         * Four names, with width at index 3.
         */
        val RESPONSE_NAMES = listOf("height", "size", "url", "width")

        /**
         * Example: {"height":100,"width":100} returns 0 and then 3, so field0 and field3 are both
         * 100.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Lottie3 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Lottie3(height = field0, size = field1, url = field2, width = field3)
        }

        /**
         * Writes the four keys with nulls; there is no type key here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Lottie3) {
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

    // Duck1
    object Duck1 : Adapter<BlindExchangeListAllQuery.Duck1> {
        /**
         * Seven names: earn, quality and working are Ints, frame is a String, and media_avatar,
         * media_main and media_new are three separate media objects.
         */
        val RESPONSE_NAMES = listOf("earn", "frame", "media_avatar", "media_main", "media_new", "quality", "working")

        /**
         * Example: {"quality":3,"frame":"f"} makes selectName return 5 and then 1, so field5 = 3
         * and field1 = "f", and then -1; all three media stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Duck1 {
            // earn is an Int; no conversion is done beyond what the reader does.
            var field0: Int? = null
            var field1: String? = null
            var field2: BlindExchangeListAllQuery.Media_avatar? = null
            var field3: BlindExchangeListAllQuery.Media_main? = null
            var field4: BlindExchangeListAllQuery.Media_new? = null
            var field5: Int? = null
            // working is an Int, not a boolean, so a value such as 1 stays 1.
            var field6: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each media key uses its own adapter and model type: Media_avatar, Media_main
                    // and Media_new hold Image4/Lottie4, Image5/Lottie5 and Image6/Lottie6.
                    2 -> field2 = Media_avatar.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> field3 = Media_main.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> field4 = Media_new.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> field5 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> field6 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Named arguments pin field2, field3 and field4 to the three media properties in list
            // order.
            return BlindExchangeListAllQuery.Duck1(earn = field0, frame = field1, media_avatar = field2, media_main = field3, media_new = field4, quality = field5, working = field6)
        }

        /**
         * Writes seven keys in list order; each of the three media objects comes out as null or
         * with braces from obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Duck1) {
            writer.name("earn")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.earn)

            writer.name("frame")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.frame)

            writer.name("media_avatar")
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

    // Media_avatar
    object Media_avatar : Adapter<BlindExchangeListAllQuery.Media_avatar> {
        /**
         * Three names, image, lottie and type, at the same indexes as in the other media adapters.
         */
        val RESPONSE_NAMES = listOf("image", "lottie", "type")

        /**
         * Builds a Media_avatar from whatever of the three keys are present; the other keys are
         * skipped.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Media_avatar {
            var field0: BlindExchangeListAllQuery.Image4? = null
            var field1: BlindExchangeListAllQuery.Lottie4? = null
            var field2: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = Image4.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> field1 = Lottie4.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Media_avatar(image = field0, lottie = field1, type = field2)
        }

        /**
         * Writes image, lottie and type for the avatar media.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Media_avatar) {
            writer.name("image")
            Image4.obj().nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("lottie")
            Lottie4.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)

            writer.name("type")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    // Image4
    object Image4 : Adapter<BlindExchangeListAllQuery.Image4> {
        /**
         * Five names, as in the other image adapters.
         */
        val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")

        /**
         * Tracing {"type":"png","size":2048}: selectName returns 2 and then 1, so field2 = "png"
         * and field1 = 2048, with no check between them.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Image4 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: String? = null
            var field4: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Image4(height = field0, size = field1, type = field2, url = field3, width = field4)
        }

        /**
         * Writes the five keys for Image4, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Image4) {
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

    // Lottie4
    object Lottie4 : Adapter<BlindExchangeListAllQuery.Lottie4> {
        /**
         * Four names, with url at index 2.
         */
        val RESPONSE_NAMES = listOf("height", "size", "url", "width")

        /**
         * A JSON null for any key leaves its local null, just as a missing key does.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Lottie4 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Lottie4(height = field0, size = field1, url = field2, width = field3)
        }

        /**
         * Writes the four keys for Lottie4.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Lottie4) {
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

    // Media_main
    object Media_main : Adapter<BlindExchangeListAllQuery.Media_main> {
        /**
         * Same three names as Media_avatar, read into Media_main with Image5 and Lottie5.
         */
        val RESPONSE_NAMES = listOf("image", "lottie", "type")

        /**
         * Both image and lottie may be filled at once; nothing here makes them exclusive.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Media_main {
            var field0: BlindExchangeListAllQuery.Image5? = null
            var field1: BlindExchangeListAllQuery.Lottie5? = null
            var field2: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = Image5.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> field1 = Lottie5.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Media_main(image = field0, lottie = field1, type = field2)
        }

        /**
         * Writes image, lottie and type in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Media_main) {
            writer.name("image")
            Image5.obj().nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("lottie")
            Lottie5.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)

            writer.name("type")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    // Image5
    object Image5 : Adapter<BlindExchangeListAllQuery.Image5> {
        /**
         * Five names; this image sits under Duck1's media_main key.
         */
        val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")

        /**
         * Example: {"height":10,"width":20} makes selectName return 0 and then 4, so field0 = 10
         * and field4 = 20.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Image5 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: String? = null
            var field4: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Image5(height = field0, size = field1, type = field2, url = field3, width = field4)
        }

        /**
         * Writes all five keys for Image5.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Image5) {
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

    // Lottie5
    object Lottie5 : Adapter<BlindExchangeListAllQuery.Lottie5> {
        /**
         * Four names, with no type key.
         */
        val RESPONSE_NAMES = listOf("height", "size", "url", "width")

        /**
         * An empty object returns a Lottie5 with all four fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Lottie5 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Lottie5(height = field0, size = field1, url = field2, width = field3)
        }

        /**
         * Writes the four keys for Lottie5.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Lottie5) {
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

    // Media_new
    object Media_new : Adapter<BlindExchangeListAllQuery.Media_new> {
        /**
         * Same three names again, read into Media_new with Image6 and Lottie6.
         */
        val RESPONSE_NAMES = listOf("image", "lottie", "type")

        /**
         * The type at index 2 is an Int, while the nested Image6 reads its own type as a String.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Media_new {
            var field0: BlindExchangeListAllQuery.Image6? = null
            var field1: BlindExchangeListAllQuery.Lottie6? = null
            var field2: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = Image6.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> field1 = Lottie6.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Media_new(image = field0, lottie = field1, type = field2)
        }

        /**
         * Writes image, lottie and type for the new media.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Media_new) {
            writer.name("image")
            Image6.obj().nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("lottie")
            Lottie6.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)

            writer.name("type")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    // Image6
    object Image6 : Adapter<BlindExchangeListAllQuery.Image6> {
        /**
         * Five names for the Image6 leaf under media_new.
         */
        val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")

        /**
         * Example: {"url":"x","url":"y"} ends with url "y", because the second value overwrites
         * field3.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Image6 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: String? = null
            var field4: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Image6(height = field0, size = field1, type = field2, url = field3, width = field4)
        }

        /**
         * Writes all five keys for Image6.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Image6) {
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

    // Lottie6
    object Lottie6 : Adapter<BlindExchangeListAllQuery.Lottie6> {
        /**
         * Four names for the Lottie6 leaf under media_new.
         */
        val RESPONSE_NAMES = listOf("height", "size", "url", "width")

        /**
         * Keys outside the four names are skipped, so extra fields in the input do not affect the
         * result.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Lottie6 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Lottie6(height = field0, size = field1, url = field2, width = field3)
        }

        /**
         * Writes the four keys for Lottie6.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Lottie6) {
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

    // Title1
    object Title1 : Adapter<BlindExchangeListAllQuery.Title1> {
        /**
         * Two names in alphabetical order: media at index 0 and title_id at index 1, the reverse
         * of what the branch numbers in Title would suggest.
         */
        val RESPONSE_NAMES = listOf("media", "title_id")

        /**
         * Example: {"title_id":"t"} makes selectName return 1, setting field1, and then -1,
         * leaving media null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Title1 {
            var field0: BlindExchangeListAllQuery.Media4? = null
            var field1: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Media4 holds Image7 and Lottie7.
                    0 -> field0 = Media4.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Title1(media = field0, title_id = field1)
        }

        /**
         * Writes media first, then title_id, following the list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Title1) {
            writer.name("media")
            Media4.obj().nullable().toJson(writer, customScalarAdapters, value.media)

            writer.name("title_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title_id)
        }
    }

    // Media4
    object Media4 : Adapter<BlindExchangeListAllQuery.Media4> {
        /**
         * The media object under Title1, with the same three names as the other media adapters.
         */
        val RESPONSE_NAMES = listOf("image", "lottie", "type")

        /**
         * Returns a Media4 even when none of the three keys appear.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Media4 {
            var field0: BlindExchangeListAllQuery.Image7? = null
            var field1: BlindExchangeListAllQuery.Lottie7? = null
            var field2: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = Image7.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> field1 = Lottie7.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Media4(image = field0, lottie = field1, type = field2)
        }

        /**
         * Writes image, lottie and type for the title media.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Media4) {
            writer.name("image")
            Image7.obj().nullable().toJson(writer, customScalarAdapters, value.image)

            writer.name("lottie")
            Lottie7.obj().nullable().toJson(writer, customScalarAdapters, value.lottie)

            writer.name("type")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    // Image7
    object Image7 : Adapter<BlindExchangeListAllQuery.Image7> {
        /**
         * Five names for the Image7 leaf under Title1.
         */
        val RESPONSE_NAMES = listOf("height", "size", "type", "url", "width")

        /**
         * Example: {"width":32,"height":32,"url":"u"} makes selectName return 4, 0 and 3, so
         * width, height and url are set and size and type stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Image7 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: String? = null
            var field4: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Image7(height = field0, size = field1, type = field2, url = field3, width = field4)
        }

        /**
         * Writes the five keys for Image7, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Image7) {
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

    // Lottie7
    object Lottie7 : Adapter<BlindExchangeListAllQuery.Lottie7> {
        /**
         * Four names for the Lottie7 leaf under Title1.
         */
        val RESPONSE_NAMES = listOf("height", "size", "url", "width")

        /**
         * A repeated or null key behaves as in the other leaves: the last value wins, and null
         * leaves the local null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.Lottie7 {
            var field0: Int? = null
            var field1: Int? = null
            var field2: String? = null
            var field3: Int? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return BlindExchangeListAllQuery.Lottie7(height = field0, size = field1, url = field2, width = field3)
        }

        /**
         * Writes the four keys for Lottie7.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.Lottie7) {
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

    // User_info
    object User_info : Adapter<BlindExchangeListAllQuery.User_info> {
        /**
         * Six names: avatar, create_time, id, nickname and update_time are Strings, and status at
         * index 4 is an Int.
         */
        val RESPONSE_NAMES = listOf("avatar", "create_time", "id", "nickname", "status", "update_time")

        /**
         * Tracing {"nickname":"n","status":0}: selectName returns 3, so field3 = "n"; then 4, so
         * field4 = 0; then -1.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlindExchangeListAllQuery.User_info {
            // avatar is read as a plain String.
            var field0: String? = null
            var field1: String? = null
            var field2: String? = null
            var field3: String? = null
            // status is an Int, so 0 is kept as 0 and not treated as null.
            var field4: Int? = null
            var field5: String? = null

            loop@ while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> field0 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> field1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> field2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> field3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> field4 = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> field5 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Named arguments pin field3 to nickname and field4 to status, matching their indexes.
            return BlindExchangeListAllQuery.User_info(avatar = field0, create_time = field1, id = field2, nickname = field3, status = field4, update_time = field5)
        }

        /**
         * Writes six keys in list order, nulls included; this is the last nested level under Item.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlindExchangeListAllQuery.User_info) {
            writer.name("avatar")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

            writer.name("create_time")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.create_time)

            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("nickname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)

            writer.name("status")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)

            writer.name("update_time")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.update_time)
        }
    }

}
