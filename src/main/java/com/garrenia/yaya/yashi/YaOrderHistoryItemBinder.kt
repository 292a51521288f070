/*
 * Binds one row of an order-history list. It takes a BlindOrderBuyListQuery.Item from the view
 * holder and fills an ItemYaOrderHistoryBinding with the purchase time, the seller's name and
 * avatar, the price and the name. Then category_id decides which text, image or Lottie views the
 * row shows. The fragment held as outer supplies the activity for Glide and the
 * setImgWH/setLottieWH helpers, which take bgView, the target view, a width, a height and a URL.
 * Row views get reused, so every optional view is set to GONE before the category branch turns
 * back on the ones that apply.
 */
package com.garrenia.yaya.yashi

import android.view.View
import com.pritelix.garrenia.R
import com.pritelix.garrenia.databinding.ItemYaOrderHistoryBinding
import com.pritelix.garrenia.utils.TimeUtils
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.drabevo.graphql.queries.BlindOrderBuyListQuery
import com.garrenia.yaya.utils.TextStrUtils

/**
 * Implements Function1 over BindingViewHolder, so an instance can be passed anywhere a
 * (BindingViewHolder) -> Unit bind callback is accepted; outer must stay attached to an activity
 * while rows bind, because requireActivity throws otherwise.
 */
internal class YaOrderHistoryItemBinder(private val outer: YaOrderHistoryFragment) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    /**
     * Runs once per bind of a row and writes every field it manages, so a reused row never keeps
     * values from a different order.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // If the holder has no model of type Item, the method returns before touching any view,
        // and the row keeps whatever it showed before.
        val item = holder.getModelOrNull<BlindOrderBuyListQuery.Item>() ?: return
        // bind() wraps the existing itemView and inflates nothing, so this call is cheap on every
        // rebind.
        val itemBind = ItemYaOrderHistoryBinding.bind(holder.itemView)

        //购买时间
        if (item.update_time.isNullOrEmpty()) {
            // GONE rather than INVISIBLE, so a row without update_time takes up no space for the
            // time line.
            itemBind.buyTimeTv.visibility = View.GONE
        } else {
            // update_time is a string that goes through toLong(); a value that is not numeric
            // throws NumberFormatException at this point.
            itemBind.buyTimeTv.visibility = View.VISIBLE
            //时间戳转换
            val buyTime = TimeUtils.getStringTime(
                item.update_time.toLong(),
                "yyyy-MM-dd "
            )
            // The pattern ends in a space, so the label shows year-month-day followed by a
            // trailing space.
            itemBind.buyTimeTv.text = "购买时间：$buyTime"
        }

        // Falls back to an empty string when the seller or the nickname is null, which clears the
        // name left over from a reused row.
        itemBind.userNameTv.text = item.user_info_sell?.nickname ?: ""
        // Glide is tied to the fragment's activity; the default avatar drawable is used both while
        // loading and when the load fails.
        Glide.with(outer.requireActivity()).load(item.user_info_sell?.avatar)
            .placeholder(R.drawable.avatar).error(R.drawable.avatar)
            .into(itemBind.userAvatarImg)

        // yabi is shown as the server sends it, with no number formatting; null becomes an empty
        // string.
        itemBind.priceTv.text = item.yabi ?: ""
        itemBind.nameTv.text = item.item_info?.sku_info?.name ?: ""

        // With no sku_info.info or an unlisted category, none of the category branches run and
        // the image, tips, code and level views stay hidden.
        itemBind.goodsImg.visibility = View.GONE
        itemBind.goodsLottie.visibility = View.GONE
        itemBind.yaNoTv.visibility = View.GONE
        itemBind.yaLevelTv.visibility = View.GONE
        itemBind.yaAttributeTv.visibility = View.GONE
        itemBind.tips.visibility = View.GONE
        itemBind.codeTv.visibility = View.GONE
        // Every category branch below reads sku_info.info with !!, and it relies on this non-null
        // check for that.
        if (item.item_info?.sku_info?.info != null) {
            //鸭仔
            if (item.category_id == 2) {
                itemBind.tips.visibility = View.GONE
                itemBind.codeTv.visibility = View.GONE
                itemBind.goodsImg.visibility = View.VISIBLE
                itemBind.goodsLottie.visibility = View.GONE

                itemBind.yaNoTv.visibility = View.VISIBLE
                // The label is built from the order item's id, so an id of 57 shows "NO.57".
                itemBind.yaNoTv.text = "NO." + item.id
                // Missing image dimensions become 0 and the URL may be null; setImgWH receives
                // those values unchanged.
                outer.setImgWH(
                    itemBind.bgView,
                    itemBind.goodsImg,
                    item.item_info?.sku_info?.info!!.duck?.media_avatar?.image?.width ?: 0,
                    item.item_info?.sku_info?.info!!.duck?.media_avatar?.image?.height ?: 0,
                    item.item_info?.sku_info?.info!!.duck?.media_avatar?.image?.url
                )

                // earn defaults to 0 when duck or earn is null.
                val size = item.item_info?.sku_info?.info!!.duck?.earn ?: 0
                // A value of 0 hides the level label; earn 3 shows it.
                itemBind.yaLevelTv.visibility = if (size != 0) View.VISIBLE else View.GONE
                // The text is written even when the label is hidden, so earn 3 reads "3/8h" and
                // earn 0 would read "0/8h".
                itemBind.yaLevelTv.text = "${size}/8h"

                //鸭仔
                itemBind.yaAttributeTv.visibility =
                    if (item.item_info?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability != null) {
                        // The attribute data comes from item_info.info and not from sku_info.info,
                        // so this label depends on a different object than the checks above.
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Visibility is set by the expression above and then set again here with the same
                // condition; attributes[0] is read through getOrNull(0), so an empty attributes
                // list hides the label.
                if (item.item_info?.info?.duck?.attributes?.getOrNull(0)?.critical_strike?.probability != null) {
                    itemBind.yaAttributeTv.visibility = View.VISIBLE
                    // Indexing [0] and the !! chain hold here because the condition just found a
                    // non-null probability through getOrNull(0); TextStrUtils.getProbability turns
                    // that value into the label text.
                    val tips: String = TextStrUtils.getProbability(
                        item.item_info!!.info!!.duck!!.attributes!![0]?.critical_strike?.probability
                    )
                    itemBind.yaAttributeTv.text = tips
                } else {
                    itemBind.yaAttributeTv.visibility = View.GONE
                }
            } else if (item.category_id == 3) {
                itemBind.yaNoTv.visibility = View.GONE
                itemBind.yaLevelTv.visibility = View.GONE
                itemBind.yaAttributeTv.visibility = View.GONE

                // The tips label is always shown in this branch; an empty or null order_desc falls
                // back to a fixed hint.
                itemBind.tips.visibility = View.VISIBLE
                itemBind.codeTv.visibility = View.GONE

                //订单描述
                if (item.item_info?.sku_info?.info!!.order_desc.isNullOrEmpty()) {
                    itemBind.tips.text = "去编辑资料中佩戴哦～"
                } else {
                    itemBind.tips.text = item.item_info?.sku_info?.info!!.order_desc
                }

                // When title.media is null, neither the image nor the Lottie view is turned on, so
                // both stay GONE from the reset above.
                if (item.item_info?.sku_info?.info!!.title?.media != null) {
                    // The check is for type 1 only, so a null type or any other number goes to the
                    // Lottie branch.
                    if (item.item_info?.sku_info?.info!!.title?.media?.type == 1) {
                        itemBind.goodsImg.visibility = View.VISIBLE
                        itemBind.goodsLottie.visibility = View.GONE

                        if (item.item_info?.sku_info?.info!!.title?.media?.image != null) {
                            // The check above only covers image; width and height are then read
                            // with !!, so a present image with a null width or height throws here.
                            outer.setImgWH(
                                itemBind.bgView,
                                itemBind.goodsImg,
                                item.item_info?.sku_info?.info!!.title?.media?.image?.width!!,
                                item.item_info?.sku_info?.info!!.title?.media?.image?.height!!,
                                item.item_info?.sku_info?.info!!.title?.media?.image?.url
                            )
                        }
                    } else {
                        itemBind.goodsImg.visibility = View.GONE
                        itemBind.goodsLottie.visibility = View.VISIBLE
                        // When lottie is null, the Lottie view is still made visible but
                        // setLottieWH is not called for it in this bind.
                        if (item.item_info?.sku_info?.info!!.title?.media?.lottie != null) {
                            outer.setLottieWH(
                                itemBind.bgView,
                                itemBind.goodsLottie,
                                item.item_info?.sku_info?.info!!.title?.media?.lottie?.width!!,
                                item.item_info?.sku_info?.info!!.title?.media?.lottie?.height!!,
                                item.item_info?.sku_info?.info!!.title?.media?.lottie?.url
                            )
                        }
                    }
                }

            } else if (item.category_id == 6) {
                //气泡
                itemBind.yaNoTv.visibility = View.GONE
                // Category 6 repeats the category 3 steps with chat_bubble.media in place of
                // title.media.
                itemBind.yaLevelTv.visibility = View.GONE
                itemBind.yaAttributeTv.visibility = View.GONE

                itemBind.tips.visibility = View.VISIBLE
                itemBind.codeTv.visibility = View.GONE

                //订单描述
                if (item.item_info?.sku_info?.info!!.order_desc.isNullOrEmpty()) {
                    // Uses the same fallback hint as categories 3 and 5 when order_desc is empty.
                    itemBind.tips.text = "去编辑资料中佩戴哦～"
                } else {
                    itemBind.tips.text = item.item_info?.sku_info?.info!!.order_desc
                }

                if (item.item_info?.sku_info?.info!!.chat_bubble?.media != null) {
                    // As in category 3, only type 1 picks the image view; every other value picks
                    // Lottie.
                    if (item.item_info?.sku_info?.info!!.chat_bubble?.media?.type == 1) {
                        itemBind.goodsImg.visibility = View.VISIBLE
                        itemBind.goodsLottie.visibility = View.GONE

                        if (item.item_info?.sku_info?.info!!.chat_bubble?.media?.image != null) {
                            outer.setImgWH(
                                itemBind.bgView,
                                itemBind.goodsImg,
                                item.item_info?.sku_info?.info!!.chat_bubble?.media?.image?.width!!,
                                item.item_info?.sku_info?.info!!.chat_bubble?.media?.image?.height!!,
                                item.item_info?.sku_info?.info!!.chat_bubble?.media?.image?.url
                            )
                        }
                    } else {
                        itemBind.goodsImg.visibility = View.GONE
                        itemBind.goodsLottie.visibility = View.VISIBLE
                        if (item.item_info?.sku_info?.info!!.chat_bubble?.media?.lottie != null) {
                            outer.setLottieWH(
                                itemBind.bgView,
                                itemBind.goodsLottie,
                                item.item_info?.sku_info?.info!!.chat_bubble?.media?.lottie?.width!!,
                                item.item_info?.sku_info?.info!!.chat_bubble?.media?.lottie?.height!!,
                                item.item_info?.sku_info?.info!!.chat_bubble?.media?.lottie?.url
                            )
                        }
                    }
                }
            } else if (item.category_id == 4) {
                //兑换券
                itemBind.yaNoTv.visibility = View.GONE
                // Category 4 can show two things at once: a code text taken from item_info.info,
                // and media plus tips taken from sku_info.info.
                itemBind.yaLevelTv.visibility = View.GONE
                itemBind.yaAttributeTv.visibility = View.GONE

                itemBind.tips.visibility = View.VISIBLE
                itemBind.codeTv.visibility = View.GONE

                if (item.item_info?.info != null) {
                    // If both codes are present, coupon_code wins and the raffle ticket code is
                    // not shown.
                    if (item.item_info?.info!!.coupon_code != null) {
                        itemBind.codeTv.visibility = View.VISIBLE
                        // A coupon_code whose code is null leaves the label visible with empty
                        // text.
                        itemBind.codeTv.text = item.item_info?.info!!.coupon_code?.code
                    } else if (item.item_info?.info!!.coupon_code_raffle_ticket != null) {
                        itemBind.codeTv.visibility = View.VISIBLE
                        itemBind.codeTv.text =
                            item.item_info?.info!!.coupon_code_raffle_ticket?.code
                    } else {
                        itemBind.codeTv.visibility = View.GONE
                    }
                } else {
                    // With no item_info.info there is no code to show, whatever sku_info.info
                    // holds.
                    itemBind.codeTv.visibility = View.GONE
                }

                // The choice of media here looks only at sku_info.info, so it does not depend on
                // which code was shown above.
                if (item.item_info?.sku_info?.info!!.coupon_code != null) {
                    if (item.item_info?.sku_info?.info!!.order_desc.isNullOrEmpty()) {
                        // Fallback hint for a coupon code; an order_desc from the server takes its
                        // place.
                        itemBind.tips.text = "将兑换码截图私信小助理即可兑换"
                    } else {
                        itemBind.tips.text = item.item_info?.sku_info?.info!!.order_desc
                    }

                    if (item.item_info?.sku_info?.info!!.coupon_code?.media != null) {
                        if (item.item_info?.sku_info?.info!!.coupon_code?.media?.type == 1) {
                            itemBind.goodsImg.visibility = View.VISIBLE
                            itemBind.goodsLottie.visibility = View.GONE
                            if (item.item_info?.sku_info?.info!!.coupon_code?.media?.image != null) {
                                outer.setImgWH(
                                    itemBind.bgView,
                                    itemBind.goodsImg,
                                    item.item_info?.sku_info?.info!!.coupon_code?.media?.image?.width!!,
                                    item.item_info?.sku_info?.info!!.coupon_code?.media?.image?.height!!,
                                    item.item_info?.sku_info?.info!!.coupon_code?.media?.image?.url
                                )
                            }

                        } else {
                            itemBind.goodsImg.visibility = View.GONE
                            itemBind.goodsLottie.visibility = View.VISIBLE
                            if (item.item_info?.sku_info?.info!!.coupon_code?.media?.lottie != null) {
                                outer.setLottieWH(
                                    itemBind.bgView,
                                    itemBind.goodsLottie,
                                    item.item_info?.sku_info?.info!!.coupon_code?.media?.lottie?.width!!,
                                    item.item_info?.sku_info?.info!!.coupon_code?.media?.lottie?.height!!,
                                    item.item_info?.sku_info?.info!!.coupon_code?.media?.lottie?.url
                                )
                            }
                        }
                    }
                } else if (item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket != null) {
                    if (item.item_info?.sku_info?.info!!.order_desc.isNullOrEmpty()) {
                        // Fallback text for a raffle ticket, used only when order_desc is null or
                        // empty.
                        itemBind.tips.text =
                            "购买后可参与“天选之鸭”抽奖活动，抽取10位获得本头像框，2022年10月15日12点开奖\n"
                    } else {
                        itemBind.tips.text = item.item_info?.sku_info?.info!!.order_desc
                    }

                    if (item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket?.media != null) {
                        // Same image-or-Lottie rule as the other categories: type 1 shows the
                        // image, everything else shows Lottie.
                        if (item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket?.media?.type == 1) {
                            itemBind.goodsImg.visibility = View.VISIBLE
                            itemBind.goodsLottie.visibility = View.GONE
                            if (item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket?.media?.image != null) {
                                outer.setImgWH(
                                    itemBind.bgView,
                                    itemBind.goodsImg,
                                    item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket?.media?.image?.width!!,
                                    item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket?.media?.image?.height!!,
                                    item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket?.media?.image?.url
                                )
                            }
                        } else {
                            itemBind.goodsImg.visibility = View.GONE
                            itemBind.goodsLottie.visibility = View.VISIBLE
                            if (item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket?.media?.lottie != null) {
                                outer.setLottieWH(
                                    itemBind.bgView,
                                    itemBind.goodsLottie,
                                    item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket?.media?.lottie?.width!!,
                                    item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket?.media?.lottie?.height!!,
                                    item.item_info?.sku_info?.info!!.coupon_code_raffle_ticket?.media?.lottie?.url
                                )
                            }
                        }
                    }
                }

            } else if (item.category_id == 5) {
                //头像框
                itemBind.yaNoTv.visibility = View.GONE
                // Category 5 uses avatar_frame.media; it sets the tips text before making tips
                // visible, which gives the same result as the other branches.
                itemBind.yaLevelTv.visibility = View.GONE
                itemBind.yaAttributeTv.visibility = View.GONE

                //订单描述
                if (item.item_info?.sku_info?.info!!.order_desc.isNullOrEmpty()) {
                    // Same fallback hint as categories 3 and 6.
                    itemBind.tips.text = "去编辑资料中佩戴哦～"
                } else {
                    itemBind.tips.text = item.item_info?.sku_info?.info!!.order_desc
                }

                itemBind.tips.visibility = View.VISIBLE
                itemBind.codeTv.visibility = View.GONE

                if (item.item_info?.sku_info?.info!!.avatar_frame?.media != null) {
                    // The !! on media holds because the line above has just checked that
                    // avatar_frame.media is not null.
                    if (item.item_info?.sku_info?.info!!.avatar_frame?.media!!.type == 1) {
                        itemBind.goodsImg.visibility = View.VISIBLE
                        itemBind.goodsLottie.visibility = View.GONE
                        if (item.item_info?.sku_info?.info!!.avatar_frame?.media?.image != null) {
                            outer.setImgWH(
                                itemBind.bgView,
                                itemBind.goodsImg,
                                item.item_info?.sku_info?.info!!.avatar_frame?.media?.image?.width!!,
                                item.item_info?.sku_info?.info!!.avatar_frame?.media?.image?.height!!,
                                item.item_info?.sku_info?.info!!.avatar_frame?.media?.image?.url
                            )
                        }
                    } else {
                        itemBind.goodsImg.visibility = View.GONE
                        itemBind.goodsLottie.visibility = View.VISIBLE
                        if (item.item_info?.sku_info?.info!!.avatar_frame?.media?.lottie != null) {
                            // The lottie width and height are read with !! once lottie itself has
                            // been found non-null, so a missing dimension throws before
                            // setLottieWH runs.
                            outer.setLottieWH(
                                itemBind.bgView,
                                itemBind.goodsLottie,
                                item.item_info?.sku_info?.info!!.avatar_frame?.media?.lottie?.width!!,
                                item.item_info?.sku_info?.info!!.avatar_frame?.media?.lottie?.height!!,
                                item.item_info?.sku_info?.info!!.avatar_frame?.media?.lottie?.url
                            )
                        }
                    }
                }
            }
        }
    }

}
