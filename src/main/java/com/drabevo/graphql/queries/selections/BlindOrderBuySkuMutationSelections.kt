/*
 * Describes, as an Apollo compiled selection tree, the fields that the BlindOrderBuySku mutation
 * asks for and gets back. Only __root is public, and it is the entry point. Each private list is
 * the selection set of one object field, and a parent attaches it through selections(). A walk
 * from __root goes from the order, to item_info, then to sku_info and info, and down to the image
 * and lottie leaves of each media field. No field is wrapped with notNull, so every compiled type
 * here is nullable, and list fields apply their child selections to each element.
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
 * Each child list is declared above the list that attaches it, because object properties
 * initialize in declaration order. When a new nested selection is added, place it before its
 * parent.
 */
object BlindOrderBuySkuMutationSelections {
  /**
   * Leaf selection for critical_strike inside a duck attribute; it holds just the integer
   * probability.
   */
  private val __critical_strike: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "probability",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selection applied to each element of the attributes list. It picks the nested critical_strike
   * object, whose single field comes from __critical_strike, along with the attribute's integer
   * type.
   */
  private val __attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "critical_strike",
      type = ProductItemInfoDuckAttributeCriticalStrikeType.type
    )
    .selections(__critical_strike)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * The attributes field is built with list(), so __attributes describes one element and not the
   * whole array.
   */
  private val __duck: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attributes",
      type = ProductItemInfoDuckAttributeType.type.list()
    )
    .selections(__attributes)
    .build()
  )

  /**
   * Item-level info, read through item_info.info. It has a different type from __info1, which is
   * the SKU-level info under sku_info, and the two duck selections under them do not share fields.
   */
  private val __info: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "duck",
      type = ProductItemInfoDuckType.type
    )
    .selections(__duck)
    .build()
  )

  /**
   * Image leaf for media_avatar. Note that type is a String here, while the enclosing media
   * object's type is an Int.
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
   * Lottie leaf for media_avatar. It has the same fields as the image leaf minus type.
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
   * Avatar media: an image object, a lottie object and an integer type, each nested object taking
   * its own leaf list declared just above.
   */
  private val __media_avatar: List<CompiledSelection> = listOf(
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
    ).build()
  )

  /**
   * Holds the same five fields as __image, but it is a separate list used only under media_main,
   * so a schema change to the image fields has to be repeated in all three image lists.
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
   * Lottie leaf for media_main; it mirrors __lottie and must be kept in step with it by hand.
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
   * Main media with the same shape as __media_avatar, wired to the suffixed leaf lists __image1
   * and __lottie1.
   */
  private val __media_main: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    )
    .selections(__image1)
    .build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    )
    .selections(__lottie1)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Image leaf used only under media_new; it matches __image and __image1 field for field.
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
   * Lottie leaf used only under media_new, with the same four fields as the other lottie lists.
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

  /**
   * New media with the same shape as the other two media selections, wired to __image2 and
   * __lottie2.
   */
  private val __media_new: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    )
    .selections(__image2)
    .build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    )
    .selections(__lottie2)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * SKU-level duck. Its three media fields all share ProductInfoMediaType but each points at its
   * own selection list, so the avatar, main and new media can diverge without affecting one
   * another.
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
    ).build(),
    CompiledField.Builder(
      name = "working",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * SKU info: the duck details from __duck1 plus price, which is read as a String, and remaining,
   * which is an Int.
   */
  private val __info1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "duck",
      type = ProductSkuInfoDuckType.type
    )
    .selections(__duck1)
    .build(),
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
   * Selection for item_info.sku_info. It repeats the SKU identifiers and timestamps alongside the
   * nested info.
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
    )
    .selections(__info1)
    .build(),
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
   * The item bought in the order. It reaches duck data by two routes: info.duck.attributes for
   * per-item attributes, and sku_info.info.duck for the SKU's media and stats.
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
    )
    .selections(__info)
    .build(),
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
    )
    .selections(__sku_info)
    .build(),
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
   * Top-level fields of the returned order. IDs and timestamps are Strings, as are yabi and
   * yabi_balance. Only category_id and status are Ints.
   */
  private val __BlindOrderBuySku: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "category_id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "create_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fund_id",
      type = GraphQLString.type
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
    )
    .selections(__item_info)
    .build(),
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
    ).build(),
    CompiledField.Builder(
      name = "yabi",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yabi_balance",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The single root field takes the argument sku_id, which is bound to the operation variable
   * named "id". The variables supplied for this operation must therefore use the key "id", not
   * "sku_id".
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "BlindOrderBuySku",
      type = BlindOrderType.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "sku_id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__BlindOrderBuySku)
    .build()
  )
}
