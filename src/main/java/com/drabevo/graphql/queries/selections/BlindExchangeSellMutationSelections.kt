/*
 * Builds the fixed tree of field selections that Apollo Kotlin uses to describe the response shape
 * of the BlindExchangeSell mutation. Small leaf lists of CompiledField are built first. Each is
 * passed to a parent field through selections(...), so the nesting runs from __root down through
 * item_info, sku_info and the media blocks to scalar leaves. Every list is immutable and created
 * once when the object initializes. The only value readable from outside is __root. Object
 * properties initialize top to bottom, so each list has to be declared above every list that nests
 * it.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.BlindExchangeType
import com.drabevo.graphql.queries.type.BlindItemType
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
 * Holds no mutable state. Each private list is one nested selection set, named after the field
 * that owns it. Trailing underscores tell apart sets that share a field name at different paths.
 * Within each list the fields appear in alphabetical order.
 */
object BlindExchangeSellMutationSelections {
    /**
     * Innermost set, reached by __root > BlindExchangeSell > item_info > info > duck > attributes
     * > critical_strike; it asks only for the Int probability.
     */
    private val __critical_strike = listOf(
        CompiledField.Builder(
            name = "probability",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Selection applied to every element of the attributes list: a nested critical_strike object
     * plus an Int type. A list field carries a single selection set, so all elements share this
     * shape.
     */
    private val __attributes = listOf(
        CompiledField.Builder(
            name = "critical_strike",
            type = ProductItemInfoDuckAttributeCriticalStrikeType.type
        )
            .selections(__critical_strike)
            .build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * attributes is compiled with list() and no notNull wrapper, so both the list and its items
     * are typed as nullable; the same holds for every field in this object, since none uses
     * notNull.
     */
    private val __duck = listOf(
        CompiledField.Builder(
            name = "attributes",
            type = ProductItemInfoDuckAttributeType.type.list()
        )
            .selections(__attributes)
            .build()
    )

    /**
     * Used for item_info.info (ProductItemInfoType) and reaches only the duck attributes, unlike
     * __info_, which serves sku_info.info and selects duck presentation data, price and remaining.
     */
    private val __info = listOf(
        CompiledField.Builder(
            name = "duck",
            type = ProductItemInfoDuckType.type
        )
            .selections(__duck)
            .build()
    )

    /**
     * Image fields of media_avatar. Here type is a String, while the enclosing media object's own
     * type field is an Int, so the two must not be mixed up when mapping values.
     */
    private val __image = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Lottie fields of media_avatar; the same as the image set without the String type field.
     */
    private val __lottie = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Requests both an image object and a lottie object plus an Int type for the avatar block; the
     * main and new blocks below follow the same pattern.
     */
    private val __media_avatar = listOf(
        CompiledField.Builder(
            name = "image",
            type = ProductInfoMediaImageType.type
        )
            .selections(__image)
            .build(),
        CompiledField.Builder(
            name = "lottie",
            type = ProductInfoMediaLottieType.type
        )
            .selections(__lottie)
            .build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Same five fields as __image, but a separate list that serves media_main. Editing __image
     * does not change this path, so a field added to one media block must be added to each copy to
     * keep the blocks aligned.
     */
    private val __image_ = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Lottie set for media_main, identical in content to __lottie and just as independent of it.
     */
    private val __lottie_ = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Selection for duck.media_main; built the same way as __media_avatar but wired to the
     * single-underscore image and lottie lists.
     */
    private val __media_main = listOf(
        CompiledField.Builder(
            name = "image",
            type = ProductInfoMediaImageType.type
        )
            .selections(__image_)
            .build(),
        CompiledField.Builder(
            name = "lottie",
            type = ProductInfoMediaLottieType.type
        )
            .selections(__lottie_)
            .build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Image fields for media_new, the third identical copy, told apart from the others only by its
     * double underscore.
     */
    private val __image__ = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Lottie fields for media_new, the third independent copy of the lottie set.
     */
    private val __lottie__ = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Selection for duck.media_new, wired to the double-underscore lists; the three media blocks
     * differ only in which copies they nest.
     */
    private val __media_new = listOf(
        CompiledField.Builder(
            name = "image",
            type = ProductInfoMediaImageType.type
        )
            .selections(__image__)
            .build(),
        CompiledField.Builder(
            name = "lottie",
            type = ProductInfoMediaLottieType.type
        )
            .selections(__lottie__)
            .build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Duck selection under sku_info.info (ProductSkuInfoDuckType), distinct from the item-level
     * __duck. It carries Int earn, quality and working, a String frame and the three media blocks,
     * each typed as ProductInfoMediaType.
     */
    private val __duck_ = listOf(
        CompiledField.Builder(
            name = "earn",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "frame",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "media_avatar",
            type = ProductInfoMediaType.type
        )
            .selections(__media_avatar)
            .build(),
        CompiledField.Builder(
            name = "media_main",
            type = ProductInfoMediaType.type
        )
            .selections(__media_main)
            .build(),
        CompiledField.Builder(
            name = "media_new",
            type = ProductInfoMediaType.type
        )
            .selections(__media_new)
            .build(),
        CompiledField.Builder(
            name = "quality",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "working",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * Used for sku_info.info. The compiled types here make price a String and remaining an Int,
     * which decides how these values are read from the response.
     */
    private val __info_ = listOf(
        CompiledField.Builder(
            name = "duck",
            type = ProductSkuInfoDuckType.type
        )
            .selections(__duck_)
            .build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "remaining",
            type = GraphQLInt.type
        )
            .build()
    )

    /**
     * SKU fields nested inside item_info. Its info field uses __info_, so the SKU-level duck and
     * media data are reached only through this path. Both create_time and update_time are typed as
     * String.
     */
    private val __sku_info = listOf(
        CompiledField.Builder(
            name = "category_id",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "create_time",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "info",
            type = ProductSkuInfoType.type
        )
            .selections(__info_)
            .build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "show",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "spu_id",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "spu_type",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "update_time",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Selection for item_info (BlindItemType). It nests both the item's own info (__info,
     * attribute data) and its sku_info (__sku_info, presentation data), making this the widest
     * branching point of the tree. index, sku_id, spu_id and user_id are Strings; item_status,
     * sale_status and status are Ints.
     */
    private val __item_info = listOf(
        CompiledField.Builder(
            name = "category_id",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "create_time",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "index",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "info",
            type = ProductItemInfoType.type
        )
            .selections(__info)
            .build(),
        CompiledField.Builder(
            name = "item_status",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "sale_status",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "sku_id",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "sku_info",
            type = ProductSkuType.type
        )
            .selections(__sku_info)
            .build(),
        CompiledField.Builder(
            name = "spu_id",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "update_time",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "user_id",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Fields of the BlindExchangeType result. The identifiers id, item_id, sku_id, spu_id and
     * user_id are typed as String, while category_id, fund_type and status are Int. Of these
     * fields, only item_info expands further, into the nested item tree.
     */
    private val __BlindExchangeSell = listOf(
        CompiledField.Builder(
            name = "category_id",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "create_time",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "fund_type",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "item_id",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "item_index",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "item_info",
            type = BlindItemType.type
        )
            .selections(__item_info)
            .build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "sku_id",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "spu_id",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLInt.type
        )
            .build(),
        CompiledField.Builder(
            name = "update_time",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(
            name = "user_id",
            type = GraphQLString.type
        )
            .build()
    )

    /**
     * Public entry point and the only member visible outside the object. It holds one field,
     * BlindExchangeSell. Its item_id argument is bound to the operation variable named id, not
     * item_id, and its price argument to the variable named price. If either variable is renamed
     * in the operation, the CompiledVariable name here has to change to match.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "BlindExchangeSell",
            type = BlindExchangeType.type
        )
            .arguments(
                listOf(
                    CompiledArgument.Builder(
                        name = "item_id",
                        value = CompiledVariable("id")
                    )
                        .build(),
                    CompiledArgument.Builder(
                        name = "price",
                        value = CompiledVariable("price")
                    )
                        .build()
                )
            )
            .selections(__BlindExchangeSell)
            .build()
    )
}
