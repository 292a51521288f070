/*
 * Describes, as a static tree of Apollo compiled fields, which fields the BlindExchangeListAll
 * query selects, so that Apollo can walk the response shape one field at a time, for example when
 * writing a result into its normalized cache or reading one back. Each private list holds the
 * sub-fields of one object field. A parent attaches a child list through selections(...), and the
 * public __root list is the entry point. Object properties initialize in declaration order, so
 * every child list sits above the parent that reads it. No field is wrapped as non-null, so the
 * schema types here allow any field to come back null.
 */
package com.drabevo.graphql.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.drabevo.graphql.queries.type.BlindExchangeListAllType
import com.drabevo.graphql.queries.type.BlindExchangeType
import com.drabevo.graphql.queries.type.BlindItemType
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
 * Holds no mutable state: each list is built once, when the object is first initialized, and the
 * same instances are then reused by everything that reads __root.
 */
object BlindExchangeListAllQuerySelections {
  /**
   * Leaf selection for the avatar frame under item-level info. It requests only the frame id
   * string; the SKU-level __sku_avatar_frame adds a media object on top of the id.
   */
  private val __avatar_frame: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "avatar_frame_id",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Leaf selection for item-level coupon_code: just the code string. It has the same content as
   * __coupon_code_raffle_ticket but is a separate list, so editing one leaves the other unchanged.
   */
  private val __coupon_code: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "code",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Same single code field as __coupon_code, attached instead to the raffle-ticket object under
   * item-level info. Any extra field added here affects only that object.
   */
  private val __coupon_code_raffle_ticket: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "code",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Requests the integer probability inside critical_strike. It must stay declared above
   * __attributes; a parent declared earlier would read this property before its initializer had
   * run.
   */
  private val __critical_strike: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "probability",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Each duck attribute returns a nested critical_strike object plus an integer type. Because the
   * parent field is a list, this one selection is applied to every element of attributes.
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
   * attributes is typed as a list of ProductItemInfoDuckAttributeType via list(), so Apollo
   * applies __attributes element by element. For example, a response with three attributes yields
   * three critical_strike reads. Neither the list nor its elements are marked non-null.
   */
  private val __duck: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "attributes",
          type = ProductItemInfoDuckAttributeType.type.list()
      ).selections(__attributes).build()
  )

  /**
   * Item-level title: only the title id string. The SKU-level __sku_title also pulls a media
   * object.
   */
  private val __title: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "title_id",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Sub-fields of item_info.info, the per-item detail record. It holds one nested object per
   * product kind (avatar frame, coupon code, raffle ticket, duck, title) plus fund_type and price,
   * both typed as strings. All five objects are requested together rather than behind a type
   * condition, so the query never branches on which kind an item is.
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
   * Image metadata for the SKU avatar frame media: height, size and width as integers, type and
   * url as strings. The matching lottie list below has the same fields except type.
   */
  private val __sku_avatar_frame_image: List<CompiledSelection> = listOf(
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
   * Lottie variant for the SKU avatar frame media. It has the same integer dimensions, size and
   * url as the image list, but no type string.
   */
  private val __sku_avatar_frame_lottie: List<CompiledSelection> = listOf(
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
   * Media wrapper for the SKU avatar frame. Both the image and lottie objects are requested
   * alongside the integer type, so both shapes are fetched whatever value type holds.
   */
  private val __sku_avatar_frame_media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = ProductInfoMediaImageType.type
      ).selections(__sku_avatar_frame_image).build(),
      CompiledField.Builder(
          name = "lottie",
          type = ProductInfoMediaLottieType.type
      ).selections(__sku_avatar_frame_lottie).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * SKU-level avatar frame: the frame id plus its media. The media object is what separates it
   * from the item-level __avatar_frame.
   */
  private val __sku_avatar_frame: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "avatar_frame_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "media",
          type = ProductInfoMediaType.type
      ).selections(__sku_avatar_frame_media).build()
  )

  /**
   * Image fields for chat bubble media. Their content matches the other *_image lists, but each
   * media slot owns its own list, so a change here touches only chat bubbles.
   */
  private val __chat_bubble_image: List<CompiledSelection> = listOf(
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
   * Lottie fields for chat bubble media. Like every lottie list here, it omits the string type
   * that the image lists carry.
   */
  private val __chat_bubble_lottie: List<CompiledSelection> = listOf(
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
   * Chat bubble media, with the same image, lottie and integer type layout as every
   * ProductInfoMediaType selection in this object.
   */
  private val __chat_bubble_media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = ProductInfoMediaImageType.type
      ).selections(__chat_bubble_image).build(),
      CompiledField.Builder(
          name = "lottie",
          type = ProductInfoMediaLottieType.type
      ).selections(__chat_bubble_lottie).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Chat bubble exists only at the SKU level; __info has no chat_bubble field. It requests the
   * bubble id and its media.
   */
  private val __chat_bubble: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "chat_bubble_id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "media",
          type = ProductInfoMediaType.type
      ).selections(__chat_bubble_media).build()
  )

  /**
   * Image fields for SKU coupon code media: integer height, size and width plus string type and
   * url.
   */
  private val __sku_coupon_code_image: List<CompiledSelection> = listOf(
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
   * Lottie fields for SKU coupon code media, without the image list's type string.
   */
  private val __sku_coupon_code_lottie: List<CompiledSelection> = listOf(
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
   * Media wrapper for the SKU coupon code. It combines the two lists above with an integer type.
   */
  private val __sku_coupon_code_media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = ProductInfoMediaImageType.type
      ).selections(__sku_coupon_code_image).build(),
      CompiledField.Builder(
          name = "lottie",
          type = ProductInfoMediaLottieType.type
      ).selections(__sku_coupon_code_lottie).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * The SKU coupon code requests only media. Unlike the item-level __coupon_code, it asks for no
   * code string, so a code is available only through item_info.info.
   */
  private val __sku_coupon_code: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "media",
          type = ProductInfoMediaType.type
      ).selections(__sku_coupon_code_media).build()
  )

  /**
   * Image fields for the SKU raffle ticket media, repeated here so this slot can change
   * independently of the others.
   */
  private val __sku_coupon_code_raffle_ticket_image: List<CompiledSelection> = listOf(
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
   * Lottie fields for the SKU raffle ticket media, without the image list's type string.
   */
  private val __sku_coupon_code_raffle_ticket_lottie: List<CompiledSelection> = listOf(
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
   * Media wrapper for the SKU raffle ticket, in the same three-field layout as the other media
   * selections.
   */
  private val __sku_coupon_code_raffle_ticket_media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = ProductInfoMediaImageType.type
      ).selections(__sku_coupon_code_raffle_ticket_image).build(),
      CompiledField.Builder(
          name = "lottie",
          type = ProductInfoMediaLottieType.type
      ).selections(__sku_coupon_code_raffle_ticket_lottie).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * SKU raffle ticket: a string id and an integer type around its media. Neither the item-level
   * __coupon_code_raffle_ticket nor __sku_coupon_code requests an id or type.
   */
  private val __sku_coupon_code_raffle_ticket: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "media",
          type = ProductInfoMediaType.type
      ).selections(__sku_coupon_code_raffle_ticket_media).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Image fields for the duck's media_avatar slot.
   */
  private val __media_avatar_image: List<CompiledSelection> = listOf(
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
   * Lottie fields for the duck's media_avatar slot.
   */
  private val __media_avatar_lottie: List<CompiledSelection> = listOf(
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
   * Media selection for media_avatar, one of the three separate media objects under the SKU duck.
   */
  private val __media_avatar: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = ProductInfoMediaImageType.type
      ).selections(__media_avatar_image).build(),
      CompiledField.Builder(
          name = "lottie",
          type = ProductInfoMediaLottieType.type
      ).selections(__media_avatar_lottie).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Image fields for the duck's media_main slot.
   */
  private val __media_main_image: List<CompiledSelection> = listOf(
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
   * Lottie fields for the duck's media_main slot.
   */
  private val __media_main_lottie: List<CompiledSelection> = listOf(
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
   * Media selection for media_main. It is built from its own image and lottie lists rather than
   * sharing them with media_avatar or media_new.
   */
  private val __media_main: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = ProductInfoMediaImageType.type
      ).selections(__media_main_image).build(),
      CompiledField.Builder(
          name = "lottie",
          type = ProductInfoMediaLottieType.type
      ).selections(__media_main_lottie).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * Image fields for the duck's media_new slot.
   */
  private val __media_new_image: List<CompiledSelection> = listOf(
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
   * Lottie fields for the duck's media_new slot.
   */
  private val __media_new_lottie: List<CompiledSelection> = listOf(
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
   * Media selection for media_new, the last of the three duck media chains. Each chain must stay
   * above __sku_duck, which reads all three.
   */
  private val __media_new: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = ProductInfoMediaImageType.type
      ).selections(__media_new_image).build(),
      CompiledField.Builder(
          name = "lottie",
          type = ProductInfoMediaLottieType.type
      ).selections(__media_new_lottie).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * SKU duck: the integers earn, quality and working, a frame string, and three media objects. The
   * three media fields share the ProductInfoMediaType type, but each uses the selection chain
   * declared for it above.
   */
  private val __sku_duck: List<CompiledSelection> = listOf(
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
   * Image fields for the SKU title media.
   */
  private val __sku_title_image: List<CompiledSelection> = listOf(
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
   * Lottie fields for the SKU title media.
   */
  private val __sku_title_lottie: List<CompiledSelection> = listOf(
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
   * Media wrapper for the SKU title, combining the two lists above with an integer type.
   */
  private val __sku_title_media: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "image",
          type = ProductInfoMediaImageType.type
      ).selections(__sku_title_image).build(),
      CompiledField.Builder(
          name = "lottie",
          type = ProductInfoMediaLottieType.type
      ).selections(__sku_title_lottie).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLInt.type
      ).build()
  )

  /**
   * SKU-level title: media plus the title id string, whereas the item-level __title has only the
   * id.
   */
  private val __sku_title: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "media",
          type = ProductInfoMediaType.type
      ).selections(__sku_title_media).build(),
      CompiledField.Builder(
          name = "title_id",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Sub-fields of sku_info.info. It holds one nested object per product kind, including
   * chat_bubble, which the item level lacks, plus scalars. count, limit and remaining are
   * integers, while end_time, fund_type, order_desc and price are strings, so price here arrives
   * as text, not a number.
   */
  private val __sku_info_detail: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "avatar_frame",
          type = ProductSkuInfoAvatarFrameType.type
      ).selections(__sku_avatar_frame).build(),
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
      ).selections(__sku_coupon_code).build(),
      CompiledField.Builder(
          name = "coupon_code_raffle_ticket",
          type = ProductSkuInfoCouponCodeRaffleTicketType.type
      ).selections(__sku_coupon_code_raffle_ticket).build(),
      CompiledField.Builder(
          name = "duck",
          type = ProductSkuInfoDuckType.type
      ).selections(__sku_duck).build(),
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
      ).selections(__sku_title).build()
  )

  /**
   * Selection for item_info.sku_info. Its nested info field has type ProductSkuInfoType and uses
   * __sku_info_detail, not __info. Item and SKU details therefore have different field sets and
   * must be edited separately.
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
      ).selections(__sku_info_detail).build(),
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
   * Selection for each entry's item_info. It carries the item's own info (__info) and also a
   * nested sku_info (__sku_info), so one exchange entry returns both the item record and its SKU
   * definition. index is typed as a string, not an integer.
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
   * User fields for each entry's user_info. status is an integer and all other fields are strings.
   */
  private val __user_info: List<CompiledSelection> = listOf(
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
   * Fields of each element of the items list. Here fund_type is GraphQLInt, while the fund_type
   * fields inside __info and __sku_info_detail are GraphQLString. Changing the type in one place
   * leaves the others as they are. item_info nests __item_info and user_info nests __user_info.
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
      ).build(),
      CompiledField.Builder(
          name = "user_info",
          type = UserType.type
      ).selections(__user_info).build()
  )

  /**
   * The BlindExchangeListAll result object exposes only items, a list whose every element is read
   * with __items. An empty list has no elements, so none of the nested selections are applied.
   */
  private val __BlindExchangeListAll: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "items",
          type = BlindExchangeType.type.list()
      ).selections(__items).build()
  )

  /**
   * Public entry point and the only non-private member. Each of the six arguments is bound to an
   * operation variable of the same name rather than to a literal, so the values come from the
   * variables supplied when the query runs. Apollo's default cache key for a field includes its
   * argument values. For example, a call with offset 0 and limit 20 is stored apart from one with
   * offset 20 and limit 20, so the second page does not overwrite the first. The list is declared
   * last because it reads __BlindExchangeListAll.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "BlindExchangeListAll",
          type = BlindExchangeListAllType.type
      ).arguments(listOf(
        CompiledArgument.Builder("end_price", CompiledVariable("end_price")).build(),
        CompiledArgument.Builder("limit", CompiledVariable("limit")).build(),
        CompiledArgument.Builder("offset", CompiledVariable("offset")).build(),
        CompiledArgument.Builder("order", CompiledVariable("order")).build(),
        CompiledArgument.Builder("spu_type", CompiledVariable("spu_type")).build(),
        CompiledArgument.Builder("start_price", CompiledVariable("start_price")).build()
      )).selections(__BlindExchangeListAll).build()
  )
}
