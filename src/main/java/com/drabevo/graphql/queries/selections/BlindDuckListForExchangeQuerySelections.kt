/*
 * Describes, as a tree of Apollo compiled fields, the exact shape of the BlindDuckListForExchange
 * operation's response: a paged list of items plus a separate BlindDuckWorkStatus record, both
 * requested side by side at the root. Lists of scalar fields are built first, and each object
 * field attaches its child list through selections(), so the tree is assembled bottom up inside
 * one object. Only __root is exposed. The Apollo runtime consumes __root, reading field names,
 * types and the limit/offset arguments, so the names and nesting here must match the query
 * document and the generated models.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.BlindDuckListForExchangeType
import com.drabevo.graphql.queries.type.BlindDuckWorkType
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
 * Compiled field selections for the BlindDuckListForExchange query.
 */
object BlindDuckListForExchangeQuerySelections {
  /**
   * This is the deepest selection on the item side: the single probability integer under
   * critical_strike. It is declared first because Kotlin initializes object properties top to
   * bottom and __attributes reads it. A child list moved below its parent would not yet be
   * assigned when the parent is built.
   */
  private val __critical_strike: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "probability", type = GraphQLInt.type
        ).build()
    )

  /**
   * Each element of the attributes list yields a critical_strike object and an integer type. These
   * fields apply to every list entry, not to the list itself.
   */
  private val __attributes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "critical_strike", type = ProductItemInfoDuckAttributeCriticalStrikeType.type
        )
        .selections(__critical_strike)
        .build(),
        CompiledField.Builder(
            name = "type", type = GraphQLInt.type
        ).build()
    )

  /**
   * This wraps attributes with .list(), so the response holds an array of attribute objects under
   * duck. Apart from items at the root, the other object fields in this file are single objects.
   */
  private val __duck: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "attributes", type = ProductItemInfoDuckAttributeType.type.list()
        )
        .selections(__attributes)
        .build()
    )

  /**
   * This is the item-level info selection, typed ProductItemInfoType, and it carries only duck. It
   * is distinct from __info1, which selects the SKU-level info with price and remaining.
   */
  private val __info: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "duck", type = ProductItemInfoDuckType.type
        )
        .selections(__duck)
        .build()
    )

  /**
   * These are the image fields for media_avatar. Unlike the lottie sets, image also selects a
   * string type field, giving five fields against lottie's four.
   */
  private val __image: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "type", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width", type = GraphQLInt.type
        ).build()
    )

  /**
   * These are the lottie fields for media_avatar: height, size, url and width, without the type
   * field that the image set has.
   */
  private val __lottie: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "url", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width", type = GraphQLInt.type
        ).build()
    )

  /**
   * Each media object selects an image sub-object, a lottie sub-object and an integer type. These
   * are the same three fields used in __media_main and __media_new.
   */
  private val __media_avatar: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "image", type = ProductInfoMediaImageType.type
        )
        .selections(__image)
        .build(),
        CompiledField.Builder(
            name = "lottie", type = ProductInfoMediaLottieType.type
        )
        .selections(__lottie)
        .build(),
        CompiledField.Builder(
            name = "type", type = GraphQLInt.type
        ).build()
    )

  /**
   * This holds the same five image fields as __image, kept as a separate list for the media_main
   * path. Editing one copy leaves the others unchanged, so a field meant for all media must be
   * added to __image, __image1 and __image2.
   */
  private val __image1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "type", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width", type = GraphQLInt.type
        ).build()
    )

  /**
   * These are the lottie fields for media_main, matching __lottie and __lottie2 field for field. A
   * change to one copy has to be repeated in the other two.
   */
  private val __lottie1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "url", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width", type = GraphQLInt.type
        ).build()
    )

  /**
   * The media_main selection is wired to the numbered __image1 and __lottie1 lists rather than
   * reusing the avatar ones.
   */
  private val __media_main: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "image", type = ProductInfoMediaImageType.type
        )
        .selections(__image1)
        .build(),
        CompiledField.Builder(
            name = "lottie", type = ProductInfoMediaLottieType.type
        )
        .selections(__lottie1)
        .build(),
        CompiledField.Builder(
            name = "type", type = GraphQLInt.type
        ).build()
    )

  /**
   * This third copy of the image fields is used only by media_new.
   */
  private val __image2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "type", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width", type = GraphQLInt.type
        ).build()
    )

  /**
   * This third copy of the lottie fields is used only by media_new.
   */
  private val __lottie2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "height", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "size", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "url", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "width", type = GraphQLInt.type
        ).build()
    )

  /**
   * This is the media_new selection. Together with media_avatar and media_main, it gives __duck1
   * three media objects of the same ProductInfoMediaType shape.
   */
  private val __media_new: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "image", type = ProductInfoMediaImageType.type
        )
        .selections(__image2)
        .build(),
        CompiledField.Builder(
            name = "lottie", type = ProductInfoMediaLottieType.type
        )
        .selections(__lottie2)
        .build(),
        CompiledField.Builder(
            name = "type", type = GraphQLInt.type
        ).build()
    )

  /**
   * These are the SKU-level duck fields: three integers (earn, quality, working), one string
   * (frame) and the three media objects. It is typed ProductSkuInfoDuckType, unlike __duck, which
   * is ProductItemInfoDuckType and selects only attributes.
   */
  private val __duck1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "earn", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "frame", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "media_avatar", type = ProductInfoMediaType.type
        )
        .selections(__media_avatar)
        .build(),
        CompiledField.Builder(
            name = "media_main", type = ProductInfoMediaType.type
        )
        .selections(__media_main)
        .build(),
        CompiledField.Builder(
            name = "media_new", type = ProductInfoMediaType.type
        )
        .selections(__media_new)
        .build(),
        CompiledField.Builder(
            name = "quality", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "working", type = GraphQLInt.type
        ).build()
    )

  /**
   * The SKU info selects the duck subtree, price as a string and remaining as an integer.
   */
  private val __info1: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "duck", type = ProductSkuInfoDuckType.type
        )
        .selections(__duck1)
        .build(),
        CompiledField.Builder(
            name = "price", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "remaining", type = GraphQLInt.type
        ).build()
    )

  /**
   * These are the fields of the SKU attached to each item. category_id, create_time, id, spu_id,
   * status and update_time are also selected at the item level, so the response carries them once
   * for the item and once for its SKU.
   */
  private val __sku_info: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "category_id", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "create_time", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "id", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "info", type = ProductSkuInfoType.type
        )
        .selections(__info1)
        .build(),
        CompiledField.Builder(
            name = "name", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "show", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "spu_id", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "spu_type", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "status", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "update_time", type = GraphQLString.type
        ).build()
    )

  /**
   * These are the per-item fields. Its two nested objects lead into the separate trees built
   * above: info for the item side and sku_info for the SKU side. index is selected as a string,
   * not an integer, while item_status and sale_status are integers.
   */
  private val __items: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "category_id", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "create_time", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "id", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "index", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "info", type = ProductItemInfoType.type
        )
        .selections(__info)
        .build(),
        CompiledField.Builder(
            name = "item_status", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "sale_status", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "sku_id", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "sku_info", type = ProductSkuType.type
        )
        .selections(__sku_info)
        .build(),
        CompiledField.Builder(
            name = "spu_id", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "status", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "update_time", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "user_id", type = GraphQLString.type
        ).build()
    )

  /**
   * This is the body of the first root field: only items, a list of BlindItemType entries, each
   * shaped by __items.
   */
  private val __BlindDuckListForExchange: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "items", type = BlindItemType.type.list()
        )
        .selections(__items)
        .build()
    )

  /**
   * This is a flat selection for the second root field, BlindDuckWorkStatus: sixteen scalars and
   * no nested objects, so it needs no helper lists. Only category_id, status and work_status are
   * integers. The work duration, earnings, start and end fields are strings.
   */
  private val __BlindDuckWorkStatus: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "category_id", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "create_time", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "id", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "item_id", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "item_index", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "sku_id", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "spu_id", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "status", type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "update_time", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "user_id", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "work_duration", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "work_earn", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "work_earn_actual", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "work_end", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "work_start", type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "work_status", type = GraphQLInt.type
        ).build()
    )

  /**
   * This is the only public member and the entry point of the tree. BlindDuckListForExchange takes
   * limit and offset as CompiledVariable references, so their values come from the operation's
   * variables of those names when the arguments are resolved. The names here must therefore match
   * the operation's variable names exactly. BlindDuckWorkStatus takes no arguments, so the paging
   * variables do not apply to it, and both fields are selected in one request.
   */
  val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "BlindDuckListForExchange", type = BlindDuckListForExchangeType.type
        )
        .arguments(listOf(
          CompiledArgument.Builder(
            name = "limit", value = CompiledVariable("limit")
          ).build(),
          CompiledArgument.Builder(
            name = "offset", value = CompiledVariable("offset")
          ).build()
        ))
        .selections(__BlindDuckListForExchange)
        .build(),
        CompiledField.Builder(
            name = "BlindDuckWorkStatus", type = BlindDuckWorkType.type
        )
        .selections(__BlindDuckWorkStatus)
        .build()
    )
}
