/*
 * Describes, as a tree of Apollo compiled selections, which fields are requested under the
 * BlindOrderBuyExchange root field, which takes an exchange_id variable. Each private list holds
 * the child fields of one object field, and a parent attaches it through selections(...). Only
 * __root is public, and the whole tree is reached from it. Kotlin runs object initializers in
 * declaration order, so a child list must be declared above every list that nests it. The tree has
 * two branches that share field names: the item's own info and the info of its SKU.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.BlindItemType
import com.drabevo.graphql.queries.type.BlindOrderType
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.ProductInfoMediaImageType
import com.drabevo.graphql.queries.type.ProductInfoMediaLottieType
import com.drabevo.graphql.queries.type.ProductInfoMediaType
import com.drabevo.graphql.queries.type.ProductItemInfoDuckAttributeCriticalStrikeType
import com.drabevo.graphql.queries.type.ProductItemInfoDuckAttributeType
import com.drabevo.graphql.queries.type.ProductItemInfoDuckType
import com.drabevo.graphql.queries.type.ProductItemInfoType
import com.drabevo.graphql.queries.type.ProductSkuInfoDuckType
import com.drabevo.graphql.queries.type.ProductSkuInfoType
import com.drabevo.graphql.queries.type.ProductSkuType

/**
 * Holds only immutable lists that are built once, when the object is first accessed. Within each
 * list the fields are in alphabetical order by name.
 */
object BlindOrderBuyExchangeMutationSelections {
    /**
     * This is the deepest leaf, seven levels down: BlindOrderBuyExchange, then item_info, info,
     * duck, attributes, critical_strike and finally probability.
     */
    private val __critical_strike: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "probability", type = GraphQLInt.type)
            .build()
    )
    /**
     * Each element of the attributes list is read with these two fields, because the list wrapper
     * on the parent applies to every element.
     */
    private val __attributes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "critical_strike", type = ProductItemInfoDuckAttributeCriticalStrikeType.type)
            .selections(__critical_strike)
            .build(),
        CompiledField.Builder(name = "type", type = GraphQLInt.type)
            .build()
    )
    /**
     * The attributes field is the only one in this file wrapped with list(). No field in the file
     * uses a non-null wrapper.
     */
    private val __duck: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "attributes", type = ProductItemInfoDuckAttributeType.type.list())
            .selections(__attributes)
            .build()
    )
    /**
     * Used by item_info.info and typed with ProductItemInfoDuckType. The duck under sku_info.info
     * uses a different type, ProductSkuInfoDuckType, and a different selection (__duck1), so the
     * two lists can't be swapped.
     */
    private val __info: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "duck", type = ProductItemInfoDuckType.type)
            .selections(__duck)
            .build()
    )
    /**
     * These are the image fields for media_avatar. __image1 and __image2 hold the same five fields
     * for media_main and media_new, and each parent keeps its own copy.
     */
    private val __image: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "height", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "size", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "type", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "url", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "width", type = GraphQLInt.type)
            .build()
    )
    /**
     * Lottie media is selected with the same fields as an image, except that type is left out.
     */
    private val __lottie: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "height", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "size", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "url", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "width", type = GraphQLInt.type)
            .build()
    )
    /**
     * Pairs the image and lottie sub-selections with an Int type field. __media_main and
     * __media_new use the same layout, each with its own numbered child lists.
     */
    private val __media_avatar: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "image", type = ProductInfoMediaImageType.type)
            .selections(__image)
            .build(),
        CompiledField.Builder(name = "lottie", type = ProductInfoMediaLottieType.type)
            .selections(__lottie)
            .build(),
        CompiledField.Builder(name = "type", type = GraphQLInt.type)
            .build()
    )
    /**
     * Same fields as __image. A change made to one image selection has to be repeated in every
     * copy, or the three media fields will return different shapes.
     */
    private val __image1: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "height", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "size", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "type", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "url", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "width", type = GraphQLInt.type)
            .build()
    )
    /**
     * Same fields as __lottie, attached under media_main.
     */
    private val __lottie1: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "height", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "size", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "url", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "width", type = GraphQLInt.type)
            .build()
    )
    /**
     * Has the same layout as __media_avatar, but nests __image1 and __lottie1.
     */
    private val __media_main: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "image", type = ProductInfoMediaImageType.type)
            .selections(__image1)
            .build(),
        CompiledField.Builder(name = "lottie", type = ProductInfoMediaLottieType.type)
            .selections(__lottie1)
            .build(),
        CompiledField.Builder(name = "type", type = GraphQLInt.type)
            .build()
    )
    /**
     * Same fields as __image. This copy is attached under media_new.
     */
    private val __image2: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "height", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "size", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "type", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "url", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "width", type = GraphQLInt.type)
            .build()
    )
    /**
     * Same fields as __lottie. This copy is attached under media_new.
     */
    private val __lottie2: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "height", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "size", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "url", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "width", type = GraphQLInt.type)
            .build()
    )
    /**
     * The last of the three media selections. It nests the "2"-suffixed image and lottie lists.
     */
    private val __media_new: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "image", type = ProductInfoMediaImageType.type)
            .selections(__image2)
            .build(),
        CompiledField.Builder(name = "lottie", type = ProductInfoMediaLottieType.type)
            .selections(__lottie2)
            .build(),
        CompiledField.Builder(name = "type", type = GraphQLInt.type)
            .build()
    )
    /**
     * Selects the SKU-level duck data: three media objects (avatar, main, new) plus earn, frame,
     * quality and working. Path to a main image URL: BlindOrderBuyExchange, item_info, sku_info,
     * info, duck, media_main, image, url.
     */
    private val __duck1: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "earn", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "frame", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "media_avatar", type = ProductInfoMediaType.type)
            .selections(__media_avatar)
            .build(),
        CompiledField.Builder(name = "media_main", type = ProductInfoMediaType.type)
            .selections(__media_main)
            .build(),
        CompiledField.Builder(name = "media_new", type = ProductInfoMediaType.type)
            .selections(__media_new)
            .build(),
        CompiledField.Builder(name = "quality", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "working", type = GraphQLInt.type)
            .build()
    )
    /**
     * This is the info selection under sku_info. Beside the duck it asks for price, typed as a
     * String, and remaining, typed as an Int. The item-level __info asks only for duck.
     */
    private val __info1: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "duck", type = ProductSkuInfoDuckType.type)
            .selections(__duck1)
            .build(),
        CompiledField.Builder(name = "price", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "remaining", type = GraphQLInt.type)
            .build()
    )
    /**
     * These are the SKU record fields under item_info. It shares id, category_id, spu_id, status
     * and the create and update times with the item and order levels. Each level requests those
     * fields on its own.
     */
    private val __sku_info: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "category_id", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "create_time", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "info", type = ProductSkuInfoType.type)
            .selections(__info1)
            .build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "show", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "spu_id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "spu_type", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "status", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "update_time", type = GraphQLString.type)
            .build()
    )
    /**
     * Selects the item nested in the order. It joins the two branches: info leads to the item's
     * duck attributes, and sku_info leads to the SKU record and its media.
     */
    private val __item_info: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "category_id", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "create_time", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "index", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "info", type = ProductItemInfoType.type)
            .selections(__info)
            .build(),
        CompiledField.Builder(name = "item_status", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "sale_status", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "sku_id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "sku_info", type = ProductSkuType.type)
            .selections(__sku_info)
            .build(),
        CompiledField.Builder(name = "spu_id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "status", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "update_time", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "user_id", type = GraphQLString.type)
            .build()
    )
    /**
     * These are the fields read directly on the object returned by BlindOrderBuyExchange. Only
     * item_info has a sub-selection, and the other thirteen entries are scalars typed as String or
     * Int.
     */
    private val __BlindOrderBuyExchange: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "category_id", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "create_time", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "fund_id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "item_id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "item_index", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "item_info", type = BlindItemType.type)
            .selections(__item_info)
            .build(),
        CompiledField.Builder(name = "sku_id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "spu_id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "status", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "update_time", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "user_id", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "yabi", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "yabi_balance", type = GraphQLString.type)
            .build()
    )
    /**
     * Entry point for the whole tree. CompiledVariable("exchange_id") stands for an operation
     * variable and is resolved when the operation is executed, so the exchange_id argument has no
     * fixed value here. Any child list added above has to be reached from this list, or it won't
     * be part of the selection.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "BlindOrderBuyExchange", type = BlindOrderType.type)
            .arguments(listOf(
                CompiledArgument.Builder(name = "exchange_id", value = CompiledVariable("exchange_id"))
                    .build()
            ))
            .selections(__BlindOrderBuyExchange)
            .build()
    )
}
