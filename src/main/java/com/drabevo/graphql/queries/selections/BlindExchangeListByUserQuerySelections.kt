/*
 * Describes, as a tree of Apollo compiled selections, which fields the BlindExchangeListByUser
 * query requests and how they nest, down to the sizes of media images and animations. Lists of
 * scalar leaf fields are declared first. Each parent list passes its children to selections(), so
 * the tree is built from the bottom up until __root ties it to the query's arguments. Only __root
 * is public; every other list exists only to be nested under it. Nothing here is mutable: each
 * list is built once, when the object is first accessed, and is then shared by every reader.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.BlindExchangeListByUserType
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
import com.drabevo.graphql.queries.type.ProductItemInfoTitleType
import com.drabevo.graphql.queries.type.ProductItemInfoType
import com.drabevo.graphql.queries.type.ProductSkuInfoDuckType
import com.drabevo.graphql.queries.type.ProductSkuInfoType
import com.drabevo.graphql.queries.type.ProductSkuType

/**
 * Property order matters here. Kotlin initializes the object's vals from top to bottom, so a list
 * must be declared below every list it nests through selections().
 */
public object BlindExchangeListByUserQuerySelections {
    /**
     * Innermost level of the item-level duck attributes: only the integer probability of a
     * critical strike is requested.
     */
    private val __critical_strike: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "probability",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Selections for one element of the attributes list. critical_strike nests __critical_strike,
     * and type is an Int beside it. The parent field is wrapped with list(), so these selections
     * apply to each element of the returned array rather than to the array itself.
     */
    private val __attributes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "critical_strike",
            type = ProductItemInfoDuckAttributeCriticalStrikeType.type
        ).selections(__critical_strike).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Duck data on an item's own info (ProductItemInfoDuckType), which requests only attributes.
     * No non-null wrapper is applied to the field type, so the schema type written here allows
     * null.
     */
    private val __duck: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "attributes",
            type = ProductItemInfoDuckAttributeType.type.list()
        ).selections(__attributes).build()
    )

    /**
     * Title object under the item's info, reduced to its title_id string.
     */
    private val __title: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "title_id",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Info of a concrete blind item (ProductItemInfoType), separate from __info1, which describes
     * the sku's info. Here fund_type is typed as a String, while fund_type in __items is an Int.
     * They are fields on different schema types, so the two lists cannot be merged.
     */
    private val __info: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "duck",
            type = ProductItemInfoDuckType.type
        ).selections(__duck).build(),
        CompiledField.Builder(
            name = "fund_type",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = ProductItemInfoTitleType.type
        ).selections(__title).build()
    )

    /**
     * Image metadata for media_avatar. __image1 and __image2 repeat exactly these five fields for
     * media_main and media_new. Each media field keeps its own list, so adding a field here
     * changes only the avatar request.
     */
    private val __image: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Lottie animation metadata for media_avatar. Unlike the image selections, it has no type
     * field, only height, size, url and width.
     */
    private val __lottie: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Media block selected for media_avatar: image and lottie are nested objects that use the two
     * lists above, and type is an Int beside them. __media_main and __media_new have the same
     * shape but point at the numbered copies.
     */
    private val __media_avatar: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "image",
            type = ProductInfoMediaImageType.type
        ).selections(__image).build(),
        CompiledField.Builder(
            name = "lottie",
            type = ProductInfoMediaLottieType.type
        ).selections(__lottie).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * The same five image fields as __image, used only under media_main; keep it in step with
     * __image by hand if both should change.
     */
    private val __image1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * The same four lottie fields as __lottie, used only under media_main.
     */
    private val __lottie1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Media block for media_main, wired to __image1 and __lottie1; media_new gets the same shape
     * through __image2 and __lottie2.
     */
    private val __media_main: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "image",
            type = ProductInfoMediaImageType.type
        ).selections(__image1).build(),
        CompiledField.Builder(
            name = "lottie",
            type = ProductInfoMediaLottieType.type
        ).selections(__lottie1).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Image fields for media_new, identical to __image and __image1 but edited independently of
     * them.
     */
    private val __image2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Lottie fields for media_new, identical to the other two lottie lists.
     */
    private val __lottie2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width",
            type = GraphQLInt.type
        ).build()
    )

    private val __media_new: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "image",
            type = ProductInfoMediaImageType.type
        ).selections(__image2).build(),
        CompiledField.Builder(
            name = "lottie",
            type = ProductInfoMediaLottieType.type
        ).selections(__lottie2).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Duck data at sku level (ProductSkuInfoDuckType). It is separate from the item-level __duck,
     * which asks only for attributes. Here earn, frame, quality and working sit beside three media
     * fields (avatar, main and new), each pointing at its own media list.
     */
    private val __duck1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "earn",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "frame",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "media_avatar",
            type = ProductInfoMediaType.type
        ).selections(__media_avatar).build(),
        CompiledField.Builder(
            name = "media_main",
            type = ProductInfoMediaType.type
        ).selections(__media_main).build(),
        CompiledField.Builder(
            name = "media_new",
            type = ProductInfoMediaType.type
        ).selections(__media_new).build(),
        CompiledField.Builder(
            name = "quality",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "working",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Info of the sku (ProductSkuInfoType): the sku-level duck, plus price as a String and
     * remaining as an Int.
     */
    private val __info1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "duck",
            type = ProductSkuInfoDuckType.type
        ).selections(__duck1).build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "remaining",
            type = GraphQLInt.type
        ).build()
    )

    /**
     * Sku record reached through item_info.sku_info. create_time and update_time are requested as
     * strings. id, name and spu_id are strings, while category_id, show, spu_type and status are
     * ints.
     */
    private val __sku_info: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "category_id",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "create_time",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "info",
            type = ProductSkuInfoType.type
        ).selections(__info1).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "show",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "spu_id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "spu_type",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "update_time",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Blind item behind an exchange entry (BlindItemType). It embeds both the item's own info
     * (__info) and its sku record (__sku_info), so one response carries the duck data at both item
     * level and sku level.
     */
    private val __item_info: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "category_id",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "create_time",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "index",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "info",
            type = ProductItemInfoType.type
        ).selections(__info).build(),
        CompiledField.Builder(
            name = "item_status",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "sale_status",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "sku_id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "sku_info",
            type = ProductSkuType.type
        ).selections(__sku_info).build(),
        CompiledField.Builder(
            name = "spu_id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "update_time",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "user_id",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Fields of one exchange entry, applied to each element of the items list. Identifiers such as
     * id, item_id, item_index and sku_id are strings, and price is a string here too, while
     * category_id, fund_type and status are ints.
     */
    private val __items: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "category_id",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "create_time",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "fund_type",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "item_id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "item_index",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "item_info",
            type = BlindItemType.type
        ).selections(__item_info).build(),
        CompiledField.Builder(
            name = "price",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "sku_id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "spu_id",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "update_time",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "user_id",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Top-level result of BlindExchangeListByUser: only the items array is requested, with no
     * other fields at this level.
     */
    private val __BlindExchangeListByUser: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items",
            type = BlindExchangeType.type.list()
        ).selections(__items).build()
    )

    /**
     * Entry point of the query: one field with five arguments, each bound to a variable rather
     * than a literal, so every call supplies endId, endPrice, limit, spuType and startPrice.
     * Argument names follow the schema's snake_case, while variable names are camelCase. Each
     * variable name here must match a variable declared by the operation exactly, or it cannot be
     * resolved. Apollo's normalized cache resolves these variables when it builds the field's
     * storage key, so calls with different argument values are stored as separate entries.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "BlindExchangeListByUser",
            type = BlindExchangeListByUserType.type
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "end_id",
                value = CompiledVariable("endId")
            ).build(),
            CompiledArgument.Builder(
                name = "end_price",
                value = CompiledVariable("endPrice")
            ).build(),
            CompiledArgument.Builder(
                name = "limit",
                value = CompiledVariable("limit")
            ).build(),
            CompiledArgument.Builder(
                name = "spu_type",
                value = CompiledVariable("spuType")
            ).build(),
            CompiledArgument.Builder(
                name = "start_price",
                value = CompiledVariable("startPrice")
            ).build()
        )).selections(__BlindExchangeListByUser).build()
    )
}
