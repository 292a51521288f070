/*
 * Describes, as a fixed tree of Apollo compiled selections, exactly which fields the
 * BlindOrderSellList query requests, down to every nested object. Leaf lists come first in the
 * source, and each parent list points at its children through selections(). The tree therefore
 * reads bottom-up in the file, but from __root it runs top-down: the root field, then the items
 * list, then each item's item_info, its item-level and SKU-level info blocks, and finally their
 * media images and lottie clips. __root is the only public member, and it also binds the four
 * query variables to the root field's arguments.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.BlindItemType
import com.drabevo.graphql.queries.type.BlindOrderListType
import com.drabevo.graphql.queries.type.BlindOrderSellListType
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
 * Object properties initialize top to bottom when the object is first touched, so each list must
 * be declared below every list it hands to selections(). If a parent were moved above its child,
 * it would be built from a property that has not been set yet. Within every list here, fields and
 * arguments are in alphabetical order.
 */
internal object BlindOrderSellListQuerySelections {
  /**
   * Item-level avatar frame requests only its id string. The SKU-level counterpart,
   * __avatar_frame1, also pulls a media subtree.
   */
  private val __avatar_frame: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar_frame_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Item-level coupon code requests the code string alone. The SKU-level __coupon_code1 requests
   * media instead and no code.
   */
  private val __coupon_code: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same single code field as __coupon_code. It is a separate list because it hangs under a
   * different parent type, ProductItemInfoCouponCodeRaffleTicketType.
   */
  private val __coupon_code_raffle_ticket: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The only field taken from the critical-strike object is probability, declared as an Int.
   */
  private val __critical_strike: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "probability",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Selection applied to each attribute: the nested critical_strike object plus an Int type. This
   * tree only names the field and gives no meaning to the type numbers.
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
   * attributes is wrapped with .list(), so the server returns an array and __attributes shapes
   * each element. For example, three attributes come back as three objects, each with
   * critical_strike and type. It is one of only two list-typed fields in the tree; the other is
   * items.
   */
  private val __duck: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attributes",
      type = ProductItemInfoDuckAttributeType.type.list()
    ).selections(__attributes).build()
  )

  /**
   * Item-level title requests only title_id. __title1 on the SKU side also pulls media.
   */
  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Info block of a single item, built on the ProductItem* types. Unlike __info1 for the SKU, it
   * has no chat_bubble, count, end_time, limit, order_desc or remaining, and its sub-objects carry
   * ids or codes rather than media. price and fund_type are declared as String. No type in this
   * object is wrapped with notNull(), so in Apollo's terms every field here is nullable.
   */
  private val __info: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar_frame",
      type = ProductItemInfoAvatarFrameType.type
    ).selections(__avatar_frame).build(),
    CompiledField.Builder(
      name = "coupon_code",
      type = ProductItemInfoCouponCodeType.type
    ).selections(__coupon_code).build(),
    CompiledField.Builder(
      name = "coupon_code_raffle_ticket",
      type = ProductItemInfoCouponCodeRaffleTicketType.type
    ).selections(__coupon_code_raffle_ticket).build(),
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
   * Image shape used under a media node: height, size and width as Int, and type and url as
   * String. This image-level type is a String, while the enclosing media node's own type is a
   * separate Int field.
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
   * Lottie shape: the same height, size, url and width as the image shape, but without a type
   * field.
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
   * Media node with an image object, a lottie object and an Int type. The selection requests both
   * image and lottie whatever the type value is.
   */
  private val __media: List<CompiledSelection> = listOf(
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
   * SKU-level avatar frame: the id plus a media subtree wired to __media.
   */
  private val __avatar_frame1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar_frame_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = ProductInfoMediaType.type
    ).selections(__media).build()
  )

  /**
   * Same content as __image. There is one numbered copy per path through the tree, so editing one
   * image list changes only the media node that points at it. To add an image field everywhere,
   * all eight lists, __image through __image7, must change.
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
   * Same four fields as __lottie, used for the chat bubble's media. Like the images, the lottie
   * selection exists in eight copies, __lottie through __lottie7.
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
   * Media node of the chat bubble, wired to __image1 and __lottie1. It is one of eight media lists
   * with the same three fields.
   */
  private val __media1: List<CompiledSelection> = listOf(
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
   * The chat bubble appears only in SKU-level info and requests its id and media.
   */
  private val __chat_bubble: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chat_bubble_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = ProductInfoMediaType.type
    ).selections(__media1).build()
  )

  /**
   * Image copy used by the SKU coupon code's media, through __media2.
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
   * Lottie copy used by the SKU coupon code's media, through __media2.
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
   * Media node used by __coupon_code1.
   */
  private val __media2: List<CompiledSelection> = listOf(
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
   * SKU coupon code requests media only. In this query the code string itself is requested only on
   * the item side, in __coupon_code.
   */
  private val __coupon_code1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "media",
      type = ProductInfoMediaType.type
    ).selections(__media2).build()
  )

  /**
   * Image copy used by the SKU raffle ticket's media, through __media3.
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
   * Lottie copy used by the SKU raffle ticket's media, through __media3.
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
   * Media node used by __coupon_code_raffle_ticket1.
   */
  private val __media3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    ).selections(__image3).build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    ).selections(__lottie3).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * SKU raffle ticket requests three fields: a String id, media and an Int type. The item-side
   * raffle ticket requests only code.
   */
  private val __coupon_code_raffle_ticket1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "media",
      type = ProductInfoMediaType.type
    ).selections(__media3).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Image copy for the duck's avatar media.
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
   * Lottie copy for the duck's avatar media.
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
   * Avatar media of the SKU duck. It is one of three separate media nodes the duck carries, each
   * with its own image and lottie copies.
   */
  private val __media_avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    ).selections(__image4).build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    ).selections(__lottie4).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Image copy for the duck's main media.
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
   * Lottie copy for the duck's main media.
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
   * Main media of the SKU duck, wired to __image5 and __lottie5.
   */
  private val __media_main: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    ).selections(__image5).build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    ).selections(__lottie5).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Image copy for the duck's new media.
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
   * Lottie copy for the duck's new media.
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
   * New media of the SKU duck, wired to __image6 and __lottie6.
   */
  private val __media_new: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    ).selections(__image6).build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    ).selections(__lottie6).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * SKU duck requests earn, quality and working as Int, frame as a String, and three media nodes:
   * avatar, main and new. Each media node holds one image and one lottie, so one duck can return
   * up to three images and three lottie clips. Unlike the item-side duck, it does not request
   * attributes.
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
   * Image copy for the SKU title's media, the last of the eight.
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
   * Lottie copy for the SKU title's media, the last of the eight.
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
   * Media node of the SKU title, wired to __image7 and __lottie7.
   */
  private val __media4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = ProductInfoMediaImageType.type
    ).selections(__image7).build(),
    CompiledField.Builder(
      name = "lottie",
      type = ProductInfoMediaLottieType.type
    ).selections(__lottie7).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * SKU title requests media plus title_id. The item-side __title requests the id only.
   */
  private val __title1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "media",
      type = ProductInfoMediaType.type
    ).selections(__media4).build(),
    CompiledField.Builder(
      name = "title_id",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Info block of a SKU, built on the ProductSku* types and the richest node in the tree. Besides
   * the fields the item side shares, it adds chat_bubble, count, end_time, limit, order_desc and
   * remaining, and its sub-objects carry media. end_time and price are requested as String, while
   * count, limit and remaining are Int.
   */
  private val __info1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatar_frame",
      type = ProductSkuInfoAvatarFrameType.type
    ).selections(__avatar_frame1).build(),
    CompiledField.Builder(
      name = "chat_bubble",
      type = ProductSkuInfoChatBubbleType.type
    ).selections(__chat_bubble).build(),
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "coupon_code",
      type = ProductSkuInfoCouponCodeType.type
    ).selections(__coupon_code1).build(),
    CompiledField.Builder(
      name = "coupon_code_raffle_ticket",
      type = ProductSkuInfoCouponCodeRaffleTicketType.type
    ).selections(__coupon_code_raffle_ticket1).build(),
    CompiledField.Builder(
      name = "duck",
      type = ProductSkuInfoDuckType.type
    ).selections(__duck1).build(),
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
    ).selections(__title1).build()
  )

  /**
   * SKU record, reached in this query only through items[].item_info.sku_info. It holds ids, name
   * and times as String, category_id, show, spu_type and status as Int, and info shaped by
   * __info1.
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
   * Item record, reached through items[].item_info. It holds its own item-level info (__info) and
   * its SKU (sku_info, then __sku_info), so each order entry can return both item-level and
   * SKU-level info. index is typed String here, and item_index on the order entry is also a
   * String.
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
   * Buyer profile on UserType, with six fields. It is a separate list from __user_info_sell, so a
   * change to one does not touch the other.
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
   * Seller profile with the same six fields and type as __user_info_buy.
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
   * One order entry, with seventeen fields. user_id_buy and user_id_sell are requested as plain
   * strings, and the user_info_buy and user_info_sell objects are requested alongside them, each
   * with its own id field. yabi, like price elsewhere, is declared as a String rather than an Int.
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
    ).selections(__item_info).build(),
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
    ).selections(__user_info_buy).build(),
    CompiledField.Builder(
      name = "user_info_sell",
      type = UserType.type
    ).selections(__user_info_sell).build(),
    CompiledField.Builder(
      name = "yabi",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The root field's only selection is items, a list of BlindOrderListType. For example, a
   * response with 20 orders yields 20 elements, each shaped by __items and everything nested below
   * it.
   */
  private val __BlindOrderSellList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = BlindOrderListType.type.list()
    ).selections(__items).build()
  )

  /**
   * Single root field with four arguments. Each argument value is a CompiledVariable, which refers
   * to a query variable by name: end_id takes endId, limit takes limit, order takes order, and
   * start_id takes startId. Argument names are snake_case while variable names are camelCase.
   * Renaming a query variable means changing the matching string here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "BlindOrderSellList",
      type = BlindOrderSellListType.type
    ).arguments(listOf(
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
    )).selections(__BlindOrderSellList).build()
  )
}
