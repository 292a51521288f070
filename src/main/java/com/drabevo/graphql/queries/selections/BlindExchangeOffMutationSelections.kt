/*
 * Describes, as Apollo compiled selection trees, which fields the BlindExchangeOff mutation
 * requests and how they nest. The private lists are built bottom-up: each list of scalar fields is
 * attached to a parent field through selections(), that parent's list is attached higher up, and
 * the chain ends in __root. The object's properties are initialized in declaration order, so every
 * list has to stay above any list that uses it. __root is the only public member; it feeds the
 * operation variable "id" into the exchange_id argument. All lists are vals, built once when the
 * object is first accessed.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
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
 * The parser reads these selections; they also fix the shape of the response the generated model
 * classes expect, so a field added here needs a matching field there.
 */
object BlindExchangeOffMutationSelections {
  /**
   * Deepest leaf, reached by the path BlindExchangeOff, item_info, info, duck, attributes,
   * critical_strike; it asks only for the integer probability.
   */
  private val __critical_strike = listOf(
    CompiledField.Builder(
      name = "probability",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * attributes is declared as a list type, so these two selections apply to every element of the
   * returned list rather than to one object.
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
    ).build()
  )

  /**
   * Duck data on the item side asks only for attributes; the duck on the SKU side is __duck1, a
   * different type with a different field set, and the numeric suffix keeps the two names apart.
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
   * Item-side info typed ProductItemInfoType, distinct from __info1, which is typed
   * ProductSkuInfoType and selects price and stock too.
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
   * Image fields under media_avatar; __image1 and __image2 repeat the same five fields as separate
   * lists, so editing one changes only that media slot.
   */
  private val __image = listOf(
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
   * Lottie selection for media_avatar: the same fields as the image list minus the string type,
   * four in all.
   */
  private val __lottie = listOf(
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
   * One media slot: an image block, a lottie block and an integer type, presumably telling which
   * of the two applies; media_main and media_new have identical but independent copies.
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
    ).build()
  )

  /**
   * Image fields for media_main, kept identical to __image and __image2.
   */
  private val __image1 = listOf(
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
   * Lottie fields for media_main; any field added here should be mirrored in __lottie and
   * __lottie2 if all slots must match.
   */
  private val __lottie1 = listOf(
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
   * media_main slot, same shape as __media_avatar but wired to the numbered image and lottie
   * lists.
   */
  private val __media_main = listOf(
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
   * Image fields for media_new, the third copy of the five-field image selection.
   */
  private val __image2 = listOf(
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
   * Lottie fields for media_new, the third copy of the four-field lottie selection.
   */
  private val __lottie2 = listOf(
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
   * media_new slot; its three fields mirror __media_avatar and __media_main.
   */
  private val __media_new = listOf(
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
   * SKU-side duck: integer earn, quality and working, a string frame, and three media slots, each
   * pointing at its own image and lottie lists.
   */
  private val __duck1 = listOf(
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
   * SKU info adds a price typed as a string and an integer remaining next to the nested duck
   * block.
   */
  private val __info1 = listOf(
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
   * SKU record reached only through item_info.sku_info; ids and both timestamps are strings, while
   * category, show, spu_type and status are integers.
   */
  private val __sku_info = listOf(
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
   * Exchanged item record; it nests two trees, its own info with duck attributes and a full
   * sku_info, so a response carries item and SKU data together.
   */
  private val __item_info = listOf(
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
   * Fields of the exchange record itself; id, item_id, item_index, price, sku_id, spu_id and
   * user_id are strings, and fund_type and status are integers, so callers compare prices as text
   * unless they parse them.
   */
  private val __BlindExchangeOff = listOf(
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
    )
    .selections(__item_info)
    .build(),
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
   * Single top-level field, BlindExchangeOff, typed BlindExchangeType; its exchange_id argument is
   * bound to the operation variable "id", so the mutation must declare and supply a variable with
   * that exact name, and renaming either side breaks the binding.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "BlindExchangeOff",
      type = BlindExchangeType.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "exchange_id",
        value = CompiledVariable("id")
      ).build()
    ))
    .selections(__BlindExchangeOff)
    .build()
  )
}
