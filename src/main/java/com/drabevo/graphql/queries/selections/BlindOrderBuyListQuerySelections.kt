/*
 * Describes, as Apollo Kotlin compiled selection trees, which fields a BlindOrderBuyList query
 * reads from the server response, with the type each field has in the schema. The only public
 * entry is __root, a single BlindOrderBuyList field whose four arguments are bound to operation
 * variables. Below it, each private list is the selection set of one object field, nested by
 * reference: items, then item_info, then both the item-level info and the sku_info branch, which
 * reaches the per-product media blocks. The lists are immutable values built once, and nothing
 * here runs per request; Apollo walks the tree to read or write normalized cache records for this
 * query.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.BlindItemType
import com.drabevo.graphql.queries.type.BlindOrderBuyListType
import com.drabevo.graphql.queries.type.BlindOrderListType
import com.drabevo.graphql.queries.type.GraphQLInt
import com.drabevo.graphql.queries.type.GraphQLString
import com.drabevo.graphql.queries.type.ProductInfoMediaImageType
import com.drabevo.graphql.queries.type.ProductInfoMediaLottieType
import com.drabevo.graphql.queries.type.ProductInfoMediaType
import com.drabevo.graphql.queries.type.ProductItemInfoAvatarFrameType
import com.drabevo.graphql.queries.type.ProductItemInfoCouponCodeRaffleTicketType
import com.drabevo.graphql.queries.type.ProductItemInfoCouponCodeType
import com.drabevo.graphql.queries.type.ProductItemInfoDuckAttributeCriticalStrikeType
import com.drabevo.graphql.queries.type.ProductItemInfoDuckAttributeType
import com.drabevo.graphql.queries.type.ProductItemInfoDuckType
import com.drabevo.graphql.queries.type.ProductItemInfoTitleType
import com.drabevo.graphql.queries.type.ProductItemInfoType
import com.drabevo.graphql.queries.type.ProductSkuInfoAvatarFrameType
import com.drabevo.graphql.queries.type.ProductSkuInfoChatBubbleType
import com.drabevo.graphql.queries.type.ProductSkuInfoCouponCodeRaffleTicketType
import com.drabevo.graphql.queries.type.ProductSkuInfoCouponCodeType
import com.drabevo.graphql.queries.type.ProductSkuInfoDuckType
import com.drabevo.graphql.queries.type.ProductSkuInfoTitleType
import com.drabevo.graphql.queries.type.ProductSkuInfoType
import com.drabevo.graphql.queries.type.ProductSkuType
import com.drabevo.graphql.queries.type.UserType

/**
 * Kotlin initializes the properties of this object in declaration order, so every list is declared
 * before any list that embeds it. Leaf sets such as __image come first and __root comes last. If a
 * parent were moved above a child it passes to selections(), the child would still be unassigned
 * at that point and the tree would carry null where that selection set belongs.
 */
public object BlindOrderBuyListQuerySelections {
  /**
   * Selection set of the avatar_frame object under the item-level info, which reads only its id
   * string. The SKU-level avatar_frame further down uses __avatar_frame1, which also fetches
   * media.
   */
  private val __avatar_frame: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar_frame_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Item-level coupon_code reads a single string field named code. The SKU-level coupon_code in
   * __coupon_code1 asks only for media and never for code.
   */
  private val __coupon_code: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Item-level raffle ticket uses the same shape as __coupon_code, a single code string. It is
   * kept as its own list because its parent field has a different schema type,
   * ProductItemInfoCouponCodeRaffleTicketType.
   */
  private val __coupon_code_raffle_ticket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Leaf of the duck attribute chain: critical_strike exposes probability as an Int.
   */
  private val __critical_strike: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "probability",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selection set applied to each element of the duck attributes list, since a set given to a
   * list-typed field describes one element. Each attribute carries an Int type and a nested
   * critical_strike object.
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
   * Item-level duck asks only for its attributes. The field is wrapped with list(), so the
   * response holds an array of attribute objects rather than a single one. The SKU-level duck in
   * __duck1 reads an entirely different set of fields.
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
   * Item-level title reads only title_id; the SKU-level title in __title1 adds media.
   */
  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of ProductItemInfoType, reached from item_info. Five of its seven fields are objects
   * with their own sets, and fund_type and price are plain strings. Price is a GraphQLString, so
   * any numeric handling happens on the client after parsing. No media is requested anywhere under
   * this branch.
   */
  private val __info: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar_frame",
      type = ProductItemInfoAvatarFrameType.type
    )
    .selections(__avatar_frame)
    .build(),
    CompiledField.Builder(
      name = "coupon_code",
      type = ProductItemInfoCouponCodeType.type
    )
    .selections(__coupon_code)
    .build(),
    CompiledField.Builder(
      name = "coupon_code_raffle_ticket",
      type = ProductItemInfoCouponCodeRaffleTicketType.type
    )
    .selections(__coupon_code_raffle_ticket)
    .build(),
    CompiledField.Builder(
      name = "duck",
      type = ProductItemInfoDuckType.type
    )
    .selections(__duck)
    .build(),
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
    )
    .selections(__title)
    .build()
  )

  /**
   * Image block shared in shape by every media object: height, size and width are Int, while type
   * and url are strings. The copies __image1 to __image7 repeat these same five fields. Each copy
   * is a distinct list because each sits under a different path in the tree.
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
   * Lottie block: it has the same numeric fields as the image block but no type field. It
   * therefore has four entries where the image block has five, and the copies __lottie1 to
   * __lottie7 keep that difference.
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
   * Media object for the SKU avatar frame. Here type is a GraphQLInt, whereas the type inside
   * image is a GraphQLString, so the two same-named fields parse to different Kotlin types.
   * Changing one does not change the other.
   */
  private val __media: List<CompiledSelection> = listOf(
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
   * SKU-level avatar frame reads the id that the item-level __avatar_frame also reads, plus a
   * media object built from __media.
   */
  private val __avatar_frame1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar_frame_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = ProductInfoMediaType.type
    )
    .selections(__media)
    .build()
  )

  /**
   * Image block under the chat bubble media, with the same five fields as __image.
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
   * Lottie block under the chat bubble media, with the same four fields as __lottie.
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
   * Media object of the chat bubble, which pairs __image1 and __lottie1 with an Int type.
   */
  private val __media1: List<CompiledSelection> = listOf(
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
   * Chat bubble exists only at SKU level: the item-level info in __info has no chat_bubble field.
   * Each bubble reads an id string and its media.
   */
  private val __chat_bubble: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chat_bubble_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = ProductInfoMediaType.type
    )
    .selections(__media1)
    .build()
  )

  /**
   * Image block under the SKU coupon code media.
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
   * Lottie block under the SKU coupon code media.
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
   * Media object that the SKU-level coupon_code embeds through __coupon_code1.
   */
  private val __media2: List<CompiledSelection> = listOf(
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
   * SKU-level coupon code requests media only. A maintainer expecting the code string here would
   * have to read it from the item-level coupon_code in __coupon_code instead.
   */
  private val __coupon_code1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "media",
      type = ProductInfoMediaType.type
    )
    .selections(__media2)
    .build()
  )

  /**
   * Image block under the SKU raffle ticket media.
   */
  private val __image3: List<CompiledSelection> = listOf(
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
   * Lottie block under the SKU raffle ticket media.
   */
  private val __lottie3: List<CompiledSelection> = listOf(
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
   * Media object for the SKU raffle ticket.
   */
  private val __media3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    )
    .selections(__image3)
    .build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    )
    .selections(__lottie3)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * SKU-level raffle ticket reads an id string, an Int type and media. This differs from the
   * item-level __coupon_code_raffle_ticket, which reads code.
   */
  private val __coupon_code_raffle_ticket1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = ProductInfoMediaType.type
    )
    .selections(__media3)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Image block for the duck's media_avatar.
   */
  private val __image4: List<CompiledSelection> = listOf(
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
   * Lottie block for the duck's media_avatar.
   */
  private val __lottie4: List<CompiledSelection> = listOf(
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
   * Duck avatar media. It is one of three media objects on the SKU-level duck, and each has its
   * own copies of image and lottie.
   */
  private val __media_avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    )
    .selections(__image4)
    .build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    )
    .selections(__lottie4)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Image block for the duck's media_main.
   */
  private val __image5: List<CompiledSelection> = listOf(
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
   * Lottie block for the duck's media_main.
   */
  private val __lottie5: List<CompiledSelection> = listOf(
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
   * Duck main media, with the same layout as __media_avatar.
   */
  private val __media_main: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    )
    .selections(__image5)
    .build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    )
    .selections(__lottie5)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Image block for the duck's media_new.
   */
  private val __image6: List<CompiledSelection> = listOf(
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
   * Lottie block for the duck's media_new.
   */
  private val __lottie6: List<CompiledSelection> = listOf(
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
   * Duck media_new object, the third media slot of the SKU-level duck.
   */
  private val __media_new: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    )
    .selections(__image6)
    .build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    )
    .selections(__lottie6)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * SKU-level duck reads earn, quality and working as Ints and frame as a string. It also reads
   * three separate media objects, all typed ProductInfoMediaType. Because no aliases are used,
   * each value arrives under the key that matches its field name.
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
   * Image block for the SKU title media.
   */
  private val __image7: List<CompiledSelection> = listOf(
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
   * Lottie block for the SKU title media.
   */
  private val __lottie7: List<CompiledSelection> = listOf(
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
   * Media object for the SKU title, the last media copy in the tree.
   */
  private val __media4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    )
    .selections(__image7)
    .build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    )
    .selections(__lottie7)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * SKU-level title reads media and title_id, a superset of the item-level __title.
   */
  private val __title1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "media",
      type = ProductInfoMediaType.type
    )
    .selections(__media4)
    .build(),
    CompiledField.Builder(
      name = "title_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of ProductSkuInfoType, reached through sku_info. Besides the six object fields, it
   * carries count, limit and remaining as Ints and end_time, fund_type, order_desc and price as
   * strings. Nearly all of this tree's depth sits under this list, since five of its object fields
   * lead to media, four of them through one media object each and one through three.
   */
  private val __info1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar_frame",
      type = ProductSkuInfoAvatarFrameType.type
    )
    .selections(__avatar_frame1)
    .build(),
    CompiledField.Builder(
      name = "chat_bubble",
      type = ProductSkuInfoChatBubbleType.type
    )
    .selections(__chat_bubble)
    .build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "coupon_code",
      type = ProductSkuInfoCouponCodeType.type
    )
    .selections(__coupon_code1)
    .build(),
    CompiledField.Builder(
      name = "coupon_code_raffle_ticket",
      type = ProductSkuInfoCouponCodeRaffleTicketType.type
    )
    .selections(__coupon_code_raffle_ticket1)
    .build(),
    CompiledField.Builder(
      name = "duck",
      type = ProductSkuInfoDuckType.type
    )
    .selections(__duck1)
    .build(),
    CompiledField.Builder(
      name = "end_time",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fund_type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "limit",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "order_desc",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "remaining",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = ProductSkuInfoTitleType.type
    )
    .selections(__title1)
    .build()
  )

  /**
   * Selection for ProductSkuType, the SKU row linked from item_info. It holds ids and timestamps
   * as strings, category_id, show, spu_type and status as Ints, and the nested info object.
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
   * Selection for BlindItemType under each order. It exposes two separate info trees: info, from
   * __info, describes the item itself, and sku_info, from __sku_info, describes its SKU. It also
   * repeats sku_id and spu_id as plain strings alongside the nested objects. index is typed as a
   * string here, not an Int.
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
   * Buyer profile attached to each order entry. Every field is a string except status, which is an
   * Int.
   */
  private val __user_info_buy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar",
      type = GraphQLString.type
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
      name = "nickname",
      type = GraphQLString.type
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
   * Seller profile, with the same six fields as __user_info_buy. It is a separate list because it
   * hangs under a different field, user_info_sell.
   */
  private val __user_info_sell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar",
      type = GraphQLString.type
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
      name = "nickname",
      type = GraphQLString.type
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
   * Selection applied to each element of the items list, one per order entry. The entry carries
   * user_id_buy and user_id_sell as plain strings and also the expanded user_info_buy and
   * user_info_sell objects, so both ids and profiles come back in one response. Only item_info and
   * the two user objects have nested sets; every other field is a scalar.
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
      name = "type",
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
   * Body of the BlindOrderBuyList field, which returns a single items array. Because the type uses
   * list(), __items describes each element, not the array.
   */
  private val __BlindOrderBuyList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = BlindOrderListType.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * Root selection that Apollo starts from for this query. Each CompiledVariable names an
   * operation variable, endId, limit, order or startId, and its value is looked up when the field
   * is resolved. The schema-side argument names are snake_case and differ from the variable names.
   * In Apollo's normalized cache, the resolved argument values form part of this field's key. For
   * example, a run with limit 20 and another with limit 10 are stored as separate
   * BlindOrderBuyList entries. No type in the tree is wrapped with notNull(), so every field here
   * is recorded as nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "BlindOrderBuyList",
      type = BlindOrderBuyListType.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "end_id",
        value = CompiledVariable("endId")
      ).build(),
      CompiledArgument.Builder(
        name = "limit",
        value = CompiledVariable("limit")
      ).build(),
      CompiledArgument.Builder(
        name = "order",
        value = CompiledVariable("order")
      ).build(),
      CompiledArgument.Builder(
        name = "start_id",
        value = CompiledVariable("startId")
      ).build()
    ))
    .selections(__BlindOrderBuyList)
    .build()
  )
}
