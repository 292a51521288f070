/*
 * Defines the selection tree for a paged query of exchange tip messages. The root
 * MessageTipExchangeList takes end_id and limit variables and returns items, each carrying ids,
 * times, status, buyer and seller nicknames, and exchange details. The exchange branch runs down a
 * deep chain: exchange_info, item_info, sku_info, info, duck, media_avatar, image, and finally
 * url. Lists are declared innermost first because object properties initialize in source order, so
 * each parent reads a child list that is already built.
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
import com.drabevo.graphql.queries.type.MessageTipExchangeListType
import com.drabevo.graphql.queries.type.MessageTipExchangeType
import com.drabevo.graphql.queries.type.ProductInfoMediaImageType
import com.drabevo.graphql.queries.type.ProductInfoMediaType
import com.drabevo.graphql.queries.type.ProductSkuInfoDuckType
import com.drabevo.graphql.queries.type.ProductSkuInfoType
import com.drabevo.graphql.queries.type.ProductSkuType
import com.drabevo.graphql.queries.type.UserType

public object MessageTipListQuerySelections {
  /**
   * This is the innermost leaf of the exchange chain; only the image url is requested.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * media_avatar wraps the image inside a ProductInfoMediaType object.
   */
  private val __media_avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    )
    .selections(__image)
    .build()
  )

  /**
   * duck pairs the avatar media with an integer quality leaf.
   */
  private val __duck: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "media_avatar",
      type = ProductInfoMediaType.type
    )
    .selections(__media_avatar)
    .build(),
    CompiledField.Builder(
      name = "quality",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * info, sku_info and item_info each hold exactly one nested object, so each of these lists has a
   * single entry that only passes the path one level further down.
   */
  private val __info: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "duck",
      type = ProductSkuInfoDuckType.type
    )
    .selections(__duck)
    .build()
  )

  private val __sku_info: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "info",
      type = ProductSkuInfoType.type
    )
    .selections(__info)
    .build()
  )

  private val __item_info: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sku_info",
      type = ProductSkuType.type
    )
    .selections(__sku_info)
    .build()
  )

  /**
   * This is the only level of the chain with a scalar beside the nested object: price is requested
   * as a string.
   */
  private val __exchange_info: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "item_info",
      type = BlindItemType.type
    )
    .selections(__item_info)
    .build()
  )

  /**
   * Buyer and seller both use UserType and select only nickname, but they are kept as two lists,
   * so editing one changes only that side.
   */
  private val __user_info_buy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
    ).build()
  )

  private val __user_info_sell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each item selects thirteen fields. exchange_type and status are integers; every other leaf,
   * including the ids, the times and yabi, is a string. The raw user_id_buy and user_id_sell
   * strings come alongside the user_info_buy and user_info_sell objects that hold nicknames.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "create_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "exchange_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "exchange_info",
      type = BlindExchangeType.type
    )
    .selections(__exchange_info)
    .build(),
    CompiledField.Builder(
      name = "exchange_type",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "order_id",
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
      name = "user_id_buy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user_id_sell",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user_info_buy",
      type = UserType.type
    )
    .selections(__user_info_buy)
    .build(),
    CompiledField.Builder(
      name = "user_info_sell",
      type = UserType.type
    )
    .selections(__user_info_sell)
    .build(),
    CompiledField.Builder(
      name = "yabi",
      type = GraphQLString.type
    ).build()
  )

  /**
   * items is a list of MessageTipExchangeType, so __items applies to each element of the returned
   * page.
   */
  private val __MessageTipExchangeList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = MessageTipExchangeType.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * end_id and limit bind to variables with the same names. Apollo's normalized cache keys this
   * field by the resolved argument values, so pages fetched with different end_id or limit are
   * stored as separate entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "MessageTipExchangeList",
      type = MessageTipExchangeListType.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "end_id",
        value = CompiledVariable("end_id")
      ).build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build()
    ))
    .selections(__MessageTipExchangeList)
    .build()
  )
}
